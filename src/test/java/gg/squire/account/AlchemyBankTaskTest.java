package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import barrows.run.AlchemyBankTask;
import net.runelite.api.ItemComposition;
import net.unethicalite.client.Static;
import org.junit.jupiter.api.Test;

class AlchemyBankTaskTest {

    // Magic 75 at the Grand Exchange bank: takes a fire staff, the nature runes and the unstrung maple longbows as
    // notes, tries to wield the staff, steps onto a tile by the Exchange and casts High Alchemy on the noted bows
    @Test
    void takesStaffRunesAndNotedBowsThenHighAlchs() {
        TestWorld.start(3164, 3489);
        TestWorld.goalsReachedBefore(AlchemyBankTask.class);
        TestWorld.bank(1387, "Staff of fire", 1);
        TestWorld.bank(561, "Nature rune", 500);
        TestWorld.bank(62, "Maple longbow (u)", 500);
        Static.getClient().itemDefinitions.put(62, new ItemComposition(62, "Maple longbow (u)", 63));

        TestWorld.loops(1);

        List<String> actions = TestWorld.actions();
        assertEquals(List.of("GE open bank", "withdraw 1387 x1", "withdraw all 561", "withdraw all 62",
                "interact item 1387 "), actions.subList(0, 5));
        // the spot's x is picked at random once, 3163 to 3166
        assertTrue(actions.get(5).matches("walk 316[3-6],3487,0"), actions.get(5));
        assertEquals(List.of("cast HIGH_LEVEL_ALCHEMY on item 63"), actions.subList(6, actions.size()));
    }
}
