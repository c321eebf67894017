// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.Item;
import net.unethicalite.client.Static;

public class Bank {
    public static final List<Item> items = new ArrayList<>();
    public static boolean open;

    public enum WithdrawMode {
        DEFAULT,
        ITEM,
        NOTED
    }

    public static boolean isOpen() {
        return open;
    }

    public static void close() {
        open = false;
        Static.log("bank close");
    }

    public static boolean contains(Predicate<Item> filter) {
        return first(filter) != null;
    }

    public static boolean contains(String... names) {
        return getFirst(names) != null;
    }

    public static boolean contains(int... ids) {
        return getFirst(ids) != null;
    }

    public static Item getFirst(String... names) {
        return first(item -> Arrays.asList(names).contains(item.name));
    }

    public static Item getFirst(int... ids) {
        return first(item -> Arrays.stream(ids).anyMatch(wanted -> wanted == item.id));
    }

    // Withdrawing and depositing are clicks on the bank screen: while it is closed they do nothing.
    public static void withdraw(Predicate<Item> filter, int quantity, WithdrawMode mode) {
        if (!open) {
            return;
        }
        Item item = first(filter);
        logWithdraw(item != null ? item.id : -1, quantity, mode);
        take(item, quantity, mode);
    }

    public static void withdraw(String name, int quantity, WithdrawMode mode) {
        if (!open) {
            return;
        }
        Item item = getFirst(name);
        logWithdraw(item != null ? item.id : -1, quantity, mode);
        take(item, quantity, mode);
    }

    public static void withdraw(int id, int quantity, WithdrawMode mode) {
        if (!open) {
            return;
        }
        logWithdraw(id, quantity, mode);
        take(getFirst(id), quantity, mode);
    }

    public static void withdrawAll(int id, WithdrawMode mode) {
        if (!open) {
            return;
        }
        Static.log("withdraw all " + id);
        Item item = getFirst(id);
        if (item != null) {
            take(item, item.quantity, mode);
        }
    }

    public static void depositInventory() {
        if (!open) {
            return;
        }
        Static.log("deposit inventory");
        moveAll(Inventory.items);
    }

    public static void depositEquipment() {
        if (!open) {
            return;
        }
        Static.log("deposit equipment");
        moveAll(Equipment.items);
    }

    private static Item first(Predicate<Item> filter) {
        for (Item item : items) {
            if (filter.test(item)) {
                return item;
            }
        }
        return null;
    }

    private static void logWithdraw(int id, int quantity, WithdrawMode mode) {
        Static.log("withdraw " + id + " x" + quantity + (mode == WithdrawMode.NOTED ? " noted" : ""));
    }

    // Moves up to quantity of the bank stack into the inventory (noted: the definition's linked note id).
    private static void take(Item item, int quantity, WithdrawMode mode) {
        if (item == null) {
            return;
        }
        int moved = Math.min(quantity, item.quantity);
        if (moved <= 0) {
            return;
        }
        item.quantity -= moved;
        if (item.quantity == 0) {
            items.remove(item);
        }
        int id = item.id;
        if (mode == WithdrawMode.NOTED) {
            int noteId = Static.getClient().getItemComposition(item.id).getLinkedNoteId();
            if (noteId > 0) {
                id = noteId;
            }
        }
        for (Item held : Inventory.items) {
            if (held.id == id) {
                held.quantity += moved;
                return;
            }
        }
        // Any held stack with the same id takes the withdrawal, even for unstackable items, which
        // in the game take one inventory slot each.
        Inventory.items.add(new Item(id, item.name, moved, item.actions));
    }

    private static void moveAll(List<Item> from) {
        for (Item item : from) {
            Item stack = null;
            // Items are matched by their own id, so a noted stack is banked under the note id,
            // unlike the game, which banks notes as the unnoted item.
            for (Item banked : items) {
                if (banked.id == item.id) {
                    stack = banked;
                    break;
                }
            }
            if (stack != null) {
                stack.quantity += item.quantity;
            } else {
                items.add(item);
            }
        }
        from.clear();
    }
}
