// Stand-in for the game client API: plain state, no game rules.
package net.runelite.api.coords;

import net.runelite.api.NPC;
import net.runelite.api.Player;

/**
 * Describes a rectangle of tiles on one plane, from x,y spanning width by height; unlike
 * RuneLite's WorldArea, it has no getters, only public fields.
 */
public class WorldArea {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final int plane;

    public WorldArea(int x, int y, int width, int height, int plane) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.plane = plane;
    }

    // Both corners are inside the area.
    public WorldArea(WorldPoint southWest, WorldPoint northEast) {
        this(Math.min(southWest.x, northEast.x), Math.min(southWest.y, northEast.y),
                Math.abs(northEast.x - southWest.x) + 1, Math.abs(northEast.y - southWest.y) + 1, southWest.plane);
    }

    public WorldArea(WorldPoint southWest, int width, int height) {
        this(southWest.x, southWest.y, width, height, southWest.plane);
    }

    public boolean contains(WorldPoint point) {
        return point != null && point.plane == plane
                && point.x >= x && point.x < x + width
                && point.y >= y && point.y < y + height;
    }

    public boolean contains(NPC npc) {
        return contains(npc.getWorldLocation());
    }

    public boolean contains(Player player) {
        return contains(player.getWorldLocation());
    }

    public WorldPoint toWorldPoint() {
        return new WorldPoint(x, y, plane);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WorldArea)) {
            return false;
        }
        WorldArea other = (WorldArea) o;
        return x == other.x && y == other.y && width == other.width && height == other.height && plane == other.plane;
    }

    @Override
    public int hashCode() {
        return (((x * 31 + y) * 31 + width) * 31 + height) * 31 + plane;
    }
}
