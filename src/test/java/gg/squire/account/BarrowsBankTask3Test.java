/*
 * Checks the Restless Ghost routine, BarrowsBankTask3. At an open bank it must withdraw its kit in
 * a fixed order and then end its loop with the walk to the church.
 */
package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import barrows.run.BarrowsBankTask3;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.movement.Movement;
import org.junit.jupiter.api.Test;

// The Restless Ghost (goal: varp 107 >= 5)
class BarrowsBankTask3Test {

    // At an open bank holding its kit it withdraws teleports, glory, stamina potion, food and a ring of wealth,
    // then walks to the Lumbridge church at 3240,3210
    @Test
    void withdrawsItsKitThenWalksToTheChurch() {
        TestWorld.start(3183, 3440);
        TestWorld.goalsReachedBefore(BarrowsBankTask3.class);
        Movement.runEnabled = true;
        TestWorld.bank(8008, "Lumbridge teleport", 20);
        TestWorld.bank(8007, "Varrock teleport", 20);
        TestWorld.bank(11978, "Amulet of glory(6)", 1);
        TestWorld.bank(12625, "Stamina potion(4)", 5);
        TestWorld.bank(379, "Lobster", 30);
        TestWorld.bank(11980, "Ring of wealth (5)", 1);
        Bank.open = true;

        TestWorld.loops(1);

        List<String> actions = TestWorld.actions();
        assertEquals(List.of("withdraw 8008 x10", "withdraw 8007 x5", "withdraw 11978 x1", "withdraw 12625 x1",
                "withdraw 379 x10", "withdraw 11980 x1"), actions.subList(0, 6));
        // Only the last action is pinned, so anything logged between the withdrawals and the walk
        // may vary.
        assertEquals("walk 3240,3210,0", actions.get(actions.size() - 1));
    }
}
