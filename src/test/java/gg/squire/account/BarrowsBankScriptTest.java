/*
 * Tests the Witch's House routine, BarrowsBankScript, through the plug-in loop and through direct
 * getDelay calls. It covers three cases: a quest step at the house, the hand-over to Imp Catcher
 * while that quest is unfinished, and restocking at a bank. The routine keeps a static
 * bankingNeeded flag and a static requirements list, so the restock test resets them first. onTick
 * hooks stand in for effects of the game and of other code.
 */
package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import barrows.run.BarrowsBankScript;
import barrows.run.Position;
import net.runelite.api.Item;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import org.junit.jupiter.api.Test;

// Witch's House (goal: varp 226 >= 7)
class BarrowsBankScriptTest {

    // Quest started (varp 226 = 1), no door key 2409 carried: it walks to the house at 2899,3473 and searches
    // object 2867 there for the key
    @Test
    void walksToTheHouseAndSearchesForTheKey() {
        TestWorld.start(2927, 3455);
        TestWorld.goalsReachedBefore(BarrowsBankScript.class);
        TestWorld.varp(226, 1);
        // The plant stands at 2900,3474, one tile from the walk target 2899,3473.
        TileObjects.all.add(new TileObject(2867, "Potted plant", new WorldPoint(2900, 3474, 0), "Look-under"));

        TestWorld.loops(1);

        // The object interaction is logged with null as its action, and a dialog continue follows
        // it.
        assertEquals(List.of("walk 2899,3473,0", "interact object 2867 null", "dialog continue"), TestWorld.actions());
    }

    // While Imp Catcher is not done (varp 160 < 2) it runs that quest's bank cycle instead: the walk to the bank
    // for its kit. The plug-in runs Imp Catcher first, so only a direct call (as a caller of this routine) gets here
    @Test
    void handsOverToImpCatcherWhileItIsNotDone() {
        TestWorld.start(3183, 3400);
        // No earlier goals are marked here; only varp 160 is set, and calling getDelay directly
        // skips the plug-in's ordering.
        TestWorld.varp(160, 1);

        new BarrowsBankScript().getDelay();

        assertEquals(List.of("walk 3180,3433,0"), TestWorld.actions());
    }

    // Quest not started (varp 226 = 0), at an open bank holding none of the supplies, wearing Dealer's kit: it queues
    // the supplies once and leaves the bank; the next loop's Grand Exchange buyer closes the bank and walks there
    @Test
    void queuesTheMissingSuppliesAndLeavesThemToTheBuyer() {
        TestWorld.start(3183, 3440);
        TestWorld.goalsReachedBefore(BarrowsBankScript.class);
        // Static fields outlive a single test in the JVM, so the flag and the list are cleared
        // before this run depends on them.
        BarrowsBankScript.bankingNeeded = false;
        BarrowsBankScript.requirements.clear();
        Bank.open = true;
        List<Item> kit = List.of(new Item(1381, "", 1), new Item(1059, null, 1), new Item(1704, "Amulet of glory", 1),
                new Item(2552, "Ring of dueling(8)", 1));
        Equipment.items.addAll(kit);
        // Once banked, the kit is put back on (Dealer's work)
        TestWorld.onTick = () -> {
            if (Equipment.items.isEmpty()) {
                Bank.items.removeAll(kit);
                Equipment.items.addAll(kit);
            }
        };

        TestWorld.loops(1);

        assertEquals(List.of("deposit equipment"), TestWorld.actions());
        // distinct() removes repeated ids, since one item may be queued more than once. What
        // remains is the order in which each id was first queued.
        assertEquals(List.of(379, 1985, 11980, 8007, 8009, 12625),
                BarrowsBankScript.requirements.stream().map(Position::getItemId).distinct().toList());

        // The second loop belongs to the buyer: it closes the bank, walks to the Grand Exchange
        // and opens the bank there.
        TestWorld.loops(1);

        assertEquals(List.of("deposit equipment", "bank close", "walk 3165,3486,0", "GE open bank"),
                TestWorld.actions());
    }
}
