// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.entities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;

public class TileObjects {
    public static final List<TileObject> all = new ArrayList<>();

    public static TileObject getNearest(Predicate<TileObject> filter) {
        return nearestTo(Players.getLocal().getWorldLocation(), filter);
    }

    public static TileObject getNearest(String... names) {
        return getNearest(object -> Arrays.asList(names).contains(object.name));
    }

    public static TileObject getNearest(int... ids) {
        return getNearest(object -> Arrays.stream(ids).anyMatch(wanted -> wanted == object.id));
    }

    public static TileObject getNearest(WorldPoint to, String... names) {
        return nearestTo(to, object -> Arrays.asList(names).contains(object.name));
    }

    public static TileObject getNearest(WorldPoint to, int... ids) {
        return nearestTo(to, object -> Arrays.stream(ids).anyMatch(wanted -> wanted == object.id));
    }

    private static TileObject nearestTo(WorldPoint from, Predicate<TileObject> filter) {
        TileObject nearest = null;
        int best = 0;
        for (TileObject object : all) {
            if (!filter.test(object)) {
                continue;
            }
            int distance = from.distanceTo(object.location);
            if (nearest == null || distance < best) {
                nearest = object;
                best = distance;
            }
        }
        return nearest;
    }
}
