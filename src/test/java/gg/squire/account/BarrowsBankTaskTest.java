/*
 * Checks the Cook's Assistant routine, BarrowsBankTask. At an already open bank that holds all
 * four items, it must take one of each, in order, and then walk to the Lumbridge kitchen.
 */
package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import barrows.run.BarrowsBankTask;
import net.unethicalite.api.items.Bank;
import org.junit.jupiter.api.Test;

// Cook's Assistant (goal: varp 29 >= 2)
class BarrowsBankTaskTest {

    // In the Varrock west bank, with the bank open and holding the ingredients: it withdraws flour, egg, milk and a
    // teleport, then walks to the Lumbridge kitchen
    @Test
    void withdrawsTheIngredientsThenWalksToTheKitchen() {
        TestWorld.start(3183, 3440);
        TestWorld.goalsReachedBefore(BarrowsBankTask.class);
        TestWorld.bank(1933, "Pot of flour", 1);
        TestWorld.bank(1944, "Egg", 1);
        TestWorld.bank(1927, "Bucket of milk", 1);
        TestWorld.bank(8008, "Lumbridge teleport", 5);
        Bank.open = true;

        TestWorld.loops(1);

        // Only the first five entries are compared, one for each item taken and one for the walk,
        // each item one only.
        assertEquals(List.of("withdraw 1933 x1", "withdraw 1944 x1", "withdraw 1927 x1", "withdraw 8008 x1",
                "walk 3207,3214,0"), TestWorld.actions().subList(0, 5));
    }
}
