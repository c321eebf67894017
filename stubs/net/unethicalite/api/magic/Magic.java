// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.magic;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.unethicalite.client.Static;

public class Magic {
    public static void cast(SpellBook.Standard spell) {
        // Only logs: no runes are used and no teleport or other effect happens, unlike the client,
        // which casts the spell.
        Static.log("cast " + spell.name());
    }

    public static void cast(SpellBook.Standard spell, Item item) {
        Static.log("cast " + spell.name() + " on item " + item.id);
    }

    public static void cast(SpellBook.Standard spell, NPC npc) {
        Static.log("cast " + spell.name() + " on npc " + npc.id);
    }
}
