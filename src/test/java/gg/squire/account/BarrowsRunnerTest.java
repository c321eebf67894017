/*
 * Tests BarrowsRunner: taking and wearing the melee kit at the bank, then training at the
 * Lumbridge farm. Once Attack and Strength both reach 20, it hands over to the fight loop. The
 * second test runs two loops and changes Strength between them, so both sides of the level check
 * are seen.
 */
package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import barrows.run.BarrowsRunner;
import net.runelite.api.Skill;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Tabs;
import net.unethicalite.api.widgets.Widgets;
import org.junit.jupiter.api.Test;

class BarrowsRunnerTest {
    // Adamant and rune scimitars, armour, glory, bracelet
    private static final int[] KIT = {1331, 1333, 1123, 1073, 1161, 1199, 1704, 11126};

    // A fresh account at an open bank holding the kit: withdraws it, wears glory and bracelet, runs,
    // and heads for the Lumbridge farm to fight
    @Test
    void takesTheMeleeKitFromTheBank() {
        TestWorld.start(3183, 3438);
        TestWorld.goalsReachedBefore(BarrowsRunner.class);
        // Run starts off, so the expected log contains a "toggle run".
        Movement.runEnabled = false;
        Bank.open = true;
        for (int id : KIT) {
            TestWorld.bank(id, "Item " + id, 1);
        }
        // Each of these is banked 1000 times, so the amounts logged are the routine's own: all
        // 1000 coins, 1 stamina, 5 teleports and 100 lobsters.
        for (int id : new int[] {995, 12625, 8007, 379}) {
            TestWorld.bank(id, "Item " + id, 1000);
        }

        TestWorld.loops(1);

        // Glory and bracelet are logged in different forms ("item 1704 " with a trailing space,
        // "item 11126 null"); the strings must match exactly.
        assertEquals(List.of("withdraw 1331 x1", "withdraw 1333 x1", "withdraw 1123 x1", "withdraw 1073 x1",
                "withdraw 1161 x1", "withdraw 1199 x1", "withdraw 1704 x1", "withdraw 11126 x1",
                "withdraw 995 x1000", "withdraw 12625 x1", "withdraw 8007 x5", "withdraw 379 x100",
                "interact item 1704 ", "interact item 11126 null", "toggle run", "walk 3254,3290,0"),
                TestWorld.actions());
    }

    // Carrying the kit, it fights at the Lumbridge farm until Attack and Strength are both 20, then enters
    // the fight loop: auto-retaliate set on the combat tab, then the walk to the fight area
    @Test
    void fightsAtTheFarmThenHandsOverToTheFightLoopAtAttackAndStrength20() {
        TestWorld.start(3222, 3218);
        TestWorld.goalsReachedBefore(BarrowsRunner.class);
        // No tab is open, so the routine must log "open tab COMBAT" before clicking.
        Tabs.current = null;
        TestWorld.varp(172, 1);
        // Widget 593.30 is the one the routine clicks on the combat tab.
        Widgets.all.add(new Widget(593, 30, ""));
        for (int id : KIT) {
            TestWorld.inventory(id, "Item " + id, 1);
        }
        TestWorld.inventory(379, "Lobster", 20);
        TestWorld.level(Skill.ATTACK, 20);
        // Strength 19 keeps it below the hand-over, so the first loop still ends with the walk to
        // the farm.
        TestWorld.level(Skill.STRENGTH, 19);

        TestWorld.loops(1);
        assertEquals("walk 3254,3290,0", TestWorld.actions().get(TestWorld.actions().size() - 1));

        TestWorld.level(Skill.STRENGTH, 20);
        // The log is cleared so the last three entries come from the second loop only.
        TestWorld.actions().clear();
        TestWorld.loops(1);
        List<String> log = TestWorld.actions();
        assertEquals(List.of("open tab COMBAT", "interact widget 593.30 null", "walk 3377,3150,0"),
                log.subList(log.size() - 3, log.size()));
    }
}
