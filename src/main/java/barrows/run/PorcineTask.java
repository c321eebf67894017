/*
 * Drives one quest through a state machine keyed on the quest varbit. Each call to tick, reached
 * through getDelay, reads that varbit, the player's position and the carried items, issues at most
 * a few game actions for the current stage, and relies on later calls to continue. Before the
 * quest starts it deposits everything and withdraws a fixed item set; if the bank lacks any of
 * those items, collectBankRequests fills bankRequests and running is set, so that later ticks pass
 * the list to GeOfferBot.processOffers until it is empty. The static fields persist across calls
 * and are shared by every instance. The static initializer must fill numbers before strings,
 * because the size and slots of strings are indices read from numbers.
 */
package barrows.run;

import gg.squire.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;

/**
 * Task whose delay, name and ready check all come from the shared numbers and strings tables; the
 * constructor holds no state, so every instance drives the same static fields.
 */
public class PorcineTask implements Task {
    /**
     * These predicates each wrap a single comparison; booleans are handed to them as 1 or 0
     * through ternaries, so isZero(flag ? 1 : 0) reads as "flag is false".
     */
    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isNotPositive(int n) {
        return n <= 0;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    /**
     * Returns -1, 0 or 1 from two plain comparisons. For example, compareDoubles(45.0, 60.0) gives
     * -1. If either argument is NaN, both tests fail and the result is 1.
     */
    private static int compareDoubles(double first, double second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * While true, tick first spends the call on pending purchases; it is cleared once bankRequests
     * is empty.
     */
    public static boolean running;
    /**
     * Integer constants filled once by initNumbers. They serve as indices into strings and as ids,
     * coordinates, tile distances and tick counts passed to game calls.
     */
    private static int[] numbers;
    /**
     * Filled by initStrings; any slot whose index is not assigned there stays null.
     */
    private static String[] strings;
    private static WorldPoint lastTarget;
    /**
     * Purchase entries appended by collectBankRequests and handed to GeOfferBot.processOffers on
     * every tick while running is set.
     */
    public static List<Position> bankRequests;
    public static WorldPoint bankPoint;
    public static WorldPoint exitPoint;
    public static WorldPoint chestPoint;
    private static String[] dialogOptions;
    /**
     * Reset to numbers[1] (0) whenever the player reaches startPoint, and raised at the final
     * stage so the completion counter is recorded at most once per run.
     */
    static int completionCount;
    public static WorldPoint startPoint;
    /**
     * Assigned false at the final stage; nothing in this class reads it.
     */
    static boolean pendingCollect;

    static {
        // initNumbers must run first: initStrings sizes its array from numbers[100] and indexes it
        // with other entries of numbers.
        PorcineTask.initNumbers();
        PorcineTask.initStrings();
        bankRequests = new ArrayList<Position>();
        // All four target points share plane numbers[1], which is 0.
        startPoint = new WorldPoint(numbers[88], numbers[89], numbers[1]);
        bankPoint = new WorldPoint(numbers[90], numbers[91], numbers[1]);
        chestPoint = new WorldPoint(numbers[92], numbers[93], numbers[1]);
        exitPoint = new WorldPoint(numbers[94], numbers[95], numbers[1]);
        lastTarget = null;
        // These four options are passed to every ActionRunner dialog call in tick, so they must
        // stay in sync with the strings slots they copy.
        PorcineTask.dialogOptions = new String[]{strings[numbers[96]], strings[numbers[97]], strings[numbers[98]], strings[numbers[99]]};
    }

    public PorcineTask() {
    }

    public static void tick() {
        // The purchase step and the quest step are not an if/else pair. On the call that empties
        // bankRequests, running is cleared at once and the quest logic below runs in the same
        // call.
        if (isNonZero(running ? 1 : 0)) {
            GeOfferBot.processOffers(bankRequests);
            // numbers[0] is 1, so this fires exactly when the list is empty. numbers[1] is 0,
            // which makes the assignment below set running to false.
            if (isLess(bankRequests.size(), numbers[0])) {
                System.out.println(strings[numbers[1]]);
                running = numbers[1] != 0;
            }
        }
        if (isZero(running ? 1 : 0)) {
            // This is the preparation branch. It runs only while the required items are not all
            // carried and the quest varbit is still 0.
            if (isZero(PorcineTask.hasPorcineItems() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()))) {
                BankLocation bankLocation = BankLocation.getNearest();
                // Walks only while outside the nearest bank's area. The next check reads the
                // position again, so banking normally starts on a later tick, after arrival.
                if (isNotNull(bankLocation) && isZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.status = strings[numbers[0]];
                    BankActions.walkToBank(bankLocation);
                }
                if (isNotNull(bankLocation) && isNonZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    // Opens the bank and then blocks until it reports open or the numbers[2]
                    // timeout expires; the next check decides whether to continue on this call.
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, numbers[2]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderBarrows.status = strings[numbers[3]];
                        // Inventory and equipment are emptied first, so the withdrawals below
                        // start from nothing and the later item checks see only what was
                        // withdrawn.
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(numbers[4]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(numbers[3]);
                        }
                        // If any of the six required items is missing from the bank, purchases are
                        // queued and running is set true (numbers[0] is 1). The early return skips
                        // the withdrawals.
                        if (isZero(ItemChecks.allInBank(new int[]{numbers[6], numbers[7], numbers[8], numbers[10], numbers[11], numbers[13]}) ? 1 : 0)) {
                            PorcineTask.collectBankRequests();
                            System.out.println(strings[numbers[9]]);
                            running = numbers[0] != 0;
                            return;
                        }
                        // Each withdrawal takes its own count. Rings of wealth come from whichever
                        // entry in the table the bank holds first.
                        if (isNonZero(ItemChecks.allInBank(new int[]{numbers[6], numbers[7], numbers[8], numbers[10], numbers[11], numbers[13]}) ? 1 : 0)) {
                            BankActions.withdrawAll(new int[]{numbers[8], numbers[10]});
                            BankActions.withdrawItem(numbers[6], numbers[14]);
                            BankActions.withdrawItem(numbers[7], numbers[14]);
                            BankActions.withdrawItem(numbers[15], numbers[14]);
                            BankActions.withdrawFirstAvailable(ConstantTables.ringsOfWealth, numbers[0]);
                            BankActions.withdrawItem(numbers[11], numbers[4]);
                            BankActions.withdrawItem(numbers[13], numbers[16]);
                        }
                    }
                }
            }
            // Drinks a stamina potion whenever one is carried and run energy is below numbers[17],
            // which evaluates to 65. This happens regardless of stage.
            if (isNonZero(Inventory.contains(ConstantTables.staminaPotions) ? 1 : 0) && isLess(Movement.getRunEnergy(), numbers[17])) {
                Inventory.getFirst(ConstantTables.staminaPotions).interact(strings[numbers[4]]);
                Time.sleepTicks(numbers[0]);
            }
            // The items are present and the quest has not begun. The player walks to startPoint,
            // putting on a ring of wealth first if one is carried but none is worn, and closing
            // any open dialog.
            if (isNonZero(PorcineTask.hasPorcineItems() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()))) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(startPoint), numbers[4])) {
                    if (isNonZero(Inventory.contains(ConstantTables.ringsOfWealth) ? 1 : 0) && isZero(Equipment.contains(ConstantTables.ringsOfWealth) ? 1 : 0)) {
                        Inventory.getFirst(ConstantTables.ringsOfWealth).interact(strings[numbers[12]]);
                    }
                    if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                        Dialog.close();
                    }
                    AccBuilderBarrows.status = strings[numbers[5]];
                    Movement.walkTo(startPoint);
                    Time.sleepTicks(numbers[0]);
                }
                // The distance is read again after walkTo, so the start interaction can happen on
                // the same call once the player is within numbers[4] (4) tiles.
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(startPoint), numbers[4])) {
                    AccBuilderBarrows.status = strings[numbers[18]];
                    completionCount = numbers[1];
                    // The object is clicked only when no dialog is open; otherwise each call just
                    // advances the existing dialog with the shared options.
                    if (isZero(Dialog.isOpen() ? 1 : 0)) {
                        TileObjects.getNearest(strings[numbers[16]]).interact(strings[numbers[19]]);
                        Time.sleepTicks(numbers[3]);
                    }
                    ActionRunner.advanceDialog(dialogOptions);
                }
            }
            // Each following block matches one varbit value, so a call acts on at most the one
            // stage whose value equals the varbit. This stage returns to bankPoint and talks to an
            // NPC there.
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), numbers[12])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(bankPoint), numbers[4])) {
                    AccBuilderBarrows.status = strings[numbers[14]];
                    Movement.walkTo(bankPoint);
                    Time.sleepTicks(numbers[0]);
                    // When the walk leaves the player on the exact tile (numbers[20],
                    // numbers[21]), a direct click on tile (numbers[23], numbers[24]) is issued,
                    // followed by a longer wait.
                    if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(numbers[20], numbers[21], numbers[1])) ? 1 : 0)) {
                        AccBuilderBarrows.status = strings[numbers[22]];
                        ItemChecks.clickTile(new WorldPoint(numbers[23], numbers[24], numbers[1]));
                        Time.sleepTicks(numbers[5]);
                    }
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(bankPoint), numbers[4])) {
                    AccBuilderBarrows.status = strings[numbers[25]];
                    // The third argument is numbers[0] != 0, which is true.
                    ActionRunner.handleNpcDialog(strings[numbers[26]], dialogOptions, numbers[0] != 0);
                }
            }
            // At chestPoint the item numbers[8] is used on the nearest object named
            // strings[numbers[28]], but only while that item is still carried.
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), numbers[14])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(chestPoint), numbers[4])) {
                    AccBuilderBarrows.status = strings[numbers[27]];
                    Movement.walkTo(chestPoint);
                    Time.sleepTicks(numbers[0]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(chestPoint), numbers[4]) && isNonZero(Inventory.contains(numbers[8]) ? 1 : 0)) {
                    Inventory.getFirst(numbers[8]).useOn(TileObjects.getNearest(strings[numbers[28]]));
                    Time.sleepTicks(numbers[3]);
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), numbers[28])) {
                // The interaction with item numbers[10] is repeated on every call of this stage
                // while it stays in the inventory.
                if (isNonZero(Inventory.contains(numbers[10]) ? 1 : 0)) {
                    Inventory.getFirst(numbers[10]).interact(strings[numbers[29]]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(chestPoint), numbers[4])) {
                    TileObjects.getNearest(strings[numbers[30]]).interact(strings[numbers[31]]);
                    Time.sleepTicks(numbers[9]);
                }
                // far from the given spot and without the object nearby, nothing more is done
                if (!(isGreater(Players.getLocal().getLocalLocation().distanceTo(new LocalPoint(numbers[32], numbers[33])), numbers[34]) && isNull(TileObjects.getNearest(strings[numbers[35]])))) {
                    if (isNotNull(TileObjects.getNearest(strings[numbers[36]]))) {
                        // Requires a local Y above numbers[37], a distance of at most numbers[14]
                        // tiles from the object, and no such NPC present before the object is
                        // clicked.
                        if (isGreater(Players.getLocal().getLocalLocation().getY(), numbers[37]) && isAtMost(Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(strings[numbers[38]]).getWorldLocation()), numbers[14]) && isNull(NPCs.getNearest(strings[numbers[39]]))) {
                            AccBuilderBarrows.status = strings[numbers[40]];
                            TileObjects.getNearest(strings[numbers[41]]).interact(strings[numbers[42]]);
                            Time.sleepTicks(numbers[14]);
                        }
                        // Starts the interaction only when neither the NPC nor a dialog is
                        // present. The dialog is then advanced on this call and again at the end
                        // of every pass.
                        if (isNull(NPCs.getNearest(strings[numbers[43]])) && isZero(Dialog.isOpen() ? 1 : 0)) {
                            AccBuilderBarrows.status = strings[numbers[44]];
                            TileObjects.getNearest(strings[numbers[45]]).interact(strings[numbers[46]]);
                            Time.sleepTicks(numbers[12]);
                            ActionRunner.advanceDialog(dialogOptions);
                        }
                        ActionRunner.advanceDialog(dialogOptions);
                    }
                }
            }
            // This stage is handled entirely by ActionRunner.interactWithNpc with the shared
            // dialog options.
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), numbers[36])) {
                AccBuilderBarrows.status = strings[numbers[47]];
                ActionRunner.interactWithNpc(strings[numbers[48]], dialogOptions);
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), numbers[42])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(chestPoint), numbers[4])) {
                    // The walk back to chestPoint is skipped while the named NPC is nearby, so the
                    // player does not leave during the encounter.
                    if (isNull(NPCs.getNearest(strings[numbers[49]]))) {
                        // An item named in strings is taken from the inventory only when it is not
                        // already worn; the same check repeats below before the NPC interaction.
                        if (isZero(Equipment.contains(strings[numbers[50]]) ? 1 : 0) && isNonZero(Inventory.contains(strings[numbers[51]]) ? 1 : 0)) {
                            Inventory.getFirst(strings[numbers[52]]).interact(strings[numbers[53]]);
                        }
                        AccBuilderBarrows.status = strings[numbers[54]];
                        Movement.walkTo(chestPoint);
                        Time.sleepTicks(numbers[0]);
                    }
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(chestPoint), numbers[4])) {
                    AccBuilderBarrows.status = strings[numbers[55]];
                    if (isNotNull(TileObjects.getNearest(strings[numbers[56]]))) {
                        TileObjects.getNearest(strings[numbers[57]]).interact(strings[numbers[58]]);
                        Time.sleepTicks(numbers[9]);
                    }
                }
                // Clicks the object once the player is north of local Y numbers[37] and more than
                // numbers[18] tiles from it.
                if (isGreater(Players.getLocal().getLocalLocation().getY(), numbers[37]) && isGreater(Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(strings[numbers[59]]).getWorldLocation()), numbers[18])) {
                    AccBuilderBarrows.status = strings[numbers[60]];
                    TileObjects.getNearest(strings[numbers[61]]).interact(strings[numbers[62]]);
                    Time.sleepTicks(numbers[14]);
                }
                // Acts only when the player is idle and no dialog is open: both items are put on
                // if needed, then the nearest NPC is interacted with and the code waits one tick.
                if (isNull(Players.getLocal().getInteracting()) && isZero(Dialog.isOpen() ? 1 : 0)) {
                    if (isZero(Equipment.contains(strings[numbers[63]]) ? 1 : 0) && isNonZero(Inventory.contains(strings[numbers[64]]) ? 1 : 0)) {
                        Inventory.getFirst(strings[numbers[65]]).interact(strings[numbers[66]]);
                    }
                    if (isNonZero(Inventory.contains(numbers[10]) ? 1 : 0) && isZero(Equipment.contains(numbers[10]) ? 1 : 0)) {
                        Inventory.getFirst(numbers[10]).interact(strings[numbers[34]]);
                    }
                    NPCs.getNearest(strings[numbers[67]]).interact(strings[numbers[68]]);
                    Time.sleepTicks(numbers[0]);
                }
                // Runs when hitpoints are below 60 percent. For example, 45.0 gives
                // compareDoubles(45.0, 60.0) = -1, which is negative, so item numbers[13] is used
                // if one is carried.
                if (isNegative(compareDoubles(ItemChecks.hitpointPercent(), 60.0))) {
                    if (isNonZero(Inventory.contains(numbers[13]) ? 1 : 0)) {
                        Inventory.getFirst(numbers[13]).interact(strings[numbers[69]]);
                        Time.sleepTicks(numbers[0]);
                    }
                }
                ActionRunner.advanceDialog(dialogOptions);
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), numbers[47])) {
                // While the named item is absent, the object is clicked each call. Once it is
                // carried, the code follows the same bankPoint route and NPC dialog as the earlier
                // bank stage.
                if (isZero(Inventory.contains(strings[numbers[70]]) ? 1 : 0)) {
                    AccBuilderBarrows.status = strings[numbers[71]];
                    TileObjects.getNearest(strings[numbers[72]]).interact(strings[numbers[73]]);
                    Time.sleepTicks(numbers[4]);
                }
                if (isNonZero(Inventory.contains(strings[numbers[74]]) ? 1 : 0)) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(bankPoint), numbers[4])) {
                        AccBuilderBarrows.status = strings[numbers[75]];
                        Movement.walkTo(bankPoint);
                        Time.sleepTicks(numbers[0]);
                        if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(numbers[20], numbers[21], numbers[1])) ? 1 : 0)) {
                            AccBuilderBarrows.status = strings[numbers[76]];
                            ItemChecks.clickTile(new WorldPoint(numbers[23], numbers[24], numbers[1]));
                            Time.sleepTicks(numbers[5]);
                        }
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(bankPoint), numbers[4])) {
                        AccBuilderBarrows.status = strings[numbers[77]];
                        ActionRunner.handleNpcDialog(strings[numbers[78]], dialogOptions, numbers[0] != 0);
                    }
                }
            }
            // Final stage. The player walks until within numbers[9] (3) tiles of exitPoint.
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), numbers[52])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(exitPoint), numbers[9])) {
                    AccBuilderBarrows.status = strings[numbers[79]];
                    Movement.walkTo(exitPoint);
                    Time.sleepTicks(numbers[0]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(exitPoint), numbers[9])) {
                    AccBuilderBarrows.status = strings[numbers[80]];
                    // Guarded by completionCount < 1. Counter.count is raised by 1 and recorded to
                    // AccBuilderBarrows.counterAddress, then reset to 0. Because completionCount
                    // becomes 1, later calls in this stage skip the record until startPoint resets
                    // it.
                    if (isLess(completionCount, numbers[0])) {
                        Counter.count += numbers[0];
                        Counter.record(AccBuilderBarrows.counterAddress);
                        completionCount += numbers[0];
                        Counter.count = numbers[1];
                        pendingCollect = numbers[1] != 0;
                    }
                    // The NPC interaction repeats on every call while the player stays at this
                    // stage.
                    ActionRunner.interactWithNpc(strings[numbers[17]], dialogOptions);
                }
            }
        }
    }

    /**
     * Each entry is computed from bit operations, arithmetic or string lengths. Java binds + and -
     * tighter than ^, so numbers[5] is (101+24-73+80) ^ (20+13-28+125) = 132 ^ 130 = 6. In the
     * -(a) & (b) forms, the minus applies only to the first group. For example, numbers[0] is 1,
     * numbers[1] is 0 and numbers[3] is 2.
     */
    private static void initNumbers() {
        numbers = new int[101];
        numbers[0] = " ".length();
        numbers[1] = (0xc ^ 0x3b) & ~(0xbc ^ 0x8b);
        numbers[2] = -(~0x1000 & 0x3871) & (~0x4406 & 0x7ffe);
        numbers[3] = "  ".length();
        numbers[4] = 0x94 ^ 0x90;
        numbers[5] = 101 + 24 - 73 + 80 ^ 20 + 13 - 28 + 125;
        numbers[6] = -(~0x4006 & 0x6097) & (~0x4028 & 0x7fff);
        numbers[7] = -(~0x4943 & 0x69fb) & (~0 & 0x3fff);
        numbers[8] = ~0x840 & 0xbfa;
        numbers[9] = "   ".length();
        numbers[10] = -(~0x4492 & 0x7e9f) & (~0x4040 & 0x7f7f);
        numbers[11] = -(~0x7710 & 0x7fbb) & (~0x604 & 0x3fff);
        numbers[12] = 0x11 ^ 0xd ^ (0x27 ^ 0x3e);
        numbers[13] = -(~0x4592 & 0x6797) & (~0x1400 & 0x377f);
        numbers[14] = 63 + 108 - 158 + 157 ^ 73 + 62 - 93 + 118;
        numbers[15] = ~0xb6 & 0x1fff;
        numbers[16] = 0x7e ^ 0x76;
        numbers[17] = 0xd0 ^ 0x91;
        numbers[18] = 132 + 91 - 126 + 58 ^ 39 + 1 - -114 + 2;
        numbers[19] = 0x78 ^ 0x5d ^ (0xbe ^ 0x92);
        numbers[20] = ~0x6404 & 0x6fe6;
        numbers[21] = ~0x214 & 0xefd;
        numbers[22] = 0x3f ^ 0x34;
        numbers[23] = ~0x4420 & 0x4fff;
        numbers[24] = -(~0xce0 & 0x3fef) & (~0x4000 & 0x7fef);
        numbers[25] = 0x53 ^ 0x55 ^ (0x3f ^ 0x35);
        numbers[26] = 8 ^ 0x3a ^ (0xe ^ 0x31);
        numbers[27] = 0x4f ^ 0x41;
        numbers[28] = 77 + 57 - -1 + 56 ^ 48 + 106 - 20 + 42;
        numbers[29] = 0x60 ^ 0x42 ^ (0x16 ^ 0x24);
        numbers[30] = 0x6e ^ 0x66 ^ (0x77 ^ 0x6e);
        numbers[31] = 0x81 ^ 0x93;
        numbers[32] = -(~0x2000 & 0x6417) & (~0xa8 & 0x5ffe);
        numbers[33] = -(~0x344c & 0x776d) & (~0x2010 & 0x7bf0);
        numbers[34] = 0x28 ^ 0x13 ^ (0x4c ^ 0x45);
        numbers[35] = 68 + 105 - 160 + 160 ^ 100 + 165 - 235 + 160;
        numbers[36] = 0x52 ^ 0x46;
        numbers[37] = ~0x2c31 & 0x3ff1;
        numbers[38] = 0x6a ^ 0x7f;
        numbers[39] = 0x9d ^ 0x8b;
        numbers[40] = 0xe7 ^ 0xab ^ (0x54 ^ 0xf);
        numbers[41] = 50 + 118 - 79 + 67 ^ 90 + 116 - 182 + 108;
        numbers[42] = 52 + 183 - 125 + 107 ^ 135 + 178 - 278 + 157;
        numbers[43] = 0x50 ^ 0x7c ^ (0x75 ^ 0x43);
        numbers[44] = 0x3b ^ 0x33 ^ (0x1c ^ 0xf);
        numbers[45] = 0x7e ^ 0x3a ^ (0x66 ^ 0x3e);
        numbers[46] = 0x60 ^ 0x7d;
        numbers[47] = 94 + 110 - 193 + 126 ^ 30 + 64 - -16 + 41;
        numbers[48] = 0x26 ^ 0x39;
        numbers[49] = 3 ^ 0x4a ^ (0xf1 ^ 0x98);
        numbers[50] = 3 + 36 - -88 + 7 ^ 45 + 94 - 121 + 149;
        numbers[51] = 0xe8 ^ 0x9f ^ (0xc1 ^ 0x94);
        numbers[52] = 78 + 125 - 106 + 92 ^ 13 + 103 - -41 + 1;
        numbers[53] = 0x13 ^ 0x75 ^ (0xc2 ^ 0x80);
        numbers[54] = 0x3a ^ 0x1f;
        numbers[55] = 1 ^ 0x27;
        numbers[56] = 0x1f ^ 0 ^ (0x8f ^ 0xb7);
        numbers[57] = 0xbc ^ 0x94;
        numbers[58] = 0xbb ^ 0x92;
        numbers[59] = 0xbb ^ 0x91;
        numbers[60] = 0x66 ^ 0x54 ^ (0x4e ^ 0x57);
        numbers[61] = 0x9c ^ 0xb0;
        numbers[62] = 1 ^ 0x36 ^ (0x2b ^ 0x31);
        numbers[63] = 49 + 64 - 61 + 105 ^ 27 + 118 - -6 + 28;
        numbers[64] = 0x5f ^ 0x69 ^ (0x87 ^ 0x9e);
        numbers[65] = 0x98 ^ 0xa8;
        numbers[66] = 0x7b ^ 0x4a;
        numbers[67] = 158 + 145 - 192 + 52 ^ 94 + 120 - 125 + 55;
        numbers[68] = 0x7e ^ 0x2d ^ (0x77 ^ 0x10);
        numbers[69] = 57 + 110 - 40 + 32 ^ 135 + 27 - 48 + 56;
        numbers[70] = 0x79 ^ 0x75 ^ (0x62 ^ 0x58);
        numbers[71] = 0xf4 ^ 0xc3;
        numbers[72] = 89 + 116 - 173 + 147 ^ 115 + 138 - 234 + 120;
        numbers[73] = 0x4c ^ 0x25 ^ (0xe6 ^ 0xb6);
        numbers[74] = 0xab ^ 0x91;
        numbers[75] = 0xe2 ^ 0x8e ^ (1 ^ 0x56);
        numbers[76] = 0x41 ^ 0x27 ^ (0x21 ^ 0x7b);
        numbers[77] = 0x65 ^ 0x58;
        numbers[78] = 61 + 140 - 167 + 108 ^ 0 + 133 - 60 + 103;
        numbers[79] = 0xae ^ 0x91;
        numbers[80] = 0xeb ^ 0xab;
        numbers[81] = -(~0x5254 & 0x5ed7) & (~0x4004 & 0x6fae);
        numbers[82] = -(~0x3604 & 0x7e17) & (~0x3440 & 0x7fd6);
        numbers[83] = -(~0x30c1 & 0x71f5) & (~0 & 0x6fff);
        numbers[84] = -(~0x6708 & 0x770f) & (~0x851 & 0x79ff);
        numbers[85] = 0xee ^ 0x8a;
        numbers[86] = 0x1e ^ 0x5c;
        numbers[87] = 0x6a ^ 0x29;
        numbers[88] = ~0x5002 & 0x5c0f;
        numbers[89] = ~0x5148 & 0x5dfb;
        numbers[90] = -(~0x2a62 & 0x3e66) & (~0x20 & 0x1fff);
        numbers[91] = -(0x30 ^ 0x12) & (~0x3200 & 0x3eff);
        numbers[92] = ~0x1391 & 0x1fdd;
        numbers[93] = ~0x5028 & 0x5d3b;
        numbers[94] = -(~0x4080 & 0x71e9) & (~0x204 & 0x3f7f);
        numbers[95] = -(~0x4c46 & 0x4f6f) & (~0x3000 & 0x3fe9);
        numbers[96] = 0x2b ^ 0x6f;
        numbers[97] = 0x1d ^ 0x3b ^ (0x7d ^ 0x1e);
        numbers[98] = 0xf ^ 0x1f ^ (0x3a ^ 0x6c);
        numbers[99] = 0x72 ^ 0x35;
        numbers[100] = 0x40 ^ 8;
    }

    /**
     * The array holds numbers[100] = 0x40 ^ 8 = 72 slots; the highest index used, numbers[99] =
     * 0x72 ^ 0x35, is 71. Every assigned slot goes through one of three decoders, and a decoder
     * that fails stores null.
     */
    private static void initStrings() {
        strings = new String[numbers[100]];
        strings[numbers[1]] = PorcineTask.decryptCipher("", "");
        strings[numbers[0]] = PorcineTask.decryptCipher("", "");
        strings[numbers[3]] = PorcineTask.decryptCipher("", "");
        strings[numbers[9]] = PorcineTask.decryptXor("", "");
        strings[numbers[4]] = PorcineTask.decryptDes("", "");
        strings[numbers[12]] = PorcineTask.decryptCipher("", "");
        strings[numbers[5]] = PorcineTask.decryptCipher("", "");
        strings[numbers[18]] = PorcineTask.decryptDes("", "");
        strings[numbers[16]] = PorcineTask.decryptCipher("", "");
        strings[numbers[19]] = PorcineTask.decryptXor("", "");
        strings[numbers[14]] = PorcineTask.decryptDes("", "");
        strings[numbers[22]] = PorcineTask.decryptXor("", "");
        strings[numbers[25]] = PorcineTask.decryptDes("", "");
        strings[numbers[26]] = PorcineTask.decryptCipher("", "");
        strings[numbers[27]] = PorcineTask.decryptCipher("", "");
        strings[numbers[28]] = PorcineTask.decryptXor("", "");
        strings[numbers[29]] = PorcineTask.decryptXor("", "");
        strings[numbers[30]] = PorcineTask.decryptXor("", "");
        strings[numbers[31]] = PorcineTask.decryptCipher("", "");
        strings[numbers[35]] = PorcineTask.decryptXor("", "");
        strings[numbers[36]] = PorcineTask.decryptDes("", "");
        strings[numbers[38]] = PorcineTask.decryptCipher("", "");
        strings[numbers[39]] = PorcineTask.decryptCipher("", "");
        strings[numbers[40]] = PorcineTask.decryptCipher("", "");
        strings[numbers[41]] = PorcineTask.decryptDes("", "");
        strings[numbers[42]] = PorcineTask.decryptDes("", "");
        strings[numbers[43]] = PorcineTask.decryptDes("", "");
        strings[numbers[44]] = PorcineTask.decryptCipher("", "");
        strings[numbers[45]] = PorcineTask.decryptDes("", "");
        strings[numbers[46]] = PorcineTask.decryptXor("", "");
        strings[numbers[47]] = PorcineTask.decryptDes("", "");
        strings[numbers[48]] = PorcineTask.decryptCipher("", "");
        strings[numbers[49]] = PorcineTask.decryptXor("", "");
        strings[numbers[50]] = PorcineTask.decryptXor("", "");
        strings[numbers[51]] = PorcineTask.decryptXor("", "");
        strings[numbers[52]] = PorcineTask.decryptDes("", "");
        strings[numbers[53]] = PorcineTask.decryptCipher("", "");
        strings[numbers[54]] = PorcineTask.decryptCipher("", "");
        strings[numbers[55]] = PorcineTask.decryptCipher("", "");
        strings[numbers[56]] = PorcineTask.decryptXor("", "");
        strings[numbers[57]] = PorcineTask.decryptXor("", "");
        strings[numbers[58]] = PorcineTask.decryptDes("", "");
        strings[numbers[59]] = PorcineTask.decryptCipher("", "");
        strings[numbers[60]] = PorcineTask.decryptXor("", "");
        strings[numbers[61]] = PorcineTask.decryptDes("", "");
        strings[numbers[62]] = PorcineTask.decryptDes("", "");
        strings[numbers[63]] = PorcineTask.decryptCipher("", "");
        strings[numbers[64]] = PorcineTask.decryptDes("", "");
        strings[numbers[65]] = PorcineTask.decryptCipher("", "");
        strings[numbers[66]] = PorcineTask.decryptCipher("", "");
        strings[numbers[34]] = PorcineTask.decryptCipher("", "");
        strings[numbers[67]] = PorcineTask.decryptDes("", "");
        strings[numbers[68]] = PorcineTask.decryptXor("", "");
        strings[numbers[69]] = PorcineTask.decryptCipher("", "");
        strings[numbers[70]] = PorcineTask.decryptCipher("", "");
        strings[numbers[71]] = PorcineTask.decryptDes("", "");
        strings[numbers[72]] = PorcineTask.decryptCipher("", "");
        strings[numbers[73]] = PorcineTask.decryptCipher("", "");
        strings[numbers[74]] = PorcineTask.decryptDes("", "");
        strings[numbers[75]] = PorcineTask.decryptDes("", "");
        strings[numbers[76]] = PorcineTask.decryptDes("", "");
        strings[numbers[77]] = PorcineTask.decryptXor("", "");
        strings[numbers[78]] = PorcineTask.decryptDes("", "");
        strings[numbers[79]] = PorcineTask.decryptDes("", "");
        strings[numbers[80]] = PorcineTask.decryptXor("", "");
        strings[numbers[17]] = PorcineTask.decryptCipher("", "");
        strings[numbers[86]] = PorcineTask.decryptXor("", "");
        strings[numbers[87]] = PorcineTask.decryptCipher("", "");
        strings[numbers[96]] = PorcineTask.decryptCipher("", "");
        strings[numbers[97]] = PorcineTask.decryptXor("", "");
        strings[numbers[98]] = PorcineTask.decryptCipher("", "");
        strings[numbers[99]] = PorcineTask.decryptXor("", "");
    }

    /**
     * The key bytes are hashed with MessageDigest, and the digest becomes the key material.
     * numbers[3] is 2, the value of Cipher.DECRYPT_MODE. The data is Base64-decoded before doFinal
     * and the plaintext is read as UTF-8. Any exception is printed and null is returned.
     */
    private static String decryptCipher(String data, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(numbers[3], secretKeySpec);
            String decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
            return decrypted;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String data, String key) {
        try {
            // The digest is cut to numbers[16] = 8 bytes, the key length DES requires. The rest
            // matches decryptCipher, including the null on any exception.
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), numbers[16]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(numbers[3], secretKeySpec);
            String decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
            return decrypted;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * The input is Base64-decoded to text, and each character is XORed with the key character at
     * keyIndex modulo the key length. For example, with a three-character key, data character 4
     * uses key character 1.
     */
    private static String decryptXor(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        // keyIndex and index both start at numbers[1] (0) and advance together, so the key simply
        // repeats across the data.
        int keyIndex = numbers[1];
        char[] dataChars = data.toCharArray();
        int length = dataChars.length;
        int index = numbers[1];
        while (PorcineTask.isLess(index, length)) {
            char c = dataChars[index];
            builder.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
            ++index;
        }
        return String.valueOf(builder);
    }

    private static boolean hasPorcineItems() {
        // True only when items numbers[6], numbers[8] and numbers[13] are each in the inventory,
        // and numbers[10] is either carried or worn; !isNotPositive(count) is the same as count >
        // 0.
        return isPositive(Inventory.getCount(numbers[6])) && isPositive(Inventory.getCount(numbers[8])) && (!isNotPositive(Inventory.getCount(numbers[10])) || isNonZero(Equipment.contains(numbers[10]) ? 1 : 0)) && isPositive(Inventory.getCount(numbers[13]));
    }

    @Override
    public int getDelay() {
        // Runs one tick per call and returns numbers[85] (100) whether or not it threw. Exceptions
        // are printed rather than passed on, so the caller keeps scheduling.
        try {
            PorcineTask.tick();
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return numbers[85];
        }
        return numbers[85];
    }

    /**
     * Reads the open bank, so it must run only while the bank is open, as tick ensures. Each
     * missing item appends a three-int Position; nothing here clears the list, so repeated calls
     * add duplicate entries.
     */
    private static void collectBankRequests() {
        if (isZero(Bank.contains(numbers[8]) ? 1 : 0)) {
            bankRequests.add(new Position(numbers[8], numbers[0], numbers[81]));
        }
        if (isZero(Bank.contains(numbers[10]) ? 1 : 0)) {
            bankRequests.add(new Position(numbers[10], numbers[0], numbers[81]));
        }
        if (isZero(Bank.contains(numbers[13]) ? 1 : 0)) {
            bankRequests.add(new Position(numbers[13], numbers[50], numbers[82]));
        }
        if (isZero(Bank.contains(numbers[11]) ? 1 : 0)) {
            // This entry's third argument comes from DialogConstants.staminaPotionPrice instead of
            // the numbers table.
            bankRequests.add(new Position(numbers[11], numbers[12], DialogConstants.staminaPotionPrice));
        }
        // This item is matched by a lowercase name substring, so any bank item whose name contains
        // strings[numbers[87]] counts as present; the request itself uses id numbers[83].
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[numbers[87]])) ? 1 : 0)) {
            bankRequests.add(new Position(numbers[83], numbers[12], numbers[84]));
        }
        // requested when missing or when the bank holds fewer than needed
        if (isZero(Bank.contains(numbers[7]) ? 1 : 0) || isNonZero(Bank.contains(numbers[7]) ? 1 : 0) && isLess(Bank.getFirst(numbers[7]).getQuantity(), numbers[12])) {
            // Bank.getFirst is reached only when contains is true, because && short-circuits, so
            // it is not called for an absent item.
            bankRequests.add(new Position(numbers[7], numbers[28], numbers[82]));
        }
        if (isZero(Bank.contains(numbers[6]) ? 1 : 0)) {
            bankRequests.add(new Position(numbers[6], numbers[57], numbers[82]));
        }
    }

    @Override
    public boolean isFinished() {
        // numbers[1] is 0, so this always returns false.
        return numbers[1] != 0;
    }

    @Override
    public String getTaskName() {
        // Returns a name held in the strings table; it is null if that slot failed to decode.
        return strings[numbers[86]];
    }

    @Override
    public boolean isReady() {
        // Ready whenever the quest varbit is at least numbers[57]; the check is read fresh from
        // the game on each call.
        return isAtLeast(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), numbers[57]);
    }
}
