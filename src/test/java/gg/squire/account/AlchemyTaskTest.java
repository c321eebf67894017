package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import barrows.run.AlchemyTask;
import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.widgets.Widgets;
import org.junit.jupiter.api.Test;

class AlchemyTaskTest {
    // A fresh account wearing the kit Dealer provides (staff of air, gloves, glory, ring of dueling)
    private static void wearingTheKit(int x, int y) {
        TestWorld.start(x, y);
        TestWorld.goalsReachedBefore(AlchemyTask.class);
        Equipment.items.add(new Item(1381, "", 1));
        Equipment.items.add(new Item(1059, null, 1));
        Equipment.items.add(new Item(1704, "Amulet of glory", 1));
        Equipment.items.add(new Item(2552, "Ring of dueling(8)", 1));
    }

    // At Magic 1 at an open bank: withdraws strike and teleport runes, walks to the cows, sets autocast
    @Test
    void takesRunesAndStrikesAtTheCowField() {
        wearingTheKit(3183, 3438);
        Bank.open = true;
        for (int id : new int[] {558, 557, 555, 554, 563, 12625, 8009, 379}) {
            TestWorld.bank(id, "Item " + id, 5000);
        }
        Widgets.all.add(new Widget(593, 26, ""));

        TestWorld.loops(1);

        assertEquals(List.of("withdraw 558 x1500", "withdraw 555 x2500", "withdraw 557 x2500",
                "withdraw 554 x4500", "withdraw 563 x1500", "withdraw 12625 x1", "withdraw 8009 x5",
                "withdraw all 379", "walk 3031,3305,0", "interact widget 593.26 "), TestWorld.actions());
    }

    // From Magic 25 it trains on teleports, one spell per level band: 25, 31, 37, 45
    @Test
    void teleportSpellFollowsTheMagicLevel() {
        wearingTheKit(3213, 3424);
        for (int id : new int[] {557, 555, 554, 563}) {
            TestWorld.inventory(id, "Item " + id, 1000);
        }

        for (int level : new int[] {25, 30, 31, 37, 45}) {
            TestWorld.level(Skill.MAGIC, level);
            TestWorld.loops(1);
        }

        assertEquals(List.of("cast VARROCK_TELEPORT", "cast VARROCK_TELEPORT", "cast LUMBRIDGE_TELEPORT",
                "cast FALADOR_TELEPORT", "cast CAMELOT_TELEPORT"), TestWorld.actions());
    }
}
