// Stand-in for the game client API: plain state, no game rules.
package net.runelite.api.coords;

public class LocalPoint {
    public final int x;
    public final int y;

    public LocalPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static LocalPoint fromScene(int sceneX, int sceneY) {
        // No half-tile centre offset, unlike RuneLite's fromScene.
        return new LocalPoint(sceneX * 128, sceneY * 128);
    }

    public int getY() {
        return y;
    }

    public int distanceTo(LocalPoint other) {
        return (int) Math.round(Math.hypot(other.x - x, other.y - y));
    }
}
