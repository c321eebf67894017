package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import barrows.run.AgilityCourse;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.movement.Movement;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AgilityCourseTest {
    // A fresh account in Varrock West bank, run off, beside a booth that opens the bank once clicked
    @BeforeEach
    void atTheBooth() {
        AgilityCourse.buying = false;
        AgilityCourse.buyList.clear();
        TestWorld.start(3183, 3438);
        TestWorld.goalsReachedBefore(AgilityCourse.class);
        Movement.runEnabled = false;
        TileObjects.all.add(new TileObject(10583, null, new WorldPoint(3186, 3438, 0)));
        TestWorld.onTick = () -> {
            List<String> log = TestWorld.actions();
            if (!log.isEmpty() && log.get(log.size() - 1).startsWith("interact object 10583")) {
                Bank.open = true;
            }
        };
    }

    // With the kit banked: opens the bank, takes the gear and supplies, heads for the first course's gate
    @Test
    void takesTheKitAndHeadsForTheCourse() {
        for (int id : new int[] {8007, 8008, 8009, 8010, 3853, 11980, 12625, 385, 19619, 21146,
                11850, 11852, 11854, 11856, 11858, 11860, 11968}) {
            TestWorld.bank(id, "Item " + id, 50);
        }

        TestWorld.loops(1);

        assertEquals(List.of("interact object 10583 null",
                "withdraw 11860 x1", "withdraw 11856 x1", "withdraw 11854 x1", "withdraw 11852 x1",
                "withdraw 11858 x1", "withdraw 11850 x1", "withdraw 11968 x1", "withdraw 11980 x1",
                "withdraw 8007 x10", "withdraw 8008 x10", "withdraw 8010 x10", "withdraw 8009 x10",
                "withdraw 3853 x1", "withdraw 21146 x1", "withdraw 12625 x5", "withdraw 385 x15",
                "toggle run", "walk 2461,3383,0"), TestWorld.actions());
    }

    // With the kit missing from the bank: queues it and, next step, leaves for the Grand Exchange
    @Test
    void buysAMissingKitAtTheGrandExchange() {
        TestWorld.loops(2);

        assertEquals(List.of("interact object 10583 null", "bank close", "walk 3165,3486,0", "GE open bank"),
                TestWorld.actions());
    }
}
