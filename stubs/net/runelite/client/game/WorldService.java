// Stand-in for the game client API: plain state, no game rules.
package net.runelite.client.game;

import java.util.ArrayList;
import java.util.List;
import net.runelite.http.api.worlds.World;
import net.runelite.http.api.worlds.WorldResult;

public class WorldService {
    public final List<World> worlds = new ArrayList<>();

    public WorldResult getWorlds() {
        return new WorldResult(worlds);
    }
}
