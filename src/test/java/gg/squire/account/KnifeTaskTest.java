package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import barrows.run.KnifeTask;
import barrows.run.Position;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.movement.Movement;
import org.junit.jupiter.api.Test;

// Priest in Peril (goal: varp 302 >= 60 and varp 307 >= 5)
class KnifeTaskTest {

    // At an open bank holding its supplies it withdraws teleports, weapon 1331, bucket 1925, stamina potions and food
    @Test
    void withdrawsItsSupplies() {
        TestWorld.start(3183, 3440);
        TestWorld.goalsReachedBefore(KnifeTask.class);
        TestWorld.bank(8007, "Varrock teleport", 20);
        TestWorld.bank(1331, "Adamant scimitar", 1);
        TestWorld.bank(1925, "Bucket", 1);
        TestWorld.bank(7936, "Pure essence", 50);
        TestWorld.bank(12625, "Stamina potion(4)", 5);
        TestWorld.bank(379, "Lobster", 30);
        Bank.open = true;

        TestWorld.loops(1);

        assertEquals(List.of("withdraw 8007 x10", "withdraw 1331 x1", "withdraw 1925 x1", "withdraw 12625 x4",
                "withdraw 379 x10"), TestWorld.actions());
    }

    // The bank holds every supply but weapon 1331: it queues 1331 to buy instead of withdrawing without it
    @Test
    void queuesTheWeaponWhenTheBankLacksIt() {
        TestWorld.start(3183, 3440);
        TestWorld.goalsReachedBefore(KnifeTask.class);
        KnifeTask.running = false;
        KnifeTask.bankRequests.clear();
        TestWorld.bank(8007, "Varrock teleport", 20);
        TestWorld.bank(1925, "Bucket", 1);
        TestWorld.bank(7936, "Pure essence", 50);
        TestWorld.bank(12625, "Stamina potion(4)", 5);
        TestWorld.bank(379, "Lobster", 30);
        Bank.open = true;

        TestWorld.loops(1);

        assertEquals(List.of(), TestWorld.actions());
        assertEquals(List.of(1331),
                KnifeTask.bankRequests.stream().map(Position::getItemId).collect(Collectors.toList()));
    }

    // While The Restless Ghost is not done (varp 107 < 5) it runs that quest instead: at varp 107 = 1 the walk to
    // 3146,3176. The plug-in runs that quest first, so only a direct call (as a caller of this routine) gets here
    @Test
    void handsOverToTheRestlessGhostWhileItIsNotDone() {
        TestWorld.start(3183, 3400);
        TestWorld.varp(107, 1);
        Movement.runEnabled = true;

        new KnifeTask().getDelay();

        assertEquals(List.of("walk 3146,3176,0"), TestWorld.actions());
    }
}
