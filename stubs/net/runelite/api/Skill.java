// Stand-in for the game client API: plain state, no game rules.
package net.runelite.api;

public enum Skill {
    ATTACK,
    STRENGTH,
    DEFENCE,
    RANGED,
    PRAYER,
    MAGIC,
    HITPOINTS,
    AGILITY,
    COOKING,
    CRAFTING,
    FISHING,
    HUNTER,
    WOODCUTTING
}
