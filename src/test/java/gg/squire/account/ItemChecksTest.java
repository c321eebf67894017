package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import barrows.run.AgilityCourse;
import barrows.run.GeOfferBot;
import barrows.run.KnifeTask;
import barrows.run.Position;
import net.runelite.api.Skill;
import net.unethicalite.api.game.Skills;
import org.junit.jupiter.api.Test;

// ItemChecks' varp, hitpoint and bank reads, through the routines that decide on them
class ItemChecksTest {

    // Priest in Peril at stage 1 (varp 302 read as 1): below 60 % hitpoints it eats a lobster, then heads for
    // the temple; at exactly 60 % it does not eat
    @Test
    void priestInPerilEatsOnlyBelowSixtyPercentHitpoints() {
        startAtStageOneWithLobster(5);
        TestWorld.loops(1);
        assertEquals(List.of("interact item 379 ", "walk 3407,3489,0"), TestWorld.actions());

        startAtStageOneWithLobster(6);
        TestWorld.loops(1);
        assertEquals(List.of("walk 3407,3489,0"), TestWorld.actions());
    }

    private static void startAtStageOneWithLobster(int hitpoints) {
        TestWorld.start(3222, 3473);
        TestWorld.goalsReachedBefore(KnifeTask.class);
        TestWorld.varp(302, 1);
        TestWorld.level(Skill.HITPOINTS, 10);
        Skills.boosted.put(Skill.HITPOINTS, hitpoints);
        TestWorld.inventory(379, "Lobster", 5);
    }

    // Agility at the GE bank with every supply banked but the stamina potions: allInBank fails, only the
    // missing item is queued, and the next step hands that list to the Grand Exchange buyer, which then stops
    // at its bank-name check (a hidden string) before any action
    @Test
    void agilityQueuesOnlyTheMissingItemForTheBuyer() {
        TestWorld.start(3164, 3489);
        TestWorld.goalsReachedBefore(AgilityCourse.class);
        TestWorld.bank(8007, "Varrock teleport", 5);
        TestWorld.bank(8008, "Lumbridge teleport", 5);
        TestWorld.bank(8009, "Falador teleport", 5);
        TestWorld.bank(8010, "Camelot teleport", 5);
        TestWorld.bank(3853, "Games necklace(8)", 1);
        TestWorld.bank(11980, "Ring of wealth (5)", 1);
        TestWorld.bank(11978, "Amulet of glory(6)", 1);
        TestWorld.bank(21146, "Necklace of passage(5)", 1);
        TestWorld.bank(385, "Shark", 10);
        TestWorld.bank(19619, "Houses teleport", 10);

        TestWorld.loops(1);

        assertEquals(List.of("GE open bank"), TestWorld.actions());
        Position order = AgilityCourse.buyList.get(0);
        assertEquals(List.of(1, 12625, 20, 14000),
                List.of(AgilityCourse.buyList.size(), order.getItemId(), order.getQuantity(), order.getPrice()));

        TestWorld.loops(1);

        assertEquals(List.of(12625), GeOfferBot.itemIds);
        assertEquals(List.of("GE open bank"), TestWorld.actions());
    }
}
