/*
 * Checks that the Imp Catcher routine, BarrowsBankTask2, at an open bank that lacks its items,
 * fills its static requiredItems list and leaves the buying to the Grand Exchange buyer on the
 * next loop.
 */
package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import barrows.run.BarrowsBankTask2;
import barrows.run.Position;
import net.unethicalite.api.items.Bank;
import org.junit.jupiter.api.Test;

// Imp Catcher (goal: varp 160 >= 2)
class BarrowsBankTask2Test {

    // At an open bank that lacks the beads and supplies it queues them; on the next loop the Grand Exchange buyer
    // closes the bank, walks to the Grand Exchange and opens the bank there
    @Test
    void queuesTheMissingBeadsAndTheBuyerWalksToTheGrandExchange() {
        TestWorld.start(3183, 3440);
        TestWorld.goalsReachedBefore(BarrowsBankTask2.class);
        Bank.open = true;

        TestWorld.loops(1);

        // The queuing loop logs no action at all; it only fills the list.
        assertTrue(TestWorld.actions().isEmpty());
        assertEquals(List.of(1470, 1472, 1474, 1476),
                BarrowsBankTask2.requiredItems.stream().map(Position::getItemId).toList().subList(0, 4));

        TestWorld.loops(1);

        assertEquals(List.of("bank close", "walk 3165,3486,0", "GE open bank"), TestWorld.actions());
    }
}
