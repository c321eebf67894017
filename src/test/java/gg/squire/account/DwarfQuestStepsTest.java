package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import barrows.run.DwarfQuestSteps;
import net.runelite.api.Skill;
import org.junit.jupiter.api.Test;

class DwarfQuestStepsTest {

    // Cooking 10 and the kit of Recipe for Disaster's start banked: at the GE bank it withdraws teleports
    // 8007/8008, ring 2552, the quest items 221, 1909, 2084 and 592, staminas 12625 and coins
    @Test
    void withdrawsItsKitAtTheBank() {
        TestWorld.start(3165, 3486);
        TestWorld.goalsReachedBefore(DwarfQuestSteps.class);
        TestWorld.level(Skill.COOKING, 10);
        for (int id : new int[] {8007, 8008, 2552, 221, 1909, 2084, 592, 12625, 995}) {
            TestWorld.bank(id, "item " + id, 10000);
        }

        TestWorld.loops(1);

        assertEquals(List.of("GE open bank", "withdraw 8007 x10", "withdraw 8008 x10", "withdraw 2552 x1",
                "withdraw 221 x1", "withdraw 1909 x1", "withdraw 2084 x1", "withdraw 592 x1", "withdraw 12625 x2",
                "withdraw 995 x5000"), TestWorld.actions());
    }

    // Below Cooking 10 it hands over to the Cooking routine: carrying raw shrimps, that walks to the Al Kharid range
    @Test
    void handsOverToCookingBelowLevelTen() {
        TestWorld.start(3165, 3486);
        TestWorld.goalsReachedBefore(DwarfQuestSteps.class);
        TestWorld.inventory(317, "Raw shrimps", 27);

        TestWorld.loops(1);

        assertEquals(List.of("walk 3272,3180,0"), TestWorld.actions());
    }

    // Before Cook's Assistant is done (varp 29 < 2) it hands over to it: carrying the ingredients, that walks to
    // the Lumbridge kitchen. The loop runs Cook's Assistant first, so only a caller of this step gets here
    @Test
    void handsOverToCooksAssistantFirst() {
        TestWorld.start(3165, 3486);
        TestWorld.inventory(1933, "Pot of flour", 1);
        TestWorld.inventory(1944, "Egg", 1);
        TestWorld.inventory(1927, "Bucket of milk", 1);

        new DwarfQuestSteps().getDelay();

        assertEquals("walk 3207,3214,0", TestWorld.actions().get(0));
    }
}
