/*
 * Drives the X Marks task through single loops in a staged world and compares the ordered action
 * log. One test stocks an open bank and checks the amounts withdrawn. The other two carry the
 * reward lamp with the quest varbit at 8 and check how the lamp is rubbed, with and without its
 * interface widgets present. The rubbing test ends only because a tick hook removes the lamp, so
 * its result depends on that hook running between the task's clicks.
 */
package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import barrows.run.XMarksBankTask;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Widgets;
import org.junit.jupiter.api.Test;

// X Marks the Spot (goal: its quest varbit >= 8 and lamp 23072 not carried)
class XMarksBankTaskTest {

    // At an open bank holding its kit it withdraws teleports, spade, glory, stamina potions, food and a ring of wealth
    @Test
    void withdrawsItsKit() {
        TestWorld.start(3183, 3440);
        TestWorld.goalsReachedBefore(XMarksBankTask.class);
        Movement.runEnabled = true;
        // Stock is larger than what is taken, so the expected amounts come from the task. For
        // example, 20 Lumbridge teleports are stocked and 10 withdrawn, and 5 stamina potions are
        // stocked and 4 withdrawn.
        TestWorld.bank(8008, "Lumbridge teleport", 20);
        TestWorld.bank(952, "Spade", 1);
        TestWorld.bank(8009, "Falador teleport", 20);
        TestWorld.bank(8007, "Varrock teleport", 20);
        TestWorld.bank(11978, "Amulet of glory(6)", 1);
        TestWorld.bank(12625, "Stamina potion(4)", 5);
        TestWorld.bank(379, "Lobster", 30);
        TestWorld.bank(11980, "Ring of wealth (5)", 1);
        Bank.open = true;

        TestWorld.loops(1);

        // Both order and amount count here; the Varrock teleport line expects x5 even though 20
        // are in the bank.
        assertEquals(List.of("withdraw 8008 x10", "withdraw 952 x1", "withdraw 8009 x10", "withdraw 8007 x5",
                "withdraw 11978 x1", "withdraw 12625 x4", "withdraw 379 x10", "withdraw 11980 x1"), TestWorld.actions());
    }

    // Quest done (varbit 8) but the reward lamp still carried: the goal is not reached, so it rubs the lamp and
    // clicks 240.14 and 240.26 on the lamp's interface until the lamp is gone
    @Test
    void rubsTheRewardLampWhileItIsCarried() {
        TestWorld.start(3054, 3246);
        TestWorld.goalsReachedBefore(XMarksBankTask.class);
        // Varbit 8 is the finished value named in the goal above the class, so only the carried
        // lamp keeps the goal unmet.
        TestWorld.varbit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId(), 8);
        Movement.runEnabled = true;
        TestWorld.inventory(23072, "Antique lamp", 1);
        // The Widget stub makes both widgets visible by default, so the task can click the skill
        // choice and then the confirm button.
        Widgets.all.add(new Widget(240, 14, "Skill"));
        Widgets.all.add(new Widget(240, 26, "Confirm"));
        // the game takes the lamp once its choice is confirmed
        TestWorld.onTick = () -> {
            // Matched against the whole logged string, trailing space included.
            if (TestWorld.actions().contains("interact widget 240.26 ")) {
                Inventory.items.removeIf(item -> item.id == 23072);
            }
        };

        // One loop is enough because the hook removes the lamp during it.
        TestWorld.loops(1);

        assertEquals(List.of("interact item 23072 null", "interact widget 240.14 null", "interact widget 240.26 "),
                TestWorld.actions());
    }

    // Lamp carried but its interface never shows: each step rubs it once and returns, instead of waiting on it
    @Test
    void rubsTheLampOnceAStepWhileItsInterfaceIsNotShown() {
        TestWorld.start(3054, 3246);
        TestWorld.goalsReachedBefore(XMarksBankTask.class);
        TestWorld.varbit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId(), 8);
        Movement.runEnabled = true;
        TestWorld.inventory(23072, "Antique lamp", 1);

        // No widgets are added, so each loop can only rub the lamp. Two identical rub lines and no
        // widget click show that it returns instead of waiting for the interface.
        TestWorld.loops(2);

        assertEquals(List.of("interact item 23072 null", "interact item 23072 null"), TestWorld.actions());
    }
}
