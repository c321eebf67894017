// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.entities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.NPC;
import net.runelite.api.coords.WorldPoint;

public class NPCs {
    public static final List<NPC> all = new ArrayList<>();

    public static List<NPC> getAll(Predicate<NPC> filter) {
        List<NPC> result = new ArrayList<>();
        for (NPC npc : all) {
            if (filter.test(npc)) {
                result.add(npc);
            }
        }
        return result;
    }

    public static List<NPC> getAll(String... names) {
        return getAll(npc -> Arrays.asList(names).contains(npc.name));
    }

    public static NPC getNearest(Predicate<NPC> filter) {
        WorldPoint from = Players.getLocal().getWorldLocation();
        NPC nearest = null;
        int best = 0;
        for (NPC npc : getAll(filter)) {
            int distance = from.distanceTo(npc.location);
            if (nearest == null || distance < best) {
                nearest = npc;
                best = distance;
            }
        }
        return nearest;
    }

    public static NPC getNearest(String... names) {
        return getNearest(npc -> Arrays.asList(names).contains(npc.name));
    }

    public static NPC getNearest(int... ids) {
        return getNearest(npc -> Arrays.stream(ids).anyMatch(wanted -> wanted == npc.id));
    }
}
