// Stand-in for the game client API: plain state, no game rules.
package net.runelite.http.api.worlds;

public enum WorldType {
    MEMBERS
}
