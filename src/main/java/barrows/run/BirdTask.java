package barrows.run;

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Dialog;

// Varrock Museum natural history quiz (varp 1010 up to 2076); its reward takes Hunter to 9. One step per call
public class BirdTask {

    private static final WorldPoint museumStairs = new WorldPoint(3255, 3451, 0);
    private static final WorldArea naturalHistory = new WorldArea(1730, 4930, 60, 40, 0);
    private static final int stairsId = 24428;
    private static final int orlandoSmithId = 5965;
    // the plaques of the displays whose questions make up the quiz
    private static final int[] plaqueIds = {24605, 24606, 24607, 24608, 24609, 24610, 24611,
            24612, 24613, 24614, 24615, 24616, 24617, 24618};
    private static final String[] answers = {"Yes", "Continue"};

    public static void run() {
        if (Dialog.isOpen()) {
            ActionRunner.advanceDialog(answers);
            return;
        }
        if (!naturalHistory.contains(Players.getLocal().getWorldLocation())) {
            if (Players.getLocal().getWorldLocation().distanceTo(museumStairs) > 3) {
                Movement.walkTo(museumStairs);
                Time.sleepTicks(1);
                return;
            }
            TileObject stairs = TileObjects.getNearest(stairsId);
            if (stairs != null) {
                stairs.interact("Walk-down");
                Time.sleepTicks(3);
            }
            return;
        }
        int progress = ItemChecks.getVarpValue(1010);
        if (progress == 0 || progress >= 2076 && Skills.getLevel(Skill.HUNTER) < 9) {
            NPC orlando = NPCs.getNearest(orlandoSmithId);
            if (orlando != null) {
                orlando.interact("Talk-to");
                Time.sleepTicks(3);
            }
        } else {
            TileObject plaque = TileObjects.getNearest(plaqueIds);
            if (plaque != null) {
                plaque.interact("Study");
                Time.sleepTicks(3);
            }
        }
        ActionRunner.advanceDialog(answers);
    }
}
