/*
 * Tests BarrowsBot in two places: banking at the Grand Exchange before the Port Sarim ferry, and
 * the Kourend crab spot, where eating depends on the share of hitpoints left. Both runs are a
 * single plug-in loop, checked against the full action log.
 */
package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import barrows.run.BarrowsBot;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.game.Skills;
import org.junit.jupiter.api.Test;

class BarrowsBotTest {

    // At the GE bank: takes lobsters, a stamina potion and tablets, walks to the Port Sarim ferry (walking closes
    // the bank), tries a world hop (no world passes its filter) and talks to the ferryman
    @Test
    void takesFoodThenTakesTheFerryFromPortSarim() {
        TestWorld.start(3164, 3489);
        TestWorld.goalsReachedBefore(BarrowsBot.class);
        TestWorld.bank(379, "Lobster", 100);
        TestWorld.bank(12625, "Stamina potion(4)", 5);
        TestWorld.bank(8009, "Falador teleport", 50);
        // The ferryman stands at 3054,3245, one tile south of the walk target 3054,3246.
        NPCs.all.add(new NPC(8484, null, new WorldPoint(3054, 3245, 0)));

        TestWorld.loops(1);

        // The routine takes its own amounts: 24 of the 100 lobsters, one stamina dose and 10
        // tablets.
        assertEquals(List.of("GE open bank", "withdraw 379 x24", "withdraw 12625 x1", "withdraw 8009 x10",
                "walk 3054,3246,0", "hop null", "interact npc 8484 "), TestWorld.actions());
    }

    // Off the ferry in Kourend below 45 % hitpoints: walks to its crab spot and eats a lobster there
    @Test
    void inKourendWalksToTheCrabSpotAndEatsBelow45Percent() {
        TestWorld.start(1824, 3691);
        TestWorld.goalsReachedBefore(BarrowsBot.class);
        // 22 boosted out of 50 base is 44 %, just under the 45 % line, so the routine eats. At 23
        // (46 %) it would only walk.
        TestWorld.level(Skill.HITPOINTS, 50);
        Skills.boosted.put(Skill.HITPOINTS, 22);
        TestWorld.inventory(379, "Lobster", 24);

        TestWorld.loops(1);

        assertEquals(List.of("walk 1776,3468,0", "interact item 379 null"), TestWorld.actions());
    }
}
