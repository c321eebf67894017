// Stand-in for the game client API: plain state, no game rules.
package net.runelite.api;

import java.util.Arrays;
import java.util.List;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.client.Static;

public class Item {
    public final int id;
    public final String name;
    public int quantity;
    public final String[] actions;

    public Item(int id, String name, int quantity, String... actions) {
        this.id = id;
        this.name = name;
        this.quantity = quantity;
        this.actions = actions;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public boolean hasAction(String... wanted) {
        return Arrays.stream(wanted).anyMatch(Arrays.asList(actions)::contains);
    }

    public void interact(String action) {
        Static.log("interact item " + id + " " + action);
        // Only logs unless the action equips or drops. Equipping moves the item at once into
        // Equipment.items, merged by id, where the real call just sends a menu action.
        if ("Wear".equals(action) || "Wield".equals(action) || "Equip".equals(action)) {
            if (Inventory.items.remove(this)) {
                addTo(Equipment.items);
            }
        } else if ("Drop".equals(action)) {
            Inventory.items.remove(this);
        }
    }

    public void drop() {
        Static.log("drop " + id);
        Inventory.items.remove(this);
    }

    public void useOn(Item target) {
        Static.log("use item " + id + " on item " + target.id);
    }

    public void useOn(NPC target) {
        Static.log("use item " + id + " on npc " + target.id);
    }

    public void useOn(TileObject target) {
        WorldPoint at = target.getWorldLocation();
        Static.log("use item " + id + " on object " + target.id + " at " + at.x + "," + at.y + "," + at.plane);
    }

    private void addTo(List<Item> container) {
        for (Item held : container) {
            if (held.id == id) {
                held.quantity += quantity;
                return;
            }
        }
        container.add(this);
    }
}
