/*
 * Drives a game character through a staged sequence, choosing actions from the value of the varp
 * at progressVarp. Each getDelay call runs one runTask pass. That pass first feeds queued purchase
 * requests to GeOfferBot. Only when none are pending does it walk, bank, eat, talk to NPCs, use
 * items on objects and advance dialog for the stage the varp reports. Static state carries work
 * between passes: running and bankRequests for buying, dialogSeen for stage 3, completionCount for
 * stages 10 to 59, and objectIds for stage 5. The static initializer fills strings before anything
 * reads it.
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

import net.runelite.api.NPC;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

/**
 * Implements the Task contract but keeps all its work and progress in static members, so every
 * instance shares the same state; isFinished returns false, leaving isReady as the one of these
 * two methods that reflects progress.
 */
public class KnifeTask implements Task {
    /**
     * True while purchase requests are outstanding; runTask sets it when the bank lacks needed
     * items and clears it once bankRequests is empty, and the whole stage logic is skipped while
     * it is set.
     */
    public static boolean running;
    /**
     * Queue of Position requests filled by addBuyOrders and handed to GeOfferBot.processOffers on
     * each pass while running; the list reaching size zero is what ends the purchasing phase.
     */
    public static List<Position> bankRequests = new ArrayList<>();
    /**
     * Tile the character must be within 3 of before talking to the NPC in stage 0 and in the
     * second half of stage 3.
     */
    public static final WorldPoint startPoint = new WorldPoint(3222, 3473, 0);
    /**
     * Latch for stage 3: set once the dialog text contains strings[32], after which stage 3 stops
     * using the altar and heads back to startPoint; nothing in this class sets it back to false.
     */
    public static boolean dialogSeen;
    /**
     * Object location used in stages 1 and 3, counted as reached within 2 tiles.
     */
    public static final WorldPoint altarPoint = new WorldPoint(3407, 3489, 0);
    public static final WorldPoint entrancePoint = new WorldPoint(3405, 9902, 0);
    public static final WorldPoint exitPoint = new WorldPoint(8013, 6422, 0);
    /**
     * On plane 2, unlike the other points; stages 4 and 5 treat within 3 tiles as arrived.
     */
    public static final WorldPoint chestPoint = new WorldPoint(3415, 3489, 2);
    /**
     * Stage 5 gathering spot, counted as reached only within 7 tiles and on plane 0.
     */
    public static final WorldPoint lootPoint = new WorldPoint(3412, 3488, 0);
    /**
     * Stage 5 object area, approached to within 10 tiles before useItemsOnObjects runs.
     */
    public static final WorldPoint ritualPoint = new WorldPoint(3422, 9887, 0);
    /**
     * Destination inside tombArea (x 3399 to 3446, y 9879 to 9910, plane 0); stage 8 onward treat
     * being within 5 tiles as arrived.
     */
    public static final WorldPoint tombPoint = new WorldPoint(3440, 9895, 0);
    // Ids read through ItemChecks.getVarpValue
    public static int progressVarp = 302;
    /**
     * With progressVarp at 60 or more, this varp decides between the last stage in runTask (below
     * 5) and isReady (5 or more).
     */
    public static int lastStepVarp = 307;
    static boolean pendingReset;
    /**
     * Guards the per-round record in stages 10 to 59 so Counter is touched once per round; stage 4
     * sets it back to 0 on each of its passes.
     */
    static int completionCount;
    /**
     * Remaining object ids for useItemsOnObjects, consumed from the front; being static, the
     * sequence resumes where it stopped on the next pass.
     */
    static ArrayList<Integer> objectIds = new ArrayList<>();
    /**
     * Dialog choices handed to every ActionRunner call in this class, built from strings[120] to
     * strings[139].
     */
    static String[] dialogOptions;
    /**
     * Text table of 140 entries filled by initStrings; the status texts, entity names, actions and
     * item names used in this class are read from it by index.
     */
    private static String[] strings;

    static {
        // Must run before dialogOptions is built, because that array reads entries 120 to 139 of
        // strings.
        initStrings();
        dialogOptions = new String[]{
                strings[120], strings[121], strings[122], strings[123], strings[124],
                strings[125], strings[126], strings[127], strings[128], strings[129],
                strings[130], strings[131], strings[132], strings[133], strings[134],
                strings[135], strings[136], strings[137], strings[138], strings[139]
        };
    }

