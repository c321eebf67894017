package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import barrows.run.PorcineTask;
import net.runelite.api.Item;
import net.unethicalite.api.items.Equipment;
import org.junit.jupiter.api.Test;

class PorcineTaskTest {

    // A Porcine of Interest with its kit banked: at the GE bank it withdraws rope 954 and scimitar 1331,
    // teleports 8007-8009, a ring of wealth, staminas and lobsters, wears the ring, then walks to the start (3085,3251)
    @Test
    void withdrawsItsKitThenWalksToTheStart() {
        TestWorld.start(3165, 3486);
        TestWorld.goalsReachedBefore(PorcineTask.class);
        for (int id : new int[] {8007, 8008, 8009, 954, 1331, 12625, 379, 11980}) {
            TestWorld.bank(id, "item " + id, 100);
        }

        TestWorld.loops(1);

        assertEquals(List.of("GE open bank", "withdraw 954 x1", "withdraw 1331 x1", "withdraw 8007 x10",
                "withdraw 8008 x10", "withdraw 8009 x10", "withdraw 11980 x1", "withdraw 12625 x4", "withdraw 379 x8",
                "interact item 11980 null", "walk 3085,3251,0"), TestWorld.actions());
    }

    // The scimitar counts when worn: carrying teleports, rope and lobsters it skips the bank and walks to the start
    @Test
    void aWornScimitarCountsAsCarried() {
        TestWorld.start(3165, 3486);
        TestWorld.goalsReachedBefore(PorcineTask.class);
        TestWorld.inventory(8007, "Varrock teleport", 10);
        TestWorld.inventory(954, "Rope", 1);
        TestWorld.inventory(379, "Lobster", 8);
        Equipment.items.add(new Item(1331, "Adamant scimitar", 1));

        TestWorld.loops(1);

        assertEquals(List.of("walk 3085,3251,0"), TestWorld.actions());
    }
}
