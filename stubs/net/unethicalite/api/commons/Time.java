// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.commons;

import java.util.function.BooleanSupplier;

public class Time {
    // Runs once per wait call when set, so a test can play the world's clock.
    public static Runnable onTick;

    public static void sleep(int millis) {
        tick();
    }

    public static void sleepTicks(int ticks) {
        tick();
    }

    /**
     * Checks once after one tick, where unethicalite keeps polling until the timeout.
     */
    public static boolean sleepUntil(BooleanSupplier condition, int timeout) {
        tick();
        return condition.getAsBoolean();
    }

    private static void tick() {
        if (onTick != null) {
            onTick.run();
        }
    }
}
