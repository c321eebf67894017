// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.items;

import net.unethicalite.client.Static;

public class Shop {
    public static boolean open;

    public static boolean isOpen() {
        return open;
    }

    public static void buyFive(int id) {
        // Only logs: no coins leave and no items arrive in the inventory, unlike the client, which
        // buys from the open shop.
        Static.log("shop buy five " + id);
    }
}
