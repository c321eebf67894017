package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import barrows.run.CookingBankTask;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.widgets.Production;
import org.junit.jupiter.api.Test;

class CookingBankTaskTest {

    // Cooking 1: takes a ring of dueling and the raw shrimps, puts the ring on, walks to the Al Kharid range and cooks
    @Test
    void takesRingAndShrimpsThenCooksAtTheAlKharidRange() {
        startAtOpenBank();
        TileObjects.all.add(new TileObject(26181, null, new WorldPoint(3273, 3180, 0)));
        TestWorld.onTick = () -> Production.open |= TestWorld.actions().contains("interact object 26181 null")
                && !TestWorld.actions().contains("production 1");

        TestWorld.loops(1);

        assertEquals(List.of("withdraw 2552 x1", "withdraw all 317", "interact item 2552 null", "walk 3272,3180,0",
                "interact object 26181 null", "production 1"), TestWorld.actions());
    }

    // From Cooking 30 the food is raw tuna, not shrimps
    @Test
    void atLevel30ItTakesTuna() {
        startAtOpenBank();
        TestWorld.level(Skill.COOKING, 30);

        TestWorld.loops(1);

        assertEquals(List.of("withdraw 2552 x1", "withdraw all 359", "interact item 2552 null", "walk 3272,3180,0"),
                TestWorld.actions());
    }

    // With only a used ring of dueling banked (7 charges, id 2554) it takes that ring and puts it on
    @Test
    void wearsAUsedRingOfDueling() {
        TestWorld.start(3307, 3119);
        TestWorld.goalsReachedBefore(CookingBankTask.class);
        TestWorld.bank(2554, "Ring of dueling(7)", 1);
        TestWorld.bank(317, "Raw shrimps", 300);
        Bank.open = true;

        TestWorld.loops(1);

        assertEquals(List.of("withdraw 2552 x1", "withdraw 2554 x1", "withdraw all 317", "interact item 2554 null",
                "walk 3272,3180,0"), TestWorld.actions());
    }

    // At the open Shantay Pass bank (the stand-in's nearest bank to Al Kharid), which holds rings and raw fish
    private static void startAtOpenBank() {
        TestWorld.start(3307, 3119);
        TestWorld.goalsReachedBefore(CookingBankTask.class);
        TestWorld.bank(2552, "Ring of dueling(8)", 5);
        TestWorld.bank(317, "Raw shrimps", 300);
        TestWorld.bank(359, "Raw tuna", 300);
        Bank.open = true;
    }
}
