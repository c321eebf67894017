// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.game;

public class Game {
    public static int wildyLevel;

    public static int getWildyLevel() {
        // Returns the field as a test set it, not a level read from the game.
        return wildyLevel;
    }
}
