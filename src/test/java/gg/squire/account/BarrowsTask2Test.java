/*
 * Tests BarrowsTask2 on both sides of its Fishing 10 check. At level 10 it withdraws the Fishing
 * Contest kit at the GE bank. Below that it hands over to the Fishing routine, which withdraws its
 * own tools.
 */
package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import barrows.run.BarrowsTask2;
import net.runelite.api.Skill;
import org.junit.jupiter.api.Test;

class BarrowsTask2Test {

    // Fishing Contest at Fishing 10 with its kit banked: at the GE bank it withdraws teleports 8007/8010,
    // spade 952, rod 307, bait 313, garlic 1550, staminas 12625 and coins
    @Test
    void withdrawsItsKitAtTheBank() {
        TestWorld.start(3165, 3486);
        TestWorld.goalsReachedBefore(BarrowsTask2.class);
        // Fishing 10 is the lowest level at which BarrowsTask2 keeps the work for itself.
        TestWorld.level(Skill.FISHING, 10);
        // Each item is banked 10000 times, so every logged amount is the routine's own; 8010 is
        // withdrawn second even though it is banked sixth.
        for (int id : new int[] {8007, 952, 307, 313, 1550, 8010, 12625, 995}) {
            TestWorld.bank(id, "item " + id, 10000);
        }

        TestWorld.loops(1);

        assertEquals(List.of("GE open bank", "withdraw 8007 x10", "withdraw 8010 x10", "withdraw 952 x1",
                "withdraw 307 x1", "withdraw 313 x10", "withdraw 1550 x1", "withdraw 12625 x3", "withdraw 995 x1000"),
                TestWorld.actions());
    }

    // Below Fishing 10 it hands over to the Fishing routine, which withdraws its own kit: five tools asked for
    // by hidden name (id -1 in the stand-in), then games necklace 3853 and teleport 8008
    @Test
    void handsOverToFishingBelowLevelTen() {
        TestWorld.start(3165, 3486);
        TestWorld.goalsReachedBefore(BarrowsTask2.class);
        // No Fishing level is set here, so the account is below 10 and the hand-over path runs.
        for (int id : new int[] {303, 307, 309, 313, 314, 3853, 8008}) {
            TestWorld.bank(id, "item " + id, 10000);
        }

        TestWorld.loops(1);

        // The five tools come out as 1, 1, 1, 100000 and 1000.
        assertEquals(List.of("GE open bank", "withdraw -1 x1", "withdraw -1 x1", "withdraw -1 x1",
                "withdraw -1 x100000", "withdraw -1 x1000", "withdraw 3853 x1", "withdraw 8008 x1"),
                TestWorld.actions());
    }
}
