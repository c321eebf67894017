// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.widgets;

public enum Tab {
    /**
     * Only the combat tab exists in this stub.
     */
    COMBAT
}
