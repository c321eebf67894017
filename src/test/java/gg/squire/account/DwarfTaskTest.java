package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import barrows.run.DwarfTask;
import net.runelite.api.Skill;
import org.junit.jupiter.api.Test;

class DwarfTaskTest {

    private static void banked(int... ids) {
        for (int id : ids) {
            TestWorld.bank(id, "item " + id, 10000);
        }
    }

    // Freeing the Mountain Dwarf (start quest done: varp 678 = 3) with its kit banked: at the GE bank it withdraws
    // teleports, milk, flour, egg and water (1927, 1933, 1944, 1921), ales 1905, gloves 1059, scimitar 1331,
    // lobsters, staminas and coins, then walks to the Lumbridge kitchen (3207,3214)
    @Test
    void withdrawsItsKitThenWalksToLumbridge() {
        TestWorld.start(3165, 3486);
        TestWorld.goalsReachedBefore(DwarfTask.class);
        TestWorld.varp(678, 3);
        TestWorld.level(Skill.COOKING, 10);
        banked(8007, 8008, 8009, 1927, 1933, 1944, 1921, 1905, 1059, 379, 1331, 12625, 995);

        TestWorld.loops(1);

        assertEquals(List.of("GE open bank", "withdraw 8007 x10", "withdraw 8008 x10", "withdraw 8009 x10",
                "withdraw 1927 x1", "withdraw 1933 x1", "withdraw 1944 x1", "withdraw 1921 x1", "withdraw 1905 x4",
                "withdraw 1059 x1", "withdraw 1331 x1", "withdraw 379 x5", "withdraw 12625 x2", "withdraw 995 x5000",
                "walk 3207,3214,0"), TestWorld.actions());
    }

    // While varp 678 < 3 it hands over to the start quest's steps, which withdraw their own kit (ring 2552 third)
    @Test
    void handsOverToTheStartQuestWhileVarp678IsBelowThree() {
        TestWorld.start(3165, 3486);
        TestWorld.goalsReachedBefore(DwarfTask.class);
        TestWorld.level(Skill.COOKING, 10);
        banked(8007, 8008, 2552, 221, 1909, 2084, 592, 12625, 995);

        TestWorld.loops(1);

        assertEquals(List.of("GE open bank", "withdraw 8007 x10", "withdraw 8008 x10", "withdraw 2552 x1"),
                TestWorld.actions().subList(0, 4));
    }

    // With varp 678 >= 3 but Fishing Contest not done (varp 11 < 5) it hands over to Fishing Contest, which withdraws
    // its kit (teleport 8010 second). The loop runs Fishing Contest first, so only a caller of this step gets here
    @Test
    void handsOverToFishingContestWhileVarp11IsBelowFive() {
        TestWorld.start(3165, 3486);
        TestWorld.varp(678, 3);
        TestWorld.level(Skill.FISHING, 10);
        banked(8007, 952, 307, 313, 1550, 8010, 12625, 995);

        new DwarfTask().getDelay();

        assertEquals(List.of("GE open bank", "withdraw 8007 x10", "withdraw 8010 x10"),
                TestWorld.actions().subList(0, 3));
    }
}
