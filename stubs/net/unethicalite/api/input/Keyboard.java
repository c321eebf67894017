// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.input;

import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.client.Static;

/**
 * Besides logging, the only effect is dropping a shown continue screen; no key press reaches
 * anything, unlike the client, which sends a real space key.
 */
public class Keyboard {
    public static void sendSpace() {
        Static.log("key space");
        if (Dialog.canContinue()) {
            Dialog.screens.pollFirst();
        }
    }

    public static void type(String text) {
        Static.log("type " + text);
    }
}
