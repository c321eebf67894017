// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.game;

import java.util.concurrent.Callable;

public class GameThread {
    // No game thread: the call runs at once.
    public static <T> T invokeLater(Callable<T> call) {
        try {
            return call.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
