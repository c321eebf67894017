/*
 * Drives the Ernest the Chicken routine, BarrowsAccountBuilder, inside TestWorld. One test covers
 * the banking pass at an already open bank. The other covers a quest step in which a ground item
 * is picked up and used; an onTick hook plays the game's part in that step. Both compare the
 * routine's whole action log.
 */
package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import barrows.run.BarrowsAccountBuilder;
import net.runelite.api.TileItem;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.items.Bank;
import org.junit.jupiter.api.Test;

// Ernest the Chicken (goal: varp 32 >= 3)
class BarrowsAccountBuilderTest {

    // At an open bank holding its kit it withdraws teleports, spade, fish food, poison, stamina potion and food,
    // then walks to Draynor Manor at 3110,3329
    @Test
    void withdrawsItsKitThenWalksToTheManor() {
        TestWorld.start(3183, 3440);
        TestWorld.goalsReachedBefore(BarrowsAccountBuilder.class);
        TestWorld.bank(8007, "Varrock teleport", 20);
        TestWorld.bank(19615, "Teleport tablet", 20);
        TestWorld.bank(952, "Spade", 1);
        TestWorld.bank(272, "Fish food", 1);
        TestWorld.bank(273, "Poison", 1);
        TestWorld.bank(12625, "Stamina potion(4)", 5);
        TestWorld.bank(379, "Lobster", 30);
        // The bank starts open, so no open action comes before the withdrawals.
        Bank.open = true;

        TestWorld.loops(1);

        // The routine takes its own amounts, not the banked ones: 10 of the 20 teleports and 5 of
        // the 30 lobsters.
        assertEquals(List.of("withdraw 8007 x10", "withdraw 19615 x10", "withdraw 952 x1", "withdraw 272 x1",
                "withdraw 273 x1", "withdraw 12625 x1", "withdraw 379 x5", "walk 3110,3329,0"), TestWorld.actions());
    }

    // Quest started (varp 32 = 1) without fish food: it walks to 3108,3357 upstairs, picks up the fish food 272 and
    // uses it on the poison 273
    @Test
    void picksUpTheFishFoodAndPoisonsIt() {
        TestWorld.start(3110, 3329);
        TestWorld.goalsReachedBefore(BarrowsAccountBuilder.class);
        TestWorld.varp(32, 1);
        TestWorld.inventory(273, "Poison", 1);
        // The fish food lies upstairs (plane 1) at 3108,3356, one tile from the walk target
        // 3108,3357.
        TileItems.all.add(new TileItem(272, "Fish food", 1, new WorldPoint(3108, 3356, 1)));
        // the game puts the fish food in the inventory once it is taken
        TestWorld.onTick = () -> {
            // The hook runs every tick. The isEmpty check makes the swap from ground to inventory
            // happen only once, right after the logged pickup. The string must match the log
            // exactly, including its trailing space.
            if (!TileItems.all.isEmpty() && TestWorld.actions().contains("interact tileitem 272 ")) {
                TileItems.all.clear();
                TestWorld.inventory(272, "Fish food", 1);
            }
        };

        // One loop holds the walk, the pickup and the use, because the hook puts the fish food
        // into the inventory between steps.
        TestWorld.loops(1);

        assertEquals(List.of("walk 3108,3357,1", "interact tileitem 272 ", "use item 272 on item 273"),
                TestWorld.actions());
    }
}
