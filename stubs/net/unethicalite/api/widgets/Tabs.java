// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.widgets;

import net.unethicalite.client.Static;

public class Tabs {
    public static Tab current;

    public static boolean isOpen(Tab tab) {
        return current == tab;
    }

    public static void open(Tab tab) {
        current = tab;
        Static.log("open tab " + tab);
    }
}
