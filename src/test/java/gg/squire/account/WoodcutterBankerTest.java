/*
 * Runs the woodcutting task in a staged world and checks what it did. Each test resets the world
 * through start, sets up the bank, inventory, skill level and tree objects, runs one loop, and
 * compares the recorded action log with an exact, ordered list. The strings follow the stubs' log
 * formats, so the action text after an object id is part of what is checked.
 */
package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import barrows.run.WoodcutterBanker;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import org.junit.jupiter.api.Test;

class WoodcutterBankerTest {

    // Woodcutting 1 at the open Varrock west bank: takes the five axes, walks to the trees west of Varrock, chops one
    @Test
    void takesTheAxesAndChopsATreeWestOfVarrock() {
        start();
        // Stocks one of each axe id, in the same order as the expected withdraw lines, each taken
        // x1.
        for (int axe : new int[] {1351, 1353, 1355, 1357, 1359}) {
            TestWorld.bank(axe, "Axe", 1);
        }
        Bank.open = true;
        TileObjects.all.add(new TileObject(1276, "Tree", new WorldPoint(3160, 3380, 0)));

        TestWorld.loops(1);

        // List equality also checks order, so all five withdrawals must come before the walk and
        // the tree click.
        assertEquals(List.of("withdraw 1351 x1", "withdraw 1353 x1", "withdraw 1355 x1", "withdraw 1357 x1",
                "withdraw 1359 x1", "walk 3157,3374,0", "interact object 1276 null"), TestWorld.actions());
    }

    // From level 41 the rune axe alone will do, and from level 15 it chops the oaks: no banking, straight to the oak
    @Test
    void atLevel41TheRuneAxeAloneTakesItToTheOaks() {
        start();
        // Level 41 with the rune axe already carried and no bank opened, so the expected log has
        // no withdraw line.
        TestWorld.level(Skill.WOODCUTTING, 41);
        TestWorld.inventory(1359, "Rune axe", 1);
        TileObjects.all.add(new TileObject(10820, "Oak", new WorldPoint(3205, 3366, 0)));

        TestWorld.loops(1);

        assertEquals(List.of("walk 3204,3365,0", "interact object 10820 "), TestWorld.actions());
    }

    private static void start() {
        TestWorld.start(3183, 3438);
        TestWorld.goalsReachedBefore(WoodcutterBanker.class);
    }
}
