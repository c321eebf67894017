// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.movement;

import net.runelite.api.NPC;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

public class Reachable {
    public static boolean isInteractable(NPC npc) {
        return onLocalPlane(npc.getWorldLocation());
    }

    public static boolean isInteractable(TileItem item) {
        return onLocalPlane(item.getWorldLocation());
    }

    public static boolean isInteractable(TileObject object) {
        return onLocalPlane(object.getWorldLocation());
    }

    private static boolean onLocalPlane(WorldPoint point) {
        // Only the plane is compared, with no path or collision check as the client makes.
        return point != null && point.plane == Players.getLocal().getWorldLocation().plane;
    }
}