    /**
     * Fills every one of the 140 slots through one of three decoders, each turning an encoded
     * value plus a key into text; a slot filled by decryptAes or decryptDes holds null if that
     * decryption throws.
     */
    private static void initStrings() {
        strings = new String[140];
        strings[0] = decryptAes("", "");
        strings[1] = decryptAes("", "");
        strings[2] = decryptDes("", "");
        strings[3] = decryptAes("", "");
        strings[4] = decodeXor("", "");
        strings[5] = decodeXor("", "");
        strings[6] = decodeXor("", "");
        strings[7] = decodeXor("", "");
        strings[8] = decryptAes("", "");
        strings[9] = decryptDes("", "");
        strings[10] = decodeXor("", "");
        strings[11] = decodeXor("", "");
        strings[12] = decryptDes("", "");
        strings[13] = decodeXor("", "");
        strings[14] = decryptAes("", "");
        strings[15] = decodeXor("", "");
        strings[16] = decryptDes("", "");
        strings[17] = decryptDes("", "");
        strings[18] = decodeXor("", "");
        strings[19] = decryptDes("", "");
        strings[20] = decodeXor("", "");
        strings[21] = decodeXor("", "");
        strings[22] = decryptAes("", "");
        strings[23] = decryptAes("", "");
        strings[24] = decryptDes("", "");
        strings[25] = decryptAes("", "");
        strings[26] = decodeXor("", "");
        strings[27] = decodeXor("", "");
        strings[28] = decodeXor("", "");
        strings[29] = decodeXor("", "");
        strings[30] = decodeXor("", "");
        strings[31] = decryptAes("", "");
        strings[32] = decodeXor("", "");
        strings[33] = decryptAes("", "");
        strings[34] = decodeXor("", "");
        strings[35] = decryptAes("", "");
        strings[36] = decryptDes("", "");
        strings[37] = decryptDes("", "");
        strings[38] = decryptDes("", "");
        strings[39] = decodeXor("", "");
        strings[40] = decodeXor("", "");
        strings[41] = decodeXor("", "");
        strings[42] = decryptDes("", "");
        strings[43] = decryptAes("", "");
        strings[44] = decryptDes("", "");
        strings[45] = decodeXor("", "");
        strings[46] = decodeXor("", "");
        strings[47] = decryptDes("", "");
        strings[48] = decryptAes("", "");
        strings[49] = decodeXor("", "");
        strings[50] = decryptAes("", "");
        strings[51] = decryptAes("", "");
        strings[52] = decryptDes("", "");
        strings[53] = decryptAes("", "");
        strings[54] = decryptDes("", "");
        strings[55] = decryptDes("", "");
        strings[56] = decryptDes("", "");
        strings[57] = decryptDes("", "");
        strings[58] = decryptAes("", "");
        strings[59] = decryptDes("", "");
        strings[60] = decryptAes("", "");
        strings[61] = decodeXor("", "");
        strings[62] = decodeXor("", "");
        strings[63] = decodeXor("", "");
        strings[64] = decryptDes("", "");
        strings[65] = decryptDes("", "");
        strings[66] = decryptAes("", "");
        strings[67] = decodeXor("", "");
        strings[68] = decodeXor("", "");
        strings[69] = decryptAes("", "");
        strings[70] = decryptDes("", "");
        strings[71] = decodeXor("", "");
        strings[72] = decodeXor("", "");
        strings[73] = decodeXor("", "");
        strings[74] = decodeXor("", "");
        strings[75] = decryptAes("", "");
        strings[76] = decodeXor("", "");
        strings[77] = decryptAes("", "");
        strings[78] = decryptAes("", "");
        strings[79] = decryptAes("", "");
        strings[80] = decodeXor("", "");
        strings[81] = decryptDes("", "");
        strings[82] = decryptAes("", "");
        strings[83] = decryptAes("", "");
        strings[84] = decryptDes("", "");
        strings[85] = decryptDes("", "");
        strings[86] = decryptAes("", "");
        strings[87] = decryptAes("", "");
        strings[88] = decryptDes("", "");
        strings[89] = decryptDes("", "");
        strings[90] = decryptAes("", "");
        strings[91] = decryptAes("", "");
        strings[92] = decodeXor("", "");
        strings[93] = decryptAes("", "");
        strings[94] = decodeXor("", "");
        strings[95] = decryptAes("", "");
        strings[96] = decryptDes("", "");
        strings[97] = decryptAes("", "");
        strings[98] = decryptAes("", "");
        strings[99] = decryptAes("", "");
        strings[100] = decryptAes("", "");
        strings[101] = decryptAes("", "");
        strings[102] = decryptAes("", "");
        strings[103] = decryptDes("", "");
        strings[104] = decryptDes("", "");
        strings[105] = decryptDes("", "");
        strings[106] = decryptDes("", "");
        strings[107] = decryptDes("", "");
        strings[108] = decryptDes("", "");
        strings[109] = decryptAes("", "");
        strings[110] = decryptAes("", "");
        strings[111] = decryptAes("", "");
        strings[112] = decodeXor("", "");
        strings[113] = decryptDes("", "");
        strings[114] = decryptAes("", "");
        strings[115] = decryptDes("", "");
        strings[116] = decryptAes("", "");
        strings[117] = decryptDes("", "");
        strings[118] = decryptDes("", "");
        strings[119] = decryptAes("", "");
        strings[120] = decryptAes("", "");
        strings[121] = decryptDes("", "");
        strings[122] = decryptDes("", "");
        strings[123] = decodeXor("", "");
        strings[124] = decryptAes("", "");
        strings[125] = decodeXor("", "");
        strings[126] = decryptDes("", "");
        strings[127] = decryptAes("", "");
        strings[128] = decodeXor("", "");
        strings[129] = decryptAes("", "");
        strings[130] = decryptAes("", "");
        strings[131] = decryptAes("", "");
        strings[132] = decryptDes("", "");
        strings[133] = decryptAes("", "");
        strings[134] = decryptAes("", "");
        strings[135] = decryptDes("", "");
        strings[136] = decodeXor("", "");
        strings[137] = decodeXor("", "");
        strings[138] = decryptAes("", "");
        strings[139] = decryptAes("", "");
    }

