// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.widgets;

import net.unethicalite.client.Static;

public class Production {
    public static boolean open;

    public static boolean isOpen() {
        return open;
    }

    // Choosing closes the interface.
    public static void chooseOption(String option) {
        Static.log("production " + option);
        open = false;
    }

    public static void chooseOption(int option) {
        Static.log("production " + option);
        open = false;
    }
}
