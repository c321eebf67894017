// Stand-in for the game client API: plain state, no game rules.
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

public class Player implements Actor {
    public String name;
    public WorldPoint location;
    public int animation = -1;
    public boolean moving;
    public int healthRatio = -1;
    public Actor interacting;

    public Player(String name, WorldPoint location) {
        this.name = name;
        this.location = location;
    }

    public WorldPoint getWorldLocation() {
        return location;
    }

    public LocalPoint getLocalLocation() {
        Client client = Static.getClient();
        // Gives the tile's corner, without the half-tile offset to the centre that RuneLite adds.
        return new LocalPoint((location.x - client.baseX) * 128, (location.y - client.baseY) * 128);
    }

    public int distanceTo(WorldPoint point) {
        return location.distanceTo(point);
    }

    public int getAnimation() {
        return animation;
    }

    public boolean isAnimating() {
        return animation != -1;
    }

    public boolean isMoving() {
        return moving;
    }

    public int getHealthRatio() {
        return healthRatio;
    }

    public Actor getInteracting() {
        return interacting;
    }
}
