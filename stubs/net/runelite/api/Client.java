// Stand-in for the game client API: plain state, no game rules.
package net.runelite.api;

import java.util.HashMap;
import java.util.Map;
import net.unethicalite.api.entities.Players;
import net.unethicalite.client.Static;

public class Client {
    public final Map<Integer, Integer> varps = new HashMap<>();
    public final Map<Integer, Integer> varbits = new HashMap<>();
    public final Map<Integer, ItemComposition> itemDefinitions = new HashMap<>();
    public int world;
    public int baseX;
    public int baseY;
    public int plane;

    public Player getLocalPlayer() {
        return Players.getLocal();
    }

    public int getWorld() {
        return world;
    }

    public int getBaseX() {
        return baseX;
    }

    public int getBaseY() {
        return baseY;
    }

    public int getPlane() {
        return plane;
    }

    public int getVar(int varp) {
        return varps.getOrDefault(varp, 0);
    }

    public int getVarpValue(int varp) {
        return varps.getOrDefault(varp, 0);
    }

    public int getVarbitValue(int varbit) {
        return varbits.getOrDefault(varbit, 0);
    }

    public boolean isItemDefinitionCached(int id) {
        return itemDefinitions.containsKey(id);
    }

    public ItemComposition getItemComposition(int id) {
        ItemComposition definition = itemDefinitions.get(id);
        // An id missing from itemDefinitions yields a placeholder with note id -1, whereas
        // RuneLite loads the definition from the game cache.
        return definition != null ? definition : new ItemComposition(id, "", -1);
    }

    public World createWorld() {
        return new World();
    }

    /**
     * Only logs, where RuneLite performs the action in the game.
     */
    public void interact(int id, int opcode, int param0, int param1, int x, int y) {
        Static.log("client interact " + id + " " + opcode + " " + param0 + " " + param1 + " " + x + " " + y);
    }

    public void invokeMenuAction(String option, String target, int id, int opcode, int param0, int param1) {
        Static.log("menu " + option + " " + target + " " + id + " " + opcode + " " + param0 + " " + param1);
    }
}
