package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import barrows.run.RunTask;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.items.Bank;
import org.junit.jupiter.api.Test;

class RunTaskTest {
    // Ranged 1 at an open bank with the kit: bows, arrows, leather, supplies; wears chaps, bracelet, glory;
    // below Ranged 30 walks to AlchemyBankTask's spot by the Falador cow field
    @Test
    void takesTheRangedKitAndWalksToTheCowField() {
        TestWorld.start(3183, 3438);
        TestWorld.goalsReachedBefore(RunTask.class);
        Bank.open = true;
        for (int id : new int[] {841, 843, 849, 882, 809, 1095, 1169, 1129, 11126, 1704, 12625, 8009, 8010, 379}) {
            TestWorld.bank(id, "Item " + id, 500);
        }

        TestWorld.loops(1);

        assertEquals(List.of("withdraw 841 x1", "withdraw 843 x1", "withdraw 849 x1", "withdraw all 882",
                "withdraw all 809", "withdraw 1095 x1", "withdraw 1169 x1", "withdraw 1129 x1",
                "withdraw 11126 x1", "withdraw 1704 x1", "withdraw 12625 x1", "withdraw 8009 x10",
                "withdraw 8010 x10", "withdraw 379 x15", "interact item 1095 ", "interact item 11126 ",
                "interact item 1704 null", "walk 3031,3305,0"), TestWorld.actions());
    }

    // From Ranged 30, carrying the kit: picks up a dropped stack of mithril arrows, then the fight loop walks on
    @Test
    void handsOverToTheFightLoopFromRanged30() {
        TestWorld.start(3222, 3218);
        TestWorld.goalsReachedBefore(RunTask.class);
        TestWorld.level(Skill.RANGED, 30);
        for (int id : new int[] {1095, 1129, 1169, 11126, 809}) {
            TestWorld.inventory(id, "Item " + id, 100);
        }
        TestWorld.inventory(379, "Lobster", 20);
        TileItems.all.add(new TileItem(809, "Mithril arrow", 15, new WorldPoint(3223, 3218, 0)));

        TestWorld.loops(1);

        List<String> log = TestWorld.actions();
        assertEquals(List.of("interact tileitem 809 null", "walk 3377,3150,0"), log.subList(log.size() - 2, log.size()));
    }
}
