/*
 * Checks that the fishing routine, started at an open bank with nothing banked, closes the bank,
 * walks to the Grand Exchange and opens its bank, and that it queues a fixed list of purchases.
 */
package gg.squire.account;

import static java.util.stream.Collectors.toList;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import barrows.run.FishingBot;
import net.unethicalite.api.items.Bank;
import org.junit.jupiter.api.Test;

class FishingBotTest {

    // No fishing gear banked: queues net, rods, bait, feathers, games necklace and teleports, then goes to the GE
    @Test
    void withoutGearQueuesPurchasesAndGoesToTheGrandExchange() {
        TestWorld.start(2536, 3573);
        TestWorld.goalsReachedBefore(FishingBot.class);
        Bank.open = true;

        TestWorld.loops(2);

        assertEquals(List.of("bank close", "walk 3165,3486,0", "GE open bank"), TestWorld.actions());
        // Each queued Position is shown as id, quantity and price, e.g. "314 x13000 @5" is 13000
        // of item 314 at 5 each.
        assertEquals(List.of("303 x1 @5000", "307 x1 @5000", "309 x1 @9000", "313 x300 @500", "314 x13000 @5",
                "3853 x1 @5000", "8008 x10 @5000", "11980 x5 @25000", "8007 x40 @900"),
                FishingBot.requirements.stream()
                        .map(p -> p.getItemId() + " x" + p.getQuantity() + " @" + p.getPrice()).collect(toList()));
    }
}
