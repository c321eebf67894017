/*
 * Checks that AnimalMagnetismBot hands each stage of its quest chain to the right sub-routine. It
 * drives TestWorld's game state (varps, varbits, levels and the open bank) and reads back two
 * things: the action log and the static purchase list each routine fills. Every test resets the
 * world and marks all goals before this routine as reached, so the plug-in loop, or a direct
 * getDelay call, lands here. The state then chosen selects the stage. Purchase lists are compared
 * as "id xqty @price" strings built by queued, which BellowsAndBirdTaskTest also uses.
 */
package gg.squire.account;

import static gg.squire.account.TestWorld.actions;
import static gg.squire.account.TestWorld.level;
import static gg.squire.account.TestWorld.varbit;
import static gg.squire.account.TestWorld.varp;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import barrows.run.*;
import net.runelite.api.Skill;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.quests.QuestVarbits;
import org.junit.jupiter.api.Test;

class AnimalMagnetismBotTest {

    /**
     * The three quest varbit ids come from QuestVarbits, so the chain's conditions are set through
     * the same ids the routines read.
     */
    private static final int DWARF = QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId();
    private static final int PORCINE = QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId();
    private static final int KOUREND = QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId();

    // While varp 65 < 10 the job is BellowsTask's: to the bank, every supply of an empty bank queued, then to the Grand Exchange
    @Test
    void loopHandsOverToBellowsTaskFirst() {
        TestWorld.start(3213, 3428);
        TestWorld.goalsReachedBefore(AnimalMagnetismBot.class);

        // The first loop runs with the bank closed and logs only the walk to the bank. Opening the
        // bank lets the next two loops do their work: one queues the supplies and logs nothing,
        // the other closes the bank and travels to the Grand Exchange.
        TestWorld.loops(1);
        Bank.open = true;
        TestWorld.loops(2);

        // All five supplies are queued, in this order, because the bank is empty; each carries the
        // quantity and price the routine assigns.
        assertEquals(List.of("556 x6 @20", "555 x6 @20", "557 x6 @20", "954 x1 @500", "379 x10 @400"),
                queued(BellowsTask.bankItems));
        assertEquals(List.of("walk 3180,3433,0", "bank close", "walk 3165,3486,0", "GE open bank"), actions());
    }

    /**
     * reached sets the state that finishes the routine before this step. queue reads the static
     * list the step's routine fills at the bank, and is null where the first action is not a bank
     * walk. firstAction is the only action the first getDelay may log.
     */
    private record Step(Runnable reached, Supplier<List<Position>> queue, String firstAction) {
    }

    // Each step of the chain, once the one before is done, goes to its routine: it walks to its bank
    // (the quiz to the museum stairs) and, the bank open, queues its own supplies
    @Test
    void chainHandsEachStepToItsRoutine() {
        // Every routine but the quiz one starts with this same walk to the bank.
        String toBank = "walk 3180,3433,0";
        List<Step> chain = List.of(
                new Step(() -> varp(65, 10), () -> KnifeTask.bankRequests, toBank),
                new Step(() -> { varp(302, 60); varp(307, 5); }, () -> BarrowsAccountBuilder.bankRequests, toBank),
                new Step(() -> varp(32, 3), () -> BarrowsCrafter.pendingItems, toBank),
                new Step(() -> level(Skill.CRAFTING, 19), () -> WoodcutterBanker.itemsToBuy, toBank),
                new Step(() -> level(Skill.WOODCUTTING, 35), () -> RunTask.itemsToBuy, toBank),
                new Step(() -> level(Skill.RANGED, 50), null, "walk 3255,3451,0"),
                new Step(() -> { varp(1010, 2076); level(Skill.HUNTER, 9); }, () -> DwarfTask.bankItems, toBank),
                new Step(() -> varbit(DWARF, 60), () -> PorcineTask.bankRequests, toBank),
                new Step(() -> varbit(PORCINE, 40), () -> ClientTask.bankPlan, toBank),
                new Step(() -> varbit(KOUREND, 9), () -> AnimalMagnetismBot.bankItems, toBank));
        // One routine object is reused; the world, not the object, is reset before each step.
        AnimalMagnetismBot routine = new AnimalMagnetismBot();
        for (int i = 0; i < chain.size(); i++) {
            TestWorld.start(3213, 3428);
            TestWorld.goalsReachedBefore(AnimalMagnetismBot.class);
            // the chain's own steps undone; what DwarfTask reads of the finished RFD start (varp 678, Cooking 10)
            varp(302, 0); varp(307, 0); varp(32, 0); varbit(PORCINE, 0); varbit(KOUREND, 0);
            varp(678, 3); level(Skill.COOKING, 10);
            // Running every reached up to i leaves routine i as the first unfinished one. For
            // example, i = 2 sets varp 65 to 10, varp 302/307 and varp 32 to 3, so
            // BarrowsCrafter's list is the one checked.
            chain.subList(0, i + 1).forEach(step -> step.reached().run());
            Step step = chain.get(i);

            // The bank is still closed, so this first call may log nothing but the step's walk.
            routine.getDelay();
            assertEquals(List.of(step.firstAction()), actions(), "step " + i);
            if (step.queue() != null) {
                // The list must be empty before the bank opens, so the non-empty check below shows
                // the open bank is what filled it.
                assertEquals(List.of(), step.queue().get(), "step " + i);
                Bank.open = true;
                routine.getDelay();
                assertFalse(step.queue().get().isEmpty(), "step " + i);
            }
        }
    }

    /**
     * Keeps the list order and flattens each position into one string, so a whole purchase list
     * compares in a single assertEquals.
     */
    static List<String> queued(List<Position> list) {
        return list.stream().map(p -> p.getItemId() + " x" + p.getQuantity() + " @" + p.getPrice())
                .collect(Collectors.toList());
    }
}
