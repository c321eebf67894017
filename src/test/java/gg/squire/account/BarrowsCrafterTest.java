/*
 * Tests the glassblowing routine, BarrowsCrafter, at the Varrock west bank. An onTick hook opens
 * the bank and the glassblowing menu when the matching action is logged. One test covers crafting
 * with supplies banked; the other covers queuing purchases without them. The restock test runs
 * second and last, because it leaves a static flag and pendingItems filled.
 */
package gg.squire.account;

import static java.util.stream.Collectors.toList;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import barrows.run.BarrowsCrafter;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.widgets.Production;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

// The restock test leaves the routine in its buying state (static flag and list): it runs last
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class BarrowsCrafterTest {
    /**
     * This is how the log records a click on the bank object 10583, and the onTick hook compares
     * against the same string.
     */
    private static final String BANK_CLICK = "interact object 10583 null";

    // Glass and pipe banked: opens the bank, takes the pipe and all the glass, closes it and blows a beer glass
    @Test
    @Order(1)
    void takesPipeAndGlassThenBlowsGlass() {
        startAtVarrockWestBank();
        TestWorld.bank(1785, "Glassblowing pipe", 1);
        TestWorld.bank(1775, "Molten glass", 500);

        TestWorld.loops(1);

        // The pipe is taken once and the glass with "withdraw all". The bank is closed before the
        // pipe is used on the glass, and the menu then produces with a null choice.
        assertEquals(List.of(BANK_CLICK, "withdraw 1785 x1", "withdraw all 1775", "bank close",
                "use item 1785 on item 1775", "production null"), TestWorld.actions());
    }

    // Nothing banked: queues glass, pipe, ring of wealth and teleports for the Grand Exchange, then heads there
    @Test
    @Order(2)
    void withoutGlassQueuesPurchasesAndGoesToTheGrandExchange() {
        startAtVarrockWestBank();

        // The first loop clicks the bank and queues, the second closes it and travels to the GE,
        // so both are needed to reach "GE open bank".
        TestWorld.loops(2);

        assertEquals(List.of(BANK_CLICK, "bank close", "walk 3165,3486,0", "GE open bank"), TestWorld.actions());
        assertEquals(List.of("1775 x1850 @110", "1785 x1 @5610", "11980 x5 @25000", "8007 x40 @900"),
                BarrowsCrafter.pendingItems.stream()
                        .map(p -> p.getItemId() + " x" + p.getQuantity() + " @" + p.getPrice()).collect(toList()));
    }

    // Crafting 1, every earlier goal reached, at the Varrock west bank; the bank opens once its chest is clicked,
    // the glassblowing menu once the pipe is used on the glass
    private static void startAtVarrockWestBank() {
        TestWorld.start(3183, 3438);
        TestWorld.goalsReachedBefore(BarrowsCrafter.class);
        // The bank object sits at 3185,3440, near the start tile 3183,3438.
        TileObjects.all.add(new TileObject(10583, null, new WorldPoint(3185, 3440, 0)));
        TestWorld.onTick = () -> {
            List<String> actions = TestWorld.actions();
            // An empty log yields "", so neither flag is set before the first action.
            String last = actions.isEmpty() ? "" : actions.get(actions.size() - 1);
            // |= only ever sets these flags and never clears them; each stays as it is until
            // something else changes it.
            Bank.open |= last.equals(BANK_CLICK);
            Production.open |= last.equals("use item 1785 on item 1775");
        };
    }
}
