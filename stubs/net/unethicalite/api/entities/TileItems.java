// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import net.runelite.api.TileItem;
import net.runelite.api.coords.WorldPoint;

public class TileItems {
    public static final List<TileItem> all = new ArrayList<>();

    public static TileItem getNearest(Predicate<TileItem> filter) {
        WorldPoint from = Players.getLocal().getWorldLocation();
        TileItem nearest = null;
        int best = 0;
        for (TileItem item : all) {
            if (!filter.test(item)) {
                continue;
            }
            int distance = from.distanceTo(item.location);
            if (nearest == null || distance < best) {
                nearest = item;
                best = distance;
            }
        }
        return nearest;
    }

    public static TileItem getNearest(String... names) {
        return getNearest(item -> nameMatches(item.name, names));
    }

    public static TileItem getNearest(int... ids) {
        return getNearest(item -> idMatches(item.id, ids));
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
