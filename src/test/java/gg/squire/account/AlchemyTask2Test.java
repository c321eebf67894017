package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import barrows.run.AlchemyTask2;
import net.runelite.api.Item;
import net.runelite.api.ItemComposition;
import net.runelite.api.Skill;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.client.Static;
import org.junit.jupiter.api.Test;

class AlchemyTask2Test {
    // Magic 50, wearing Dealer's kit, at an open bank with runes: withdraws them and casts Camelot teleport
    @Test
    void takesRunesAndTrainsOnCamelotTeleport() {
        TestWorld.start(3183, 3438);
        TestWorld.goalsReachedBefore(AlchemyTask2.class);
        Equipment.items.add(new Item(1381, "", 1));
        Equipment.items.add(new Item(1059, null, 1));
        Equipment.items.add(new Item(1704, "Amulet of glory", 1));
        Equipment.items.add(new Item(2552, "Ring of dueling(8)", 1));
        Bank.open = true;
        for (int id : new int[] {558, 557, 555, 554, 563, 12625, 8009}) {
            TestWorld.bank(id, "Item " + id, 5000);
        }

        TestWorld.loops(1);

        assertEquals(List.of("withdraw 558 x1500", "withdraw 555 x2500", "withdraw 557 x2500",
                "withdraw 554 x4500", "withdraw 563 x1500", "withdraw 12625 x1", "withdraw 8009 x5",
                "cast CAMELOT_TELEPORT"), TestWorld.actions());
    }

    // From Magic 55: fire staff, nature runes and noted longbows from the bank; wields the staff and
    // high-alchs the notes on a random tile by the Grand Exchange
    @Test
    void highAlchsAtTheGrandExchangeFromMagic55() {
        TestWorld.start(3183, 3438);
        TestWorld.goalsReachedBefore(AlchemyTask2.class);
        TestWorld.level(Skill.MAGIC, 55);
        Static.getClient().itemDefinitions.put(62, new ItemComposition(62, "Maple longbow (u)", 63));
        Bank.open = true;
        TestWorld.bank(1387, "Staff of fire", 1);
        TestWorld.bank(561, "Nature rune", 3000);
        TestWorld.bank(62, "Maple longbow (u)", 3000);

        TestWorld.loops(1);

        List<String> log = TestWorld.actions();
        assertTrue(log.get(4).matches("walk 316[3-6],3487,0"), log.get(4));
        assertEquals(List.of("withdraw 1387 x1", "withdraw all 561", "withdraw all 62", "interact item 1387 ",
                log.get(4), "cast HIGH_LEVEL_ALCHEMY on item 63"), log);
    }
}
