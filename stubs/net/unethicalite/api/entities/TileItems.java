// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.entities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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
        return getNearest(item -> Arrays.asList(names).contains(item.name));
    }

    public static TileItem getNearest(int... ids) {
        return getNearest(item -> Arrays.stream(ids).anyMatch(wanted -> wanted == item.id));
    }
}
