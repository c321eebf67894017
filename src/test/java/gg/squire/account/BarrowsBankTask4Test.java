/*
 * Tests the Prayer routine, BarrowsBankTask4, in four stages: taking its supplies at the GE bank,
 * offering bones at the Chaos altar, and two restocks that queue bones by experience. The static
 * running flag and bankEntries list persist between tests, which is why OrderAnnotation fixes the
 * run order. The start helper gives every test the same base: earlier goals reached, outside the
 * wilderness, run off.
 */
package gg.squire.account;

import static java.util.stream.Collectors.toList;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import barrows.run.BarrowsBankTask4;
import net.runelite.api.Item;
import net.runelite.api.ItemComposition;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.client.Static;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

// The restock tests leave the routine in its buying state (static flag and list): they run last, the second
// one resetting it first
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class BarrowsBankTask4Test {

    // At the GE bank: takes a burning amulet, a stamina potion, 10,500 coins and 200 noted dragon bones,
    // turns run on and rubs the amulet to teleport to the Chaos Temple
    @Test
    @Order(1)
    void takesSuppliesAndRubsTheBurningAmulet() {
        start(3164, 3489);
        TestWorld.bank(21166, "Burning amulet(5)", 2);
        TestWorld.bank(536, "Dragon bones", 500);
        TestWorld.bank(12625, "Stamina potion(4)", 5);
        TestWorld.bank(995, "Coins", 100000);
        // This definition lets the noted withdrawal of bones 536 resolve to the note id 537.
        Static.getClient().itemDefinitions.put(536, new ItemComposition(536, "Dragon bones", 537));

        TestWorld.loops(1);

        // "toggle run" appears because start switches run off. The amulet is rubbed by interacting
        // with item 21166 as the last step.
        assertEquals(List.of("GE open bank", "withdraw 21166 x1", "withdraw 12625 x1", "withdraw 995 x10500",
                "withdraw 536 x200 noted", "toggle run", "interact item 21166 null"), TestWorld.actions());
    }

    // In the wilderness with bones in hand: walks the path to the Chaos Temple and offers a bone on the altar
    @Test
    @Order(2)
    void inTheWildernessOffersBonesOnTheChaosAltar() {
        start(3029, 3844);
        // A non-zero wilderness level puts the routine in its wilderness branch.
        Game.wildyLevel = 38;
        Movement.runEnabled = true;
        // The worn amulet is the (4) id 21169, not the (5) id 21166 that the first test withdrew.
        Equipment.items.add(new Item(21169, "Burning amulet(4)", 1));
        TestWorld.inventory(995, "Coins", 10500);
        TestWorld.inventory(536, "Dragon bones", 26);
        // The altar object sits at 2950,3821, and the routine walks to 2959,3820 before using a
        // bone on it.
        TileObjects.all.add(new TileObject(411, null, new WorldPoint(2950, 3821, 0)));

        TestWorld.loops(1);

        assertEquals(List.of("walk 2959,3820,0", "use item 536 on object 411 at 2950,3821,0"), TestWorld.actions());
    }

    // Nothing banked at Prayer 45 (61,512 xp): buys the bones for level 60, (273,742 - 61,512) / 450 + 10 = 481
    @Test
    @Order(3)
    void withoutSuppliesQueuesTheBonesForTheNextBand() {
        start(3164, 3489);
        Skills.experience.put(Skill.PRAYER, 61512);

        TestWorld.loops(1);

        assertEquals(List.of("GE open bank"), TestWorld.actions());
        // Only the bone count depends on experience. Integer division truncates: (273742 - 61512)
        // / 450 = 471 (471.6 dropped), plus 10 gives 481. Every other line is a fixed quantity and
        // price.
        assertEquals(List.of("12625 x5 @14000", "536 x481 @2800", "21166 x2 @5000", "11980 x5 @25000", "8007 x40 @900"),
                BarrowsBankTask4.bankEntries.stream()
                        .map(p -> p.getItemId() + " x" + p.getQuantity() + " @" + p.getPrice()).collect(toList()));
    }

    // Nothing banked at Prayer 70 (737,627 xp): buys the bones for level 99, (13,034,431 - 737,627) / 450 + 30 = 27,356
    @Test
    @Order(4)
    void atPrayer70QueuesAPositiveNumberOfBones() {
        start(3164, 3489);
        // This undoes the buying state left by the test before, so the routine queues afresh.
        BarrowsBankTask4.running = false;
        BarrowsBankTask4.bankEntries.clear();
        // The level and the experience are both set: the level picks the target band, and the
        // experience is what the count is worked out from. (13034431 - 737627) / 450 truncates to
        // 27326, plus 30 gives 27356.
        TestWorld.level(Skill.PRAYER, 70);
        Skills.experience.put(Skill.PRAYER, 737627);

        TestWorld.loops(1);

        // Only the bone entry is compared; the other queued supplies are not checked here.
        assertEquals(List.of("536 x27356 @2800"), BarrowsBankTask4.bankEntries.stream()
                .filter(p -> p.getItemId() == 536)
                .map(p -> p.getItemId() + " x" + p.getQuantity() + " @" + p.getPrice()).collect(toList()));
    }

    // Prayer 45, every earlier goal reached, outside the wilderness with run off
    private static void start(int x, int y) {
        TestWorld.start(x, y);
        TestWorld.goalsReachedBefore(BarrowsBankTask4.class);
        Game.wildyLevel = 0;
        Movement.runEnabled = false;
    }
}
