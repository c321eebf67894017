package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import barrows.run.BarrowsBankTask2;
import org.junit.jupiter.api.Test;

class AccBuilderBarrowsTest {

    // Cook's Assistant is first: carrying its ingredients, the account walks to the Lumbridge kitchen
    @Test
    void loopRunsTheFirstTaskWhoseGoalIsNotReached() {
        startWithIngredients();

        assertEquals(100, TestWorld.loops(1));

        assertEquals("walk 3207,3214,0", TestWorld.actions().get(0));
    }

    // With Cook's Assistant done (varp 29 = 2) the loop passes it by: Imp Catcher walks to the bank for its kit
    @Test
    void loopSkipsATaskWhoseGoalIsReached() {
        startWithIngredients();
        TestWorld.goalsReachedBefore(BarrowsBankTask2.class);

        TestWorld.loops(1);

        assertEquals(List.of("walk 3180,3433,0"), TestWorld.actions());
    }

    private static void startWithIngredients() {
        TestWorld.start(3183, 3400);
        TestWorld.inventory(1933, "Pot of flour", 1);
        TestWorld.inventory(1944, "Egg", 1);
        TestWorld.inventory(1927, "Bucket of milk", 1);
    }

    @Test
    void loopStopsOnceEveryGoalIsReached() {
        TestWorld.start(3183, 3438);
        TestWorld.allGoalsReached();

        assertEquals(-1, TestWorld.loops(1));
        assertTrue(AccBuilderBarrows.stopped);
        assertTrue(TestWorld.actions().isEmpty());
    }
}
