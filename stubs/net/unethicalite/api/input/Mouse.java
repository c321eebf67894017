// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.input;

import net.unethicalite.client.Static;

public class Mouse {
    public static void click(int x, int y, boolean left) {
        // Only logs the position: nothing is clicked and left is ignored, unlike the client, which
        // sends a mouse click.
        Static.log("click " + x + "," + y);
    }
}
