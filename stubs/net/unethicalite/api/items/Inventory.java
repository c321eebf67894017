// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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
            if (Arrays.stream(ids).anyMatch(wanted -> wanted == item.id)) {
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
        return getFirst(item -> Arrays.asList(names).contains(item.name));
    }

    public static Item getFirst(int... ids) {
        return getFirst(item -> Arrays.stream(ids).anyMatch(wanted -> wanted == item.id));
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
        return getCount(item -> Arrays.asList(names).contains(item.name));
    }

    public static int getCount(int... ids) {
        return getCount(item -> Arrays.stream(ids).anyMatch(wanted -> wanted == item.id));
    }

    public static int getFreeSlots() {
        return CAPACITY - items.size();
    }

    public static boolean isFull() {
        return getFreeSlots() <= 0;
    }
}
