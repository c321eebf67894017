// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.client;

import java.util.ArrayList;
import java.util.List;
import net.runelite.api.Client;
import net.runelite.client.game.WorldService;

public class Static {
    public static final List<String> actions = new ArrayList<>();
    private static final Client CLIENT = new Client();
    private static final WorldService WORLD_SERVICE = new WorldService();

    public static void log(String line) {
        actions.add(line);
    }

    public static Client getClient() {
        return CLIENT;
    }

    public static WorldService getWorldService() {
        return WORLD_SERVICE;
    }
}
