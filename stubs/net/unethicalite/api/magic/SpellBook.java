// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.magic;

public class SpellBook {
    public enum Standard {
        LUMBRIDGE_TELEPORT,
        VARROCK_TELEPORT,
        FALADOR_TELEPORT,
        CAMELOT_TELEPORT,
        WATER_STRIKE,
        EARTH_STRIKE,
        FIRE_STRIKE,
        HIGH_LEVEL_ALCHEMY
    }
}
