// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.Item;

public class Equipment {
    public static final List<Item> items = new ArrayList<>();

    public static List<Item> getAll() {
        return new ArrayList<>(items);
    }

    public static boolean contains(Predicate<Item> filter) {
        return getFirst(filter) != null;
    }

    public static boolean contains(String... names) {
        return getFirst(item -> Arrays.asList(names).contains(item.name)) != null;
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

    public static Item getFirst(int... ids) {
        return getFirst(item -> Arrays.stream(ids).anyMatch(wanted -> wanted == item.id));
    }
}
