// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.movement.pathfinder;

import java.util.List;
import java.util.Map;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.Movement;

public class Walker {
    // Logs one walk, to the last point of the path.
    public static void walkAlong(List<WorldPoint> path, Map<?, ?> transports) {
        // The transports map is ignored and no path is followed.
        if (!path.isEmpty()) {
            Movement.walkTo(path.get(path.size() - 1));
        }
    }
}
