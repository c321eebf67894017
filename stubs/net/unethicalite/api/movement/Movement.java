// Stand-in for the game client API: plain state, no game rules.
package net.unethicalite.api.movement;

import net.runelite.api.NPC;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.Static;

public class Movement {
    public static int runEnergy = 100;
    public static boolean runEnabled;

    public static int getRunEnergy() {
        return runEnergy;
    }

    public static boolean isRunEnabled() {
        return runEnabled;
    }

    public static void toggleRun() {
        runEnabled = !runEnabled;
        Static.log("toggle run");
    }

    // Walking arrives at once: the local player is put on the destination. Moving closes the bank screen.
    public static void walkTo(WorldPoint point) {
        Static.log("walk " + point.x + "," + point.y + "," + point.plane);
        Players.getLocal().location = point;
        Bank.open = false;
    }

    public static void walkTo(BankLocation bank) {
        walkTo(bank.getArea().toWorldPoint());
    }

    public static void walkTo(NPC npc) {
        walkTo(npc.getWorldLocation());
    }
}
