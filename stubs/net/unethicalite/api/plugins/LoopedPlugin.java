// Stand-in for the game client API: the looped plug-in base class, with what the plug-in uses.
package net.unethicalite.api.plugins;

public abstract class LoopedPlugin {
    protected void startUp() {
    }

    // One step of the plug-in; the client sleeps the returned milliseconds, a negative value stops it.
    protected abstract int loop();
}
