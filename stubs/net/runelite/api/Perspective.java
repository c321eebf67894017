// Stand-in for the game client API: plain state, no game rules.
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;

public class Perspective {
    // No renderer: the local point is mapped plainly, one canvas unit per tile.
    public static Point localToCanvas(Client client, LocalPoint point, int plane) {
        return new Point(point.x / 128, point.y / 128);
    }
}
