// Stand-in for the game client API: plain state, no game rules.
package net.runelite.api;

import java.util.Arrays;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

public class NPC implements Actor {
    public final int id;
    public final String name;
    public WorldPoint location;
    public final String[] actions;
    public Actor interacting;
    public boolean dead;

    public NPC(int id, String name, WorldPoint location, String... actions) {
        this.id = id;
        this.name = name;
        this.location = location;
        this.actions = actions;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public WorldPoint getWorldLocation() {
        return location;
    }

    public Actor getInteracting() {
        return interacting;
    }

    public boolean isDead() {
        return dead;
    }

    public boolean hasAction(String... wanted) {
        return Arrays.stream(wanted).anyMatch(Arrays.asList(actions)::contains);
    }

    public void interact(String action) {
        // Only logs the id and action, where the real call sends a menu action to the game.
        Static.log("interact npc " + id + " " + action);
    }

    public void interact(int action) {
        Static.log("interact npc " + id + " " + action);
    }
}
