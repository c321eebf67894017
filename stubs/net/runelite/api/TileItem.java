// Stand-in for the game client API: plain state, no game rules.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

public class TileItem {
    public final int id;
    public final String name;
    public int quantity;
    public WorldPoint location;

    public TileItem(int id, String name, int quantity, WorldPoint location) {
        this.id = id;
        this.name = name;
        this.quantity = quantity;
        this.location = location;
    }

    public int getId() {
        return id;
    }

    public int getQuantity() {
        return quantity;
    }

    public WorldPoint getWorldLocation() {
        return location;
    }

    public void interact(String action) {
        // Only logs, where the real call sends a menu action.
        Static.log("interact tileitem " + id + " " + action);
    }
}
