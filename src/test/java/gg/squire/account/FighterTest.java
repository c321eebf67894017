package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import barrows.run.Fighter;
import net.runelite.api.Skill;
import net.unethicalite.api.game.Skills;
import org.junit.jupiter.api.Test;

class FighterTest {

    // At the GE bank: takes 24 lobsters, a stamina potion and 10 teleport tablets,
    // then walks to its travel point by Edgeville
    @Test
    void takesFoodThenWalksToThePortal() {
        TestWorld.start(3164, 3489);
        TestWorld.goalsReachedBefore(Fighter.class);
        TestWorld.bank(379, "Lobster", 100);
        TestWorld.bank(12625, "Stamina potion(4)", 5);
        TestWorld.bank(8009, "Falador teleport", 50);

        TestWorld.loops(1);

        assertEquals(List.of("GE open bank", "withdraw 379 x24", "withdraw 12625 x1", "withdraw 8009 x10",
                "walk 3081,3475,0"), TestWorld.actions());
    }

    // On the Isle of Souls below 45 % hitpoints: eats a lobster, walks to the cave and along it
    @Test
    void onTheIsleEatsBelow45PercentAndWalksToTheCave() {
        TestWorld.start(2200, 2900);
        TestWorld.goalsReachedBefore(Fighter.class);
        TestWorld.level(Skill.HITPOINTS, 50);
        Skills.boosted.put(Skill.HITPOINTS, 22);
        TestWorld.inventory(379, "Lobster", 24);

        TestWorld.loops(1);

        assertEquals(List.of("interact item 379 null", "walk 2135,2973,0", "walk 2134,2993,0"), TestWorld.actions());
    }
}
