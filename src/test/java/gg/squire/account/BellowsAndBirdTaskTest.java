/*
 * Tests BellowsTask and BirdTask by calling their static run directly instead of through the
 * plug-in loop, so no earlier goals need marking. Each call logs at most one step of work. Varp 65
 * selects the Bellows stage and varp 1010 tracks BirdTask's quiz, and both are set between calls
 * to move a routine along. The restock test goes last, because BellowsTask keeps its restock state
 * in static fields.
 */
package gg.squire.account;

import static gg.squire.account.TestWorld.actions;
import static gg.squire.account.TestWorld.bank;
import static gg.squire.account.TestWorld.varp;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import barrows.run.BellowsTask;
import barrows.run.BirdTask;
import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Dialog.Screen;
import net.unethicalite.api.widgets.Dialog.ScreenType;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

// The rules of the two new sub-steps of the Animal Magnetism chain.
// The restock test goes last: it leaves BellowsTask restocking (static state of the class)
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class BellowsAndBirdTaskTest {

    // Stage 0, every supply banked: withdraws the kit, then walks to the quest start and talks to its NPC
    @Test
    @Order(1)
    void withTheSuppliesBankedItWithdrawsThemAndStartsTheQuest() {
        TestWorld.start(3183, 3438);
        Bank.open = true;
        bank(556, "Air rune", 100);
        bank(555, "Water rune", 100);
        bank(557, "Earth rune", 100);
        bank(954, "Rope", 1);
        bank(379, "Lobster", 10);
        // The quest NPC stands at 2521,3496, one tile north of the walk target 2521,3495.
        NPCs.all.add(new NPC(4557, null, new WorldPoint(2521, 3496, 0)));

        // Three calls give seven actions: all five withdrawals, then the walk, then the talk.
        BellowsTask.run();
        BellowsTask.run();
        BellowsTask.run();

        assertEquals(List.of("withdraw 556 x6", "withdraw 555 x6", "withdraw 557 x6", "withdraw 954 x1",
                "withdraw 379 x10", "walk 2521,3495,0", "interact npc 4557 Talk-to"), actions());
    }

    // A later stage goes to its own spot and uses the stage's item on its object, or its action when it has no item
    @Test
    @Order(2)
    void eachStageUsesItsItemOrActionOnItsObject() {
        TestWorld.start(3183, 3438);
        // The pebble is the item the stage-4 object expects; the stage-7 object has no item and is
        // opened instead.
        TestWorld.inventory(294, "Glarial's pebble", 1);
        TileObjects.all.add(new TileObject(1992, null, new WorldPoint(2559, 3444, 0)));
        TileObjects.all.add(new TileObject(2010, null, new WorldPoint(2511, 3464, 0)));

        // Each stage takes two calls, one to walk to the spot and one to act there.
        varp(65, 4);
        BellowsTask.run();
        BellowsTask.run();
        varp(65, 7);
        BellowsTask.run();
        BellowsTask.run();

        assertEquals(List.of("walk 2558,3444,0", "use item 294 on object 1992 at 2559,3444,0",
                "walk 2511,3463,0", "interact object 2010 Open"), actions());
    }

    // Outside the museum basement: walks to the museum stairs, then goes down them
    @Test
    @Order(3)
    void walksToTheMuseumStairsAndGoesDown() {
        TestWorld.start(3213, 3428);
        TileObjects.all.add(new TileObject(24428, null, new WorldPoint(3256, 3452, 0)));

        // The first call walks to the stairs and the second goes down them.
        BirdTask.run();
        BirdTask.run();

        assertEquals(List.of("walk 3255,3451,0", "interact object 24428 Walk-down"), actions());
    }

    // In the basement: Orlando starts the quiz (varp 1010 = 0), plaques while it runs, Orlando again for the reward
    // once it is done (2076) and Hunter is still below 9
    @Test
    @Order(4)
    void talksToOrlandoToStartAndForTheRewardAndStudiesPlaquesBetween() {
        TestWorld.start(1760, 4950);
        NPCs.all.add(new NPC(5965, null, new WorldPoint(1759, 4950, 0)));
        TileObjects.all.add(new TileObject(24607, null, new WorldPoint(1761, 4950, 0)));

        // Varp 1010 starts at 0, so the first call talks to Orlando. At 1000 the quiz is running
        // and a plaque is studied. At 2076 with Hunter below 9, Orlando is talked to again.
        BirdTask.run();
        varp(1010, 1000);
        BirdTask.run();
        varp(1010, 2076);
        BirdTask.run();

        assertEquals(List.of("interact npc 5965 Talk-to", "interact object 24607 Study", "interact npc 5965 Talk-to"),
                actions());
    }

    // While a dialog is open a call only advances it: no new talk to the stage's NPC, no plaque studied
    @Test
    @Order(5)
    void whileADialogIsOpenItOnlyAdvancesIt() {
        TestWorld.start(2512, 3481);
        varp(65, 1);
        NPCs.all.add(new NPC(4555, null, new WorldPoint(2512, 3482, 0)));
        // A continue screen is open, so the call only continues it and does not talk to NPC 4555
        // again.
        Dialog.screens.add(new Screen(ScreenType.NPC_CONTINUE, "Hudon."));
        BellowsTask.run();
        assertEquals(List.of("dialog continue"), actions());

        // The world is reset in the middle of the test, so the second case starts with an empty
        // log.
        TestWorld.start(1760, 4950);
        varp(1010, 1000);
        TileObjects.all.add(new TileObject(24607, null, new WorldPoint(1761, 4950, 0)));
        // On an options screen the routine picks "Yes" from the options offered.
        Dialog.screens.add(new Screen(ScreenType.OPTIONS, "", "No", "Yes"));
        BirdTask.run();
        assertEquals(List.of("dialog choose Yes"), actions());
    }

    // The pillar stage (varp 65 = 8): one air, one water and one earth rune a pillar. With one air rune used the
    // water rune goes on the same pillar; with one of each used, the air rune goes on the next pillar
    @Test
    @Order(6)
    void thePillarStageWorksThroughThePillars() {
        TestWorld.start(2568, 9911);
        varp(65, 8);
        // Six pillars in all: y = 9910, 9912 and 9914 at x = 2564 and at x = 2571.
        for (int y = 9910; y <= 9914; y += 2) {
            TileObjects.all.add(new TileObject(2004, null, new WorldPoint(2564, y, 0)));
            TileObjects.all.add(new TileObject(2004, null, new WorldPoint(2571, y, 0)));
        }
        // Starting from 6 of each rune, 5 air means one air rune is used. The first call therefore
        // puts water on that same pillar, 2564,9910.
        TestWorld.inventory(556, "Air rune", 5);
        TestWorld.inventory(555, "Water rune", 6);
        TestWorld.inventory(557, "Earth rune", 6);
        BellowsTask.run();
        // Indices 1 and 2 are the water and earth runes, by the order they were added. With all
        // three runes at 5, the next air rune goes on 2564,9912.
        Inventory.items.get(1).quantity = 5;
        Inventory.items.get(2).quantity = 5;
        BellowsTask.run();

        assertEquals(List.of("use item 555 on object 2004 at 2564,9910,0",
                "use item 556 on object 2004 at 2564,9912,0"), actions());
    }

    // Stage 0 at the bank: deposits, and queues for the buyer only the supplies the bank lacks, withdrawing nothing
    @Test
    @Order(7)
    void queuesOnlyTheMissingSupplies() {
        TestWorld.start(3183, 3438);
        Bank.open = true;
        // The 4 lobsters carried are deposited. The bank itself holds none, so 10 are queued.
        TestWorld.inventory(379, "Lobster", 4);
        bank(556, "Air rune", 6);
        bank(555, "Water rune", 50);
        bank(557, "Earth rune", 5);
        bank(954, "Rope", 1);

        BellowsTask.run();

        assertEquals(List.of("deposit inventory"), actions());
        // Earth is banked 5 against the 6 needed, so it is queued at the full 6, not the shortfall
        // of 1. The air (6), water (50) and rope (1) on hand cover their needs and are not queued.
        assertEquals(List.of("557 x6 @20", "379 x10 @400"), AnimalMagnetismBotTest.queued(BellowsTask.bankItems));
    }
}
