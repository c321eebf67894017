// Stand-in for the game client API: plain state, no game rules.
package net.runelite.http.api.worlds;

import java.util.List;

public class WorldResult {
    public final List<World> worlds;

    public WorldResult(List<World> worlds) {
        this.worlds = worlds;
    }

    public World findWorld(int id) {
        for (World world : worlds) {
            if (world.id == id) {
                return world;
            }
        }
        return null;
    }
}
