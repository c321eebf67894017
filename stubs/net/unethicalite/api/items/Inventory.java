// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import net.runelite.api.Item;

public class Inventory {
    private static final int CAPACITY = 28;
    // One Item is one slot.
    public static final List<Item> items = new ArrayList<>();

    public static List<Item> getAll() {
        return new ArrayList<>(items);
    }

    public static List<Item> getAll(int... ids) {
        List<Item> result = new ArrayList<>();
        for (Item item : items) {
            if (idMatches(item.id, ids)) {
                result.add(item);
            }
        }
        return result;
    }

    public static boolean contains(Predicate<Item> filter) {
        return getFirst(filter) != null;
    }

    public static boolean contains(String... names) {
        return getFirst(names) != null;
    }

    public static boolean contains(int... ids) {
        return getFirst(ids) != null;
    }

    public static Item getFirst(Predicate<Item> filter) {
        for (Item item : items) {
            if (filter.test(item)) {
                return item;
            }
        }
        return null;
    }

    public static Item getFirst(String... names) {
        return getFirst(item -> nameMatches(item.name, names));
    }

    public static Item getFirst(int... ids) {
        return getFirst(item -> idMatches(item.id, ids));
    }

    public static int getCount(Predicate<Item> filter) {
        int count = 0;
        for (Item item : items) {
            if (filter.test(item)) {
                count += item.quantity;
            }
        }
        return count;
    }

    public static int getCount(String... names) {
        return getCount(item -> nameMatches(item.name, names));
    }

    public static int getCount(int... ids) {
        return getCount(item -> idMatches(item.id, ids));
    }

    public static int getFreeSlots() {
        return CAPACITY - items.size();
    }

    public static boolean isFull() {
        return getFreeSlots() <= 0;
    }

    private static boolean nameMatches(String name, String[] names) {
        for (String wanted : names) {
            if (Objects.equals(name, wanted)) {
                return true;
            }
        }
        return false;
    }

    private static boolean idMatches(int id, int[] ids) {
        for (int wanted : ids) {
            if (id == wanted) {
                return true;
            }
        }
        return false;
    }
}
