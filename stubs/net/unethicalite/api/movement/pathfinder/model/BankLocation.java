// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.movement.pathfinder.model;

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

public enum BankLocation {
    GRAND_EXCHANGE_BANK(new WorldArea(3161, 3486, 8, 8, 0)),
    VARROCK_WEST_BANK(new WorldArea(3180, 3433, 6, 14, 0)),
    FALADOR_EAST_BANK(new WorldArea(3009, 3353, 10, 6, 0)),
    FALADOR_WEST_BANK(new WorldArea(2943, 3368, 5, 6, 0)),
    CASTLE_WARS_BANK(new WorldArea(2438, 3081, 8, 6, 0)),
    SHANTAY_PASS_BANK(new WorldArea(3305, 3117, 5, 5, 0)),
    BARBARIAN_OUTPOST_BANK(new WorldArea(2533, 3571, 6, 6, 0));

    private final WorldArea area;

    BankLocation(WorldArea area) {
        this.area = area;
    }

    public WorldArea getArea() {
        return area;
    }

    // Banks on the player's plane come first; then the one whose area is closest in x/y.
    public static BankLocation getNearest() {
        WorldPoint from = Players.getLocal().getWorldLocation();
        BankLocation nearest = null;
        long best = Long.MAX_VALUE;
        for (BankLocation bank : values()) {
            WorldArea a = bank.area;
            int dx = Math.max(0, Math.max(a.x - from.x, from.x - (a.x + a.width - 1)));
            int dy = Math.max(0, Math.max(a.y - from.y, from.y - (a.y + a.height - 1)));
            long distance = Math.max(dx, dy) + (a.plane == from.plane ? 0L : Integer.MAX_VALUE);
            if (distance < best) {
                nearest = bank;
                best = distance;
            }
        }
        return nearest;
    }
}