    /**
     * One pass of the state machine. While running it feeds bankRequests to GeOfferBot and clears
     * running once the list empties, which lets the same pass fall through to the stage logic.
     * Each stage block reads progressVarp afresh, so a varp change caused by an earlier block can
     * let a later block act in the same pass. Actions are paced by tick sleeps rather than by
     * checking results; most blocks walk toward a target first and act only when a second distance
     * check passes, often on a later pass.
     */
    public static void runTask() {
        if (running) {
            GeOfferBot.processOffers(bankRequests);
            if (bankRequests.size() < 1) {
                System.out.println(strings[0]);
                running = false;
            }
        }
        if (!running) {
            // While varp 107 is below 5 this pass also runs BarrowsBankTask3; the initial banking
            // below only happens once that varp equals 5.
            if (ItemChecks.getVarpValue(107) < 5) {
                BarrowsBankTask3.runTask();
            }
            // Initial banking happens only before stage 1, and only when the inventory lacks the
            // set that hasRequiredItems checks.
            if (!hasRequiredItems() && ItemChecks.getVarpValue(progressVarp) < 1 && ItemChecks.getVarpValue(107) == 5) {
                BankLocation nearest = BankLocation.getNearest();
                // The walk and the arrival test run in the same pass; if walkToBank has not
                // reached the area yet, the second test fails and banking waits for a later pass.
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = strings[1];
                    BankActions.walkToBank(nearest);
                }
                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankActions.openNearestBank();
                        // Waits up to 5000 ms for the bank interface; if it is still closed, the
                        // next check skips this pass's banking.
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }
                    if (Bank.isOpen()) {
                        AccBuilderBarrows.status = strings[2];
                        // Inventory and equipment are deposited first so the withdrawals below
                        // start from empty slots.
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                        // If any of these six ids is missing from the bank, requests are queued,
                        // running is set and the pass ends at once, so no stage runs until the
                        // purchases drain.
                        if (!ItemChecks.allInBank(new int[]{8007, 1331, 1925, 7936, 12625, 379})) {
                            addBuyOrders();
                            System.out.println(strings[3]);
                            running = true;
                            return;
                        }
                        if (ItemChecks.allInBank(new int[]{8007, 1925, 7936, 12625, 379})) {
                            // Withdraws the starting kit in turn: 10 of 8007, 1 of 1331, 1 of
                            // 1925, 4 of 12625 and 10 of 379.
                            BankActions.withdrawItem(8007, 10);
                            BankActions.withdrawItem(1331, 1);
                            BankActions.withdrawItem(1925, 1);
                            BankActions.withdrawItem(12625, 4);
                            BankActions.withdrawItem(379, 10);
                        }
                    }
                }
            }
            // On any pass that reaches this point, whatever the stage, a stamina item is used once
            // run energy is below 50 and item 379 is used once hitpoints fall below 60 percent.
            if (Inventory.contains(ConstantTables.staminaPotions) && Movement.getRunEnergy() < 50) {
                Inventory.getFirst(ConstantTables.staminaPotions).interact(strings[4]);
                Time.sleepTicks(1);
            }
            if (Inventory.contains(379) && ItemChecks.hitpointPercent() < 60.0) {
                Inventory.getFirst(379).interact(strings[5]);
                Time.sleepTicks(1);
            }
            // Stage 0: with the kit carried, closes any open dialog and walks to startPoint, then
            // talks to the strings[8] NPC once within 3 tiles.
            if (ItemChecks.getVarpValue(progressVarp) < 1 && hasRequiredItems()) {
                if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 3) {
                    AccBuilderBarrows.status = strings[6];
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }
                    Movement.walkTo(startPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 3) {
                    AccBuilderBarrows.status = strings[7];
                    ActionRunner.interactWithNpc(strings[8], dialogOptions);
                }
            }
            // Stage 1: the altar object is interacted with only when no dialog is open, so a
            // conversation already under way is carried on by advanceDialog instead of being
            // started again.
            if (ItemChecks.getVarpValue(progressVarp) == 1) {
                if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 2) {
                    AccBuilderBarrows.status = strings[9];
                    Movement.walkTo(altarPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 2) {
                    AccBuilderBarrows.status = strings[10];
                    if (!Dialog.isOpen()) {
                        TileObjects.getNearest(strings[11]).interact(strings[12]);
                    }
                    ActionRunner.advanceDialog(dialogOptions);
                }
            }
            // Stage 2 has three parts keyed on nearby NPCs: while the strings[13] NPC is absent,
            // any dialog near the strings[15] object is continued and the character walks to
            // (3405, 3506); within 5 tiles of that point the nearest strings[17] object is used;
            // once the strings[22] NPC appears, item 1331 is used if carried but not equipped and
            // that NPC is interacted with.
            if (ItemChecks.getVarpValue(progressVarp) == 2) {
                if (NPCs.getNearest(strings[13]) == null) {
                    AccBuilderBarrows.status = strings[14];
                    TileObject pyramid = TileObjects.getNearest(strings[15]);
                    if (pyramid != null && Players.getLocal().getWorldLocation().distanceTo(pyramid) <= 4 && Dialog.isOpen()) {
                        ActionRunner.advanceDialog(dialogOptions);
                    }
                    // Walks whenever no dialog is open, and also when more than 5 tiles away even
                    // with a dialog open.
                    if (!Dialog.isOpen() || Players.getLocal().distanceTo(new WorldPoint(3405, 3506, 0)) > 5) {
                        Movement.walkTo(new WorldPoint(3405, 3506, 0));
                        Time.sleepTicks(3);
                    }
                }
                if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3506, 0)) <= 5) {
                    if (NPCs.getNearest(strings[16]) == null) {
                        TileObject lockedPyramid = TileObjects.getNearest(strings[17]);
                        if (lockedPyramid != null && !Dialog.isOpen()) {
                            // Both actions are tested in turn, so an object offering both gets two
                            // interactions two ticks apart.
                            if (lockedPyramid.hasAction(strings[18])) {
                                lockedPyramid.interact(strings[19]);
                                Time.sleepTicks(2);
                            }
                            if (lockedPyramid.hasAction(strings[20])) {
                                lockedPyramid.interact(strings[21]);
                                Time.sleepTicks(2);
                            }
                        }
                        ActionRunner.advanceDialog(dialogOptions);
                    }
                }
                if (NPCs.getNearest(strings[22]) != null) {
                    if (Inventory.contains(1331) && !Equipment.contains(1331)) {
                        Inventory.getFirst(1331).interact(strings[23]);
                    }
                    // Interacts only when the character is not already interacting with something,
                    // so repeated passes do not reissue the command.
                    if (Players.getLocal().getInteracting() == null) {
                        NPCs.getNearest(strings[24]).interact(strings[25]);
                        Time.sleepTicks(2);
                    }
                }
            }
            // Stage 3 runs in two halves split by dialogSeen: first the altar dialog until its
            // text contains strings[32], then a return to startPoint to talk to the strings[35]
            // NPC.
            if (ItemChecks.getVarpValue(progressVarp) == 3) {
                if (!dialogSeen) {
                    if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 2) {
                        // On the way to the altar, item 8007 is used with action strings[27]
                        // whenever an object named strings[26] is nearby, followed by a 5 tick
                        // pause.
                        if (TileObjects.getNearest(strings[26]) != null && Inventory.contains(8007)) {
                            Inventory.getFirst(8007).interact(strings[27]);
                            Time.sleepTicks(5);
                        }
                        AccBuilderBarrows.status = strings[28];
                        Movement.walkTo(altarPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 2) {
                        AccBuilderBarrows.status = strings[29];
                        if (!Dialog.isOpen()) {
                            TileObjects.getNearest(strings[30]).interact(strings[31]);
                        }
                        ActionRunner.advanceDialog(dialogOptions);
                        if (Dialog.isOpen() && Dialog.getText().contains(strings[32])) {
                            dialogSeen = true;
                        }
                    }
                }
                if (dialogSeen) {
                    if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 3) {
                        AccBuilderBarrows.status = strings[33];
                        Movement.walkTo(startPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 3) {
                        AccBuilderBarrows.status = strings[34];
                        ActionRunner.interactWithNpc(strings[35], dialogOptions);
                    }
                }
            }
            // Stage 4: resets completionCount so the next round in stages 10 to 59 is recorded,
            // restocks through bankForSupplies when hasCraftingItems fails, then uses the object
            // near chestPoint.
            if (ItemChecks.getVarpValue(progressVarp) == 4) {
                completionCount = 0;
                if (!hasCraftingItems()) {
                    bankForSupplies();
                }
                if (hasCraftingItems()) {
                    if (Players.getLocal().getWorldLocation().distanceTo(chestPoint) > 3) {
                        AccBuilderBarrows.status = strings[36];
                        if (Dialog.isOpen()) {
                            Dialog.close();
                        }
                        Movement.walkTo(chestPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(chestPoint) <= 3) {
                        AccBuilderBarrows.status = strings[37];
                        if (!Dialog.isOpen()) {
                            TileObjects.getNearest(strings[38]).interact(strings[39]);
                        }
                        ActionRunner.advanceDialog(dialogOptions);
                    }
                }
            }
            // Stage 5 is a chain of inventory checks, each step gated on which named items are
            // carried: gathering near lootPoint, using items on the ritualPoint objects, using an
            // item on object 3485, then using an item on the object near chestPoint.
            if (ItemChecks.getVarpValue(progressVarp) == 5) {
                if (!Inventory.contains(strings[40])) {
                    if (!Inventory.contains(strings[41])) {
                        // The plane test sends the character walking whenever it is off plane 0,
                        // even if its x and y are within 7 of lootPoint.
                        if (Players.getLocal().getWorldLocation().distanceTo(lootPoint) > 7
                                || Players.getLocal().getWorldLocation().getPlane() != 0) {
                            AccBuilderBarrows.status = strings[42];
                            Movement.walkTo(lootPoint);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(lootPoint) <= 7
                                && Players.getLocal().getWorldLocation().getPlane() == 0) {
                            // Interacts with NPC 3486 when idle; if the inventory is full it first
                            // uses action strings[45] on item 379 to free a slot, then picks up
                            // the nearest strings[44] ground item.
                            if (Players.getLocal().getInteracting() == null) {
                                NPCs.getNearest(3486).interact(strings[43]);
                                Time.sleepTicks(2);
                            }
                            TileItem groundItem = TileItems.getNearest(strings[44]);
                            if (Inventory.isFull()) {
                                Inventory.getFirst(379).interact(strings[45]);
                                Time.sleepTicks(1);
                            }
                            if (groundItem != null) {
                                groundItem.interact(strings[46]);
                                Time.sleepTicks(2);
                            }
                        }
                    }
                }
                // useItemsOnObjects loops internally with tick sleeps, so this call can span many
                // ticks.
                if (Inventory.contains(strings[47])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(ritualPoint) > 10) {
                        AccBuilderBarrows.status = strings[48];
                        Movement.walkTo(ritualPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(ritualPoint) <= 10) {
                        AccBuilderBarrows.status = strings[49];
                        useItemsOnObjects();
                    }
                }
                if (Inventory.contains(strings[50])) {
                    if (!Inventory.contains(strings[51])) {
                        AccBuilderBarrows.status = strings[52];
                        // Uses the strings[53] item on object 3485 only while strings[51] is not
                        // yet carried.
                        Inventory.getFirst(strings[53]).useOn(TileObjects.getNearest(3485));
                        Time.sleepTicks(4);
                    }
                }
                if (Inventory.contains(strings[54])) {
                    if (Inventory.contains(strings[55])) {
                        if (Players.getLocal().getWorldLocation().distanceTo(chestPoint) > 3) {
                            AccBuilderBarrows.status = strings[56];
                            if (Dialog.isOpen()) {
                                Dialog.close();
                            }
                            Movement.walkTo(chestPoint);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(chestPoint) <= 3) {
                            AccBuilderBarrows.status = strings[57];
                            Inventory.getFirst(strings[58]).useOn(TileObjects.getNearest(strings[59]));
                            Time.sleepTicks(3);
                        }
                    }
                }
            }
            // Stages 6 and 7 share one pattern: if the named NPC can be reached, talk to it;
            // otherwise interact with the nearest named object and retry on a later pass.
            if (ItemChecks.getVarpValue(progressVarp) == 6) {
                NPC npc = NPCs.getNearest(strings[60]);
                if (!Inventory.contains(strings[61]) && npc != null) {
                    if (Reachable.isInteractable(npc)) {
                        AccBuilderBarrows.status = strings[62];
                        ActionRunner.interactWithNpc(strings[63], dialogOptions);
                    }
                    if (!Reachable.isInteractable(npc)) {
                        AccBuilderBarrows.status = strings[64];
                        TileObjects.getNearest(strings[65]).interact(strings[66]);
                        Time.sleepTicks(2);
                    }
                }
                // Once strings[67] is carried, it is used on the strings[68] object when that
                // object is reachable; otherwise the strings[72] object is interacted with first.
                if (Inventory.contains(strings[67])) {
                    TileObject target = TileObjects.getNearest(strings[68]);
                    if (target != null) {
                        if (Reachable.isInteractable(target)) {
                            AccBuilderBarrows.status = strings[69];
                            Inventory.getFirst(strings[70]).useOn(target);
                            Time.sleepTicks(2);
                        }
                        if (!Reachable.isInteractable(target)) {
                            AccBuilderBarrows.status = strings[71];
                            TileObjects.getNearest(strings[72]).interact(strings[73]);
                            Time.sleepTicks(2);
                        }
                    }
                }
            }
            if (ItemChecks.getVarpValue(progressVarp) == 7) {
                NPC npc = NPCs.getNearest(strings[74]);
                if (npc != null) {
                    if (Reachable.isInteractable(npc)) {
                        AccBuilderBarrows.status = strings[75];
                        ActionRunner.interactWithNpc(strings[76], dialogOptions);
                    }
                    if (!Reachable.isInteractable(npc)) {
                        AccBuilderBarrows.status = strings[77];
                        TileObjects.getNearest(strings[78]).interact(strings[79]);
                        Time.sleepTicks(2);
                    }
                }
            }
            // Stage 8: follows the same route as walkToTombs, then talks to the strings[87] NPC
            // once within 5 tiles of tombPoint.
            if (ItemChecks.getVarpValue(progressVarp) == 8) {
                if (Players.getLocal().getWorldLocation().distanceTo(tombPoint) > 5) {
                    AccBuilderBarrows.status = strings[80];
                    // WorldArea takes x, y, width, height and plane, so this covers x 3399 to 3446
                    // and y 9879 to 9910; tombPoint at (3440, 9895) lies inside.
                    WorldArea tombArea = new WorldArea(3399, 9879, 48, 32, 0);
                    if (!tombArea.contains(Players.getLocal().getWorldLocation())) {
                        // Covers x 3388 to 3424 and y 3462 to 3513 on plane 0, which contains the
                        // gathering point (3405, 3504).
                        WorldArea entranceArea = new WorldArea(3388, 3462, 37, 52, 0);
                        if (!entranceArea.contains(Players.getLocal().getWorldLocation())) {
                            Movement.walkTo(new WorldPoint(3405, 3504, 0));
                            Time.sleepTicks(1);
                        }
                        if (entranceArea.contains(Players.getLocal().getWorldLocation())) {
                            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) > 5) {
                                Movement.walkTo(new WorldPoint(3405, 3504, 0));
                                Time.sleepTicks(1);
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) <= 5) {
                                TileObject nearest = TileObjects.getNearest(strings[81]);
                                if (nearest != null) {
                                    // Both actions are tested because the object may offer either;
                                    // each interaction is followed by a 3 tick pause.
                                    if (nearest.hasAction(strings[82])) {
                                        nearest.interact(strings[83]);
                                        Time.sleepTicks(3);
                                    }
                                    if (nearest.hasAction(strings[84])) {
                                        nearest.interact(strings[85]);
                                        Time.sleepTicks(3);
                                    }
                                }
                            }
                        }
                    }
                    // A separate check, so a pass that ends up inside tombArea after the entrance
                    // step walks on to tombPoint straight away.
                    if (tombArea.contains(Players.getLocal().getWorldLocation())) {
                        Movement.walkTo(tombPoint);
                        Time.sleepTicks(1);
                    }
                }
                if (Players.getLocal().getWorldLocation().distanceTo(tombPoint) <= 5) {
                    AccBuilderBarrows.status = strings[86];
                    ActionRunner.interactWithNpc(strings[87], dialogOptions);
                }
            }
            // Stages 10 to 59: at the tombs with the strings[88] item, records one count per round
            // and talks to the strings[90] NPC; without the strings[91] item it restocks through
            // bankForEssence; carrying it but away from the tombs, it walks back by the same route
            // as stage 8.
            if (ItemChecks.getVarpValue(progressVarp) >= 10 && ItemChecks.getVarpValue(progressVarp) < 60) {
                if (Players.getLocal().getWorldLocation().distanceTo(tombPoint) <= 5) {
                    if (Inventory.contains(strings[88])) {
                        AccBuilderBarrows.status = strings[89];
                        // completionCount stays 1 after this block until stage 4 sets it to 0.
                        // Example: the first pass at the tomb sees 0, runs Counter.record and sets
                        // it to 1; later passes see 1 and skip.
                        if (completionCount < 1) {
                            Counter.count += 1;
                            Counter.record(AccBuilderBarrows.counterAddress);
                            completionCount += 1;
                            // Counter.count is zeroed after each record, so, unless other code
                            // changes it, each record sees a value of 1.
                            Counter.count = 0;
                            pendingReset = false;
                        }
                        ActionRunner.interactWithNpc(strings[90], dialogOptions);
                    }
                }
                if (!Inventory.contains(strings[91]) && ItemChecks.getVarpValue(progressVarp) < 60) {
                    AccBuilderBarrows.status = strings[92];
                    bankForEssence();
                }
                if (Inventory.contains(strings[93])
                        && Players.getLocal().getWorldLocation().distanceTo(tombPoint) > 5
                        && Players.getLocal().getWorldLocation().distanceTo(tombPoint) > 5) {
                    AccBuilderBarrows.status = strings[94];
                    WorldArea tombArea = new WorldArea(3399, 9879, 48, 32, 0);
                    if (!tombArea.contains(Players.getLocal().getWorldLocation())) {
                        WorldArea entranceArea = new WorldArea(3388, 3462, 37, 52, 0);
                        if (!entranceArea.contains(Players.getLocal().getWorldLocation())) {
                            Movement.walkTo(new WorldPoint(3405, 3504, 0));
                            Time.sleepTicks(1);
                        }
                        if (entranceArea.contains(Players.getLocal().getWorldLocation())) {
                            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) > 5) {
                                Movement.walkTo(new WorldPoint(3405, 3504, 0));
                                Time.sleepTicks(1);
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) <= 5) {
                                TileObject nearest = TileObjects.getNearest(strings[95]);
                                if (nearest != null) {
                                    if (nearest.hasAction(strings[96])) {
                                        nearest.interact(strings[97]);
                                        Time.sleepTicks(3);
                                    }
                                    if (nearest.hasAction(strings[98])) {
                                        nearest.interact(strings[99]);
                                        Time.sleepTicks(3);
                                    }
                                }
                            }
                        }
                    }
                    if (tombArea.contains(Players.getLocal().getWorldLocation())) {
                        Movement.walkTo(tombPoint);
                        Time.sleepTicks(1);
                    }
                }
            }
            // Final stage for this method: progressVarp at 60 or more with lastStepVarp below 5.
            // At the tombs it clicks widget 153, 16 when that widget exists, then talks to the
            // strings[101] NPC and advances dialog.
            if (ItemChecks.getVarpValue(progressVarp) >= 60 && ItemChecks.getVarpValue(lastStepVarp) < 5) {
                AccBuilderBarrows.status = strings[100];
                if (Players.getLocal().getWorldLocation().distanceTo(tombPoint) > 5) {
                    walkToTombs();
                }
                if (Players.getLocal().getWorldLocation().distanceTo(tombPoint) <= 5) {
                    if (Widgets.get(153, 16) != null) {
                        Mouse.click(Widgets.get(153, 16).getClickPoint().getX(),
                                Widgets.get(153, 16).getClickPoint().getY(), true);
                        Time.sleepTicks(3);
                    }
                    ActionRunner.interactWithNpc(strings[101], dialogOptions);
                    ActionRunner.advanceDialog(dialogOptions);
                }
            }
            // One more dialog advance on every pass that is not purchasing, so a conversation
            // opened by any stage above keeps moving even when no stage block matched.
            ActionRunner.advanceDialog(dialogOptions);
        }
    }

    /**
     * Stage 0 kit check: item strings[116], items 379 and 12625, and item 8007; it also gates the
     * initial banking in runTask.
     */
    public static boolean hasRequiredItems() {
        return Inventory.getCount(strings[116]) > 0 && Inventory.getCount(379) > 0
                && Inventory.getCount(12625) > 0 && Inventory.contains(8007);
    }

    /**
     * Stage 4 kit check: like hasRequiredItems, but it needs strings[117] in place of strings[116]
     * and item 7936 in place of 12625.
     */
    private static boolean hasCraftingItems() {
        return Inventory.getCount(strings[117]) > 0 && Inventory.getCount(379) > 0
                && Inventory.contains(8007) && Inventory.contains(7936);
    }

    // Queues requests for the items the bank does not hold
    private static void addBuyOrders() {
        // Each Position carries an item id, a count and a third value; ids the bank already holds
        // are skipped, so only gaps are queued.
        if (!Bank.contains(1331)) {
            bankRequests.add(new Position(1331, 1, 9000));
        }
        if (!Bank.contains(1925)) {
            bankRequests.add(new Position(1925, 1, 9000));
        }
        if (!Bank.contains(12625)) {
            bankRequests.add(new Position(12625, 5, DialogConstants.staminaPotionPrice));
        }
        if (!Bank.contains(379)) {
            bankRequests.add(new Position(379, 30, 300));
        }
        // Item 7936 is also requested when the bank holds fewer than 50; for example, 20 in the
        // bank still queues a request for 50.
        if (!Bank.contains(7936) || Bank.contains(7936) && Bank.getFirst(7936).getQuantity() < 50) {
            bankRequests.add(new Position(7936, 50, 90));
        }
        // This check matches any bank item whose lowercased name contains strings[119], while the
        // request it queues uses id 11980.
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[119]))) {
            bankRequests.add(new Position(11980, 5, 25000));
        }
        if (!Bank.contains(8007)) {
            bankRequests.add(new Position(8007, 40, 900));
        }
    }

    /**
     * Stage 4 restock: the same walk, open and deposit steps as the initial banking, but equipment
     * stays on and the amounts are 10, 1, 1, 5 and 30 of the listed ids.
     */
    private static void bankForSupplies() {
        BankLocation nearest = BankLocation.getNearest();
        if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.status = strings[114];
            BankActions.walkToBank(nearest);
        }
        if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                BankActions.openNearestBank();
                Time.sleepUntil(Bank::isOpen, 5000);
            }
            if (Bank.isOpen()) {
                AccBuilderBarrows.status = strings[115];
                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(4);
                }
                BankActions.withdrawItem(8007, 10);
                BankActions.withdrawItem(1925, 1);
                BankActions.withdrawItem(12625, 1);
                BankActions.withdrawItem(379, 5);
                BankActions.withdrawItem(7936, 30);
            }
        }
    }

    /**
     * Restock for stages 10 to 59: after depositing the inventory, withdraws only 10 of 8007, 1 of
     * 12625 and 30 of 7936.
     */
    private static void bankForEssence() {
        BankLocation nearest = BankLocation.getNearest();
        if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.status = strings[112];
            BankActions.walkToBank(nearest);
        }
        if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                BankActions.openNearestBank();
                Time.sleepUntil(Bank::isOpen, 5000);
            }
            if (Bank.isOpen()) {
                AccBuilderBarrows.status = strings[113];
                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(4);
                }
                BankActions.withdrawItem(8007, 10);
                BankActions.withdrawItem(12625, 1);
                BankActions.withdrawItem(7936, 30);
            }
        }
    }

    /**
     * Works through objectIds in order, using an inventory item on the nearest object with the
     * head id and dropping that id once item strings[105] is gone. It returns early when
     * strings[102] is carried, or when the head object is not found while strings[105] is still
     * held, leaving the list for the next pass. Example: with the list starting 3496, 3498, using
     * up the item on object 3496 removes that id and the next loop turn targets 3498.
     */
    private static void useItemsOnObjects() {
        // The list is refilled only when empty, so a partly worked list resumes from its current
        // head.
        if (objectIds.isEmpty()) {
            objectIds.add(3496);
            objectIds.add(3498);
            objectIds.add(3495);
            objectIds.add(3497);
            objectIds.add(3494);
            objectIds.add(3499);
            objectIds.add(3493);
        }
        while (!objectIds.isEmpty() && !objectIds.isEmpty()) {

            if (Inventory.contains(strings[102])) {
                return;
            }

            int currentObjectId = objectIds.get(0);
            TileObject currentObject = TileObjects.getNearest(currentObjectId);
            if (currentObject != null) {
                if (Inventory.contains(strings[103])) {
                    Inventory.getFirst(strings[104]).useOn(currentObject);
                    // Pauses 5 ticks after each use; the loop then rechecks the inventory before
                    // deciding whether to move on.
                    Time.sleepTicks(5);
                }
            } else if (Inventory.contains(strings[105])) {
                return;
            }
            // The first object is done once the item is gone
            if (!Inventory.contains(strings[105])) {
                objectIds.remove(0);
                Time.sleepTicks(2);
            }
        }
    }

    @Override
    public String getTaskName() {
        // Returns the name stored at strings[118], which is null if its decryption failed.
        return strings[118];
    }

    /**
     * Derives key material by hashing k as UTF-8 with MessageDigest, decrypts the Base64-decoded
     * enc and reads the plaintext as UTF-8; any exception is printed and null is returned, so
     * entries in strings can be null.
     */
    private static String decryptAes(String enc, String k) {
        try {
            final SecretKeySpec kS = new SecretKeySpec(MessageDigest.getInstance("").digest(k.getBytes(StandardCharsets.UTF_8)), "");
            final javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("");
            c.init(Cipher.DECRYPT_MODE, kS);
            return new String(c.doFinal(Base64.getDecoder().decode(enc.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptDes(String enc, String k) {
        try {
            // DES takes an 8 byte key, so only the first 8 bytes of the digest are kept.
            final SecretKeySpec kS = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(k.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            final Cipher cpr = Cipher.getInstance("DES");
            cpr.init(Cipher.DECRYPT_MODE, kS);
            return new String(cpr.doFinal(Base64.getDecoder().decode(enc.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Base64-decodes enc to a UTF-8 string, then XORs each char with the key char at the same
     * position modulo the key length. Example: with a 3 char key, the fifth char (j = 4) is XORed
     * with k1[1]. Unlike the two cipher decoders it catches nothing, so bad input throws out of
     * initStrings.
     */
    private static String decodeXor(String enc, String k) {
        enc = new String(Base64.getDecoder().decode(enc.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder decoded = new StringBuilder();
        final char[] k1 = k.toCharArray();
        int j = 0;

        for (char s : enc.toCharArray()) {
            decoded.append((char) (s ^ k1[j % k1.length]));
            ++j;
        }
        return String.valueOf(decoded);
    }

    @Override
    public boolean isReady() {
        // True only beyond the stages runTask handles: progressVarp at least 60 and lastStepVarp
        // at least 5, the same bound at which runTask's last stage stops acting.
        return ItemChecks.getVarpValue(progressVarp) >= 60 && ItemChecks.getVarpValue(lastStepVarp) >= 5;
    }

    @Override
    public boolean isFinished() {
        // Returns false in every case, so this method never reports the task as done.
        return false;
    }

    @Override
    public int getDelay() {
        // Runs one pass and returns 100 whether it succeeds or throws; exceptions are printed and
        // swallowed, so a failing pass does not reach the caller.
        try {
            runTask();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    /**
     * Route to tombPoint in three legs: outside both areas, walk toward (3405, 3504); inside
     * entranceArea, close to within 5 of that point and use the nearest strings[107] object with
     * whichever of two actions it offers; once inside tombArea, walk to tombPoint. Nothing happens
     * when already within 5 tiles of tombPoint.
     */
    private static void walkToTombs() {
        if (Players.getLocal().getWorldLocation().distanceTo(tombPoint) > 5) {
            AccBuilderBarrows.status = strings[106];
            WorldArea tombArea = new WorldArea(3399, 9879, 48, 32, 0);
            if (!tombArea.contains(Players.getLocal().getWorldLocation())) {
                WorldArea entranceArea = new WorldArea(3388, 3462, 37, 52, 0);
                if (!entranceArea.contains(Players.getLocal().getWorldLocation())) {
                    Movement.walkTo(new WorldPoint(3405, 3504, 0));
                    Time.sleepTicks(1);
                }
                if (entranceArea.contains(Players.getLocal().getWorldLocation())) {
                    if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) > 5) {
                        Movement.walkTo(new WorldPoint(3405, 3504, 0));
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) <= 5) {
                        TileObject nearest = TileObjects.getNearest(strings[107]);
                        if (nearest != null) {
                            if (nearest.hasAction(strings[108])) {
                                nearest.interact(strings[109]);
                                Time.sleepTicks(3);
                            }
                            if (nearest.hasAction(strings[110])) {
                                nearest.interact(strings[111]);
                                Time.sleepTicks(3);
                            }
                        }
                    }
                }
            }
            if (tombArea.contains(Players.getLocal().getWorldLocation())) {
                Movement.walkTo(tombPoint);
                Time.sleepTicks(1);
            }
        }
    }

}
