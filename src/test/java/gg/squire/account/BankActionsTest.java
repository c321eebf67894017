/*
 * Exercises the shared bank helpers (opening the nearest bank, plain and noted withdrawals, and
 * trying ids in turn until one arrives) through two routines that use them. Each test stocks
 * TestWorld's bank, runs one plug-in loop from the Grand Exchange tile and checks the first
 * entries of the action log. It then checks the inventory counts the withdrawals left behind.
 */
package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import barrows.run.AccountBuilderScript;
import barrows.run.BarrowsBankTask3;
import net.runelite.api.ItemComposition;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.client.Static;
import org.junit.jupiter.api.Test;

// BankActions: opening the nearest bank, plain, noted and first-available withdrawals, through the routines
class BankActionsTest {

    // Prayer to 45 at the GE bank, every supply banked: opens the bank, then takes the travel item, a stamina dose,
    // the coins and the bones noted (the note id comes from the bones' definition)
    @Test
    void prayerRoutineOpensTheGeBankAndWithdrawsPlainAndNoted() {
        TestWorld.start(3164, 3489);
        TestWorld.goalsReachedBefore(AccountBuilderScript.class);
        // The definition links the bones 536 to their note 537. The noted withdrawal relies on it,
        // which is why the inventory ends up holding 537 and no 536.
        Static.getClient().itemDefinitions.put(536, new ItemComposition(536, "Dragon bones", 537));
        TestWorld.bank(21166, "Burning amulet(5)", 2);
        TestWorld.bank(536, "Dragon bones", 500);
        TestWorld.bank(12625, "Stamina potion(4)", 5);
        TestWorld.bank(995, "Coins", 50000);

        // A single loop both opens the GE bank and makes every withdrawal.
        TestWorld.loops(1);

        // Only the first five entries are compared, so whatever the routine logs after its
        // withdrawals is left unchecked.
        assertEquals(List.of("GE open bank", "withdraw 21166 x1", "withdraw 12625 x1", "withdraw 995 x10500",
                "withdraw 536 x200 noted"), TestWorld.actions().subList(0, 5));
        assertEquals(200, Inventory.getCount(537));
        assertEquals(0, Inventory.getCount(536));
    }

    // Restless Ghost restock: the ring of wealth is tried from its fullest charge down; 11980 is not banked,
    // 11982 is, and the search stops there (no 11984)
    @Test
    void firstAvailableWithdrawalStopsAtTheFirstIdThatArrives() {
        TestWorld.start(3164, 3489);
        TestWorld.goalsReachedBefore(BarrowsBankTask3.class);
        Movement.runEnabled = true;
        TestWorld.bank(11978, "Amulet of glory(6)", 1);
        TestWorld.bank(8008, "Lumbridge teleport", 20);
        TestWorld.bank(12625, "Stamina potion(4)", 5);
        TestWorld.bank(8007, "Varrock teleport", 20);
        TestWorld.bank(379, "Lobster", 30);
        TestWorld.bank(11982, "Ring of wealth (4)", 1);
        // 11984 is banked as well, so its zero count below shows the search ended at 11982 instead
        // of taking every ring it could find.
        TestWorld.bank(11984, "Ring of wealth (3)", 1);

        TestWorld.loops(1);

        // "withdraw 11980 x1" is still logged although nothing arrives; the next id, 11982, is
        // then tried and succeeds.
        assertEquals(List.of("GE open bank", "withdraw 8008 x10", "withdraw 8007 x5", "withdraw 11978 x1",
                "withdraw 12625 x1", "withdraw 379 x10", "withdraw 11980 x1", "withdraw 11982 x1"),
                TestWorld.actions().subList(0, 8));
        assertEquals(1, Inventory.getCount(11982));
        assertEquals(0, Inventory.getCount(11984));
    }
}
