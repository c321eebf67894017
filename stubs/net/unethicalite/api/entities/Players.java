// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;

public class Players {
    public static final Player local = new Player("", new WorldPoint(0, 0, 0));
    // The other players; getAll() lists the local player first, then these.
    public static final List<Player> all = new ArrayList<>();

    public static Player getLocal() {
        return local;
    }

    public static List<Player> getAll() {
        return getAll(player -> true);
    }

    public static List<Player> getAll(Predicate<Player> filter) {
        List<Player> result = new ArrayList<>();
        if (filter.test(local)) {
            result.add(local);
        }
        for (Player player : all) {
            if (filter.test(player)) {
                result.add(player);
            }
        }
        return result;
    }
}
