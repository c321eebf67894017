package gg.squire.account;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import barrows.run.BarrowsBankTask3;
import barrows.run.KnifeTask;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Dialog.Screen;
import net.unethicalite.api.widgets.Dialog.ScreenType;
import org.junit.jupiter.api.Test;

// ActionRunner's dialog helpers, through the routines that talk to NPCs
class ActionRunnerTest {

    // Priest in Peril at the temple door (varp 302 = 1) with a dialog open; the step calls advanceDialog twice:
    // the first chooses on the options screen and continues the continue screen behind it, the second only
    // continues (no choice on a continue screen); the last screen waits for the next step.
    // The routine's option texts are hidden strings, which come out null here: the options screen offers that one
    @Test
    void advanceDialogChoosesOnOptionsAndContinuesOtherwise() {
        TestWorld.start(3407, 3489);
        TestWorld.goalsReachedBefore(KnifeTask.class);
        TestWorld.varp(302, 1);
        Dialog.screens.add(new Screen(ScreenType.OPTIONS, "", null, "No."));
        Dialog.screens.add(new Screen(ScreenType.NPC_CONTINUE, "Thank you."));
        Dialog.screens.add(new Screen(ScreenType.NPC_CONTINUE, "Go on."));
        Dialog.screens.add(new Screen(ScreenType.PLAYER_CONTINUE, "I will."));

        TestWorld.loops(1);

        assertEquals(List.of("dialog choose null", "dialog continue", "dialog continue"), TestWorld.actions());
        assertEquals(1, Dialog.screens.size());
    }

    // Restless Ghost at Father Urhney's (varp 107 = 1): talkToNpc keeps going while a dialog is open,
    // consumes every queued screen and returns, so the step ends; the options screen offers the routine's first option
    @Test
    void talkToNpcConsumesEveryScreenAndReturns() {
        TestWorld.start(3146, 3176);
        TestWorld.goalsReachedBefore(BarrowsBankTask3.class);
        TestWorld.varp(107, 1);
        Movement.runEnabled = true;
        Dialog.screens.add(new Screen(ScreenType.NPC_CONTINUE, "Go away!"));
        Dialog.screens.add(new Screen(ScreenType.OPTIONS, "", BarrowsBankTask3.menuOptions[0], "Goodbye."));
        Dialog.screens.add(new Screen(ScreenType.PLAYER_CONTINUE, "Father Aereck sent me."));
        Dialog.screens.add(new Screen(ScreenType.NPC_CONTINUE, "Oh, the ghost."));

        assertEquals(100, TestWorld.loops(1));

        assertEquals(List.of("dialog continue", "dialog choose ", "dialog continue", "dialog continue"),
                TestWorld.actions());
        assertTrue(Dialog.screens.isEmpty());
    }

    // An options screen that offers none of the routine's options: talkToNpc chooses nothing and returns, so the
    // step ends and the screen waits, instead of the loop spinning on it
    @Test
    void talkToNpcReturnsOnAnOptionsScreenWithoutItsOptions() {
        TestWorld.start(3146, 3176);
        TestWorld.goalsReachedBefore(BarrowsBankTask3.class);
        TestWorld.varp(107, 1);
        Movement.runEnabled = true;
        Dialog.screens.add(new Screen(ScreenType.OPTIONS, "", "Goodbye."));

        assertEquals(100, TestWorld.loops(1));

        assertEquals(List.of(), TestWorld.actions());
        assertEquals(1, Dialog.screens.size());
    }
}
