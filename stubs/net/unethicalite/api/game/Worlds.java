// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.game;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;
import net.runelite.api.World;
import net.unethicalite.client.Static;

public class Worlds {
    public static final List<World> all = new ArrayList<>();
    private static final Random RANDOM = new Random();

    public static int getCurrentId() {
        return Static.getClient().getWorld();
    }

    public static World getRandom(Predicate<World> filter) {
        List<World> matching = new ArrayList<>();
        for (World world : all) {
            if (filter.test(world)) {
                matching.add(world);
            }
        }
        return matching.isEmpty() ? null : matching.get(RANDOM.nextInt(matching.size()));
    }

    public static void hopTo(World world) {
        if (world == null) {
            Static.log("hop null");
            return;
        }
        // The hop takes effect at once, with no logout or login as in the game.
        Static.getClient().world = world.getId();
        Static.log("hop " + world.getId());
    }

    public static boolean inMembersWorld() {
        for (World world : all) {
            if (world.getId() == getCurrentId()) {
                return world.isMembers();
            }
        }
        return false;
    }
}
