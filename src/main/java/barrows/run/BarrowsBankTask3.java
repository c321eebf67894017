/*
 * Runs one step of a multi-stage routine each time the task framework calls getDelay, choosing the
 * step from the game variable read through ItemChecks.getVarpValue(constants[6]). At stage zero it
 * banks, checks for a fixed set of items and withdraws them; when the bank lacks some of them it
 * queues entries in bankItems, sets started, and later calls hand that list to GeOfferBot until it
 * is empty. Stages 1 to 4 each walk to one of four fixed WorldPoints and then interact with nearby
 * NPCs, objects or dialogs. All state is static and shared across calls: started, bankItems,
 * walkAttempts, completionCount and needsTeleport. Every status text, menu option and object name
 * comes from a string table decoded once when the class loads.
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

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

/**
 * Every member is static, so all instances share one run state and the Task methods only forward
 * to runTask or read the game variable.
 */
public class BarrowsBankTask3 implements Task {


    /**
     * Fixed ints read by index throughout the class; small indices hold plain values, e.g.
     * constants[0] is 0, constants[1] is 1, constants[3] is 2 and constants[2] is 70.
     */
    private static int[] constants;

    /**
     * Sized at constants[74] (50) and filled once in initStrings; indices 37 to 49 also feed
     * menuOptions.
     */
    private static String[] strings;
    /**
     * Set to 0 when stage 3 runs and raised to 1 after the first key use in stage 4, so the
     * Counter update happens once per pass from stage 3 into stage 4.
     */
    static int completionCount;
    /**
     * Assigned false (constants[0] != 0) after each counted pass in stage 4.
     */
    static boolean needsTeleport;
    /**
     * While true, runTask only feeds bankItems to GeOfferBot and skips all stage logic; the
     * banking step sets it when items are missing.
     */
    public static boolean started;

    static {
        // constants must be filled before initStrings, which sizes the table and picks its indices
        // from it. This block also comes before the static field initializers further down, which
        // read both arrays, and Java runs static initializers in textual order.
        initConstants();
        initStrings();
    }
    private static void initConstants() {
        // 75 slots, each assigned once here; the bitmask expressions are constant ints and take no
        // input.
        constants = new int[75];
        constants[0] = 0x0;
        constants[1] = 0x1;
        constants[2] = 0x46;
        constants[3] = 0x2;
        constants[4] = -(~0x640e & 0x6c8f) & (~0x2000 & 0x29FB);
        constants[5] = 0x3;
        constants[6] = 0x6A | 0x1;
        constants[7] = 0x4;
        constants[8] = 0x5;
        constants[9] = ~0x457 & 0x17DF;
        constants[10] = ~0x11 & 0x2EDB;
        constants[11] = ~0x4081 & 0x5FC9;
        constants[12] = ~0x4A6 & 0x35F7;
        constants[13] = -(~0x5d46 & 0x7d6f) & (~0x10 & 0x3f7f);
        constants[14] = 0x6;
        constants[15] = 0xA;
        constants[16] = -(~0xe06 & 0x5f0e) & (~0x200 & 0x5faf);
        constants[17] = -(~0x4423 & 0x647f) & (~0x5320 & 0x7fff);
        constants[18] = 0x8;
        constants[19] = 0xB;
        constants[20] = 0x7;
        constants[21] = 0x9;
        constants[22] = 0xC;
        constants[23] = 0xD;
        constants[24] = 0xE;
        constants[25] = 0xF;
        constants[26] = 0x10;
        constants[27] = -(~0x2201 & 0x6357) & (~0x800 & 0x4b7d);
        constants[28] = 0x11;
        constants[29] = 0x12;
        constants[30] = 0x13;
        constants[31] = 0x14;
        constants[32] = 0x15;
        constants[33] = 0x16;
        constants[34] = 0x17;
        constants[35] = 0x18;
        constants[36] = 0x19;
        constants[37] = 0x1A;
        constants[38] = 0x1B;
        constants[39] = 0x1C;
        constants[40] = 0x1D;
        constants[41] = 0x1E;
        constants[42] = 0x1F;
        constants[43] = 0x20;
        constants[44] = 0x21;
        constants[45] = 0x22;
        constants[46] = 0x3E1C;
        constants[47] = ~0x40f3 & 0x57FF;
        constants[48] = -(~0xd32 & 0x1d36) & (~0x30 & 0x3eff);
        constants[49] = -(~0x1189 & 0x1f9f) & (~0x40 & 0x6ffd);
        constants[50] = ~0x4800 & 0x4f6c;
        constants[51] = 0x54 ^ 0x30;
        constants[52] = 0x23;
        constants[53] = 0x24;
        constants[54] = 0x25;
        constants[55] = 0x26;
        constants[56] = 0x27;
        constants[57] = 0x28;
        constants[58] = 0x29;
        constants[59] = 0x2A;
        constants[60] = 0x2B;
        constants[61] = 0x2C;
        constants[62] = 0x2D;
        constants[63] = 0x2E;
        constants[64] = 0x2F;
        constants[65] = 0x30;
        constants[66] = 0x31;
        constants[67] = -(~0xc92 & 0x7ed3) & (~0x121 & 0x7feb);
        constants[68] = -(~0xd04 & 0x4db6) & (~0x204 & 0x4eff);
        constants[69] = ~0x6195 & 0x6dfd;
        constants[70] = -(~0x5080 & 0x53c3) & (~0x7000 & 0x7ff3);
        constants[71] = ~0x3004 & 0x3c7e;
        constants[72] = ~0x4001 & 0x4c2f;
        constants[73] = ~0x5a21 & 0x7f7f;
        constants[74] = 0x32;
    }

    // Decodes the string table used by this task.
    private static void initStrings() {
        // Every index from 0 to 49 is assigned below, and each slot reads its index from
        // constants.
        strings = new String[constants[74]];
        strings[constants[0]] = decryptAes("", "");
        strings[constants[1]] = decryptAes("", "");
        strings[constants[3]] = decryptAes("", "");
        strings[constants[5]] = decryptDes("", "");
        strings[constants[7]] = decryptAes("", "");
        strings[constants[8]] = decryptDes("", "");
        strings[constants[14]] = decryptAes("", "");
        strings[constants[20]] = decryptXor("", "");
        strings[constants[18]] = decryptXor("", "");
        strings[constants[21]] = decryptDes("", "");
        strings[constants[15]] = decryptDes("", "");
        strings[constants[19]] = decryptXor("", "");
        strings[constants[22]] = decryptDes("", "");
        strings[constants[23]] = decryptAes("", "");
        strings[constants[24]] = decryptDes("", "");
        strings[constants[25]] = decryptAes("", "");
        strings[constants[26]] = decryptAes("", "");
        strings[constants[28]] = decryptXor("", "");
        strings[constants[29]] = decryptDes("", "");
        strings[constants[30]] = decryptAes("", "");
        strings[constants[31]] = decryptXor("", "");
        strings[constants[32]] = decryptAes("", "");
        strings[constants[33]] = decryptXor("", "");
        strings[constants[34]] = decryptXor("", "");
        strings[constants[35]] = decryptXor("", "");
        strings[constants[36]] = decryptDes("", "");
        strings[constants[37]] = decryptAes("", "");
        strings[constants[38]] = decryptDes("", "");
        strings[constants[39]] = decryptAes("", "");
        strings[constants[40]] = decryptAes("", "");
        strings[constants[41]] = decryptXor("", "");
        strings[constants[42]] = decryptXor("", "");
        strings[constants[43]] = decryptAes("", "");
        strings[constants[44]] = decryptXor("", "");
        strings[constants[45]] = decryptDes("", "");
        strings[constants[52]] = decryptAes("", "");
        strings[constants[53]] = decryptAes("", "");
        strings[constants[54]] = decryptXor("", "");
        strings[constants[55]] = decryptAes("", "");
        strings[constants[56]] = decryptAes("", "");
        strings[constants[57]] = decryptAes("", "");
        strings[constants[58]] = decryptAes("", "");
        strings[constants[59]] = decryptDes("", "");
        strings[constants[60]] = decryptDes("", "");
        strings[constants[61]] = decryptDes("", "");
        strings[constants[62]] = decryptDes("", "");
        strings[constants[63]] = decryptDes("", "");
        strings[constants[64]] = decryptXor("", "");
        strings[constants[65]] = decryptXor("", "");
        strings[constants[66]] = decryptAes("", "");
    }

    /**
     * True only when the inventory holds the three fixed ids constants[11], constants[13] and
     * constants[4] plus a stamina potion, and either the inventory or the equipment holds an
     * amulet from ConstantTables.amuletsOfGlory.
     */
    private static boolean hasRequiredItems() {
        if (Inventory.contains(constants[11]) &&
                (Inventory.contains(ConstantTables.amuletsOfGlory) ||
                        Equipment.contains(ConstantTables.amuletsOfGlory)) &&
                Inventory.contains(ConstantTables.staminaPotions) &&
                Inventory.contains(constants[13]) &&
                Inventory.contains(constants[4])) {
            return true;
        }
        return false;
    }

    /**
     * Appends one Position per bank check that fails: an item id, a count, and a third value.
     * Where an item is also withdrawn later, the count matches, e.g. constants[11] with 10
     * (constants[15]). The list is not cleared here, so each call can add further entries.
     */
    private static void recordBankItems() {
        if (!Bank.contains(constants[10])) {
            Position request = new Position(
                    constants[10],
                    constants[1],
                    constants[46]
            );
            BarrowsBankTask3.bankItems.add(request);
        }

        if (!Bank.contains(constants[4])) {
            Position request = new Position(
                    constants[4],
                    constants[15],
                    constants[47]

            );
            BarrowsBankTask3.bankItems.add(request);
        }

        // Unlike the other checks, this one matches by name: any bank item whose lowercased name
        // contains strings[36] satisfies it, and the queued id is constants[48], not a checked id.
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[53]]))) {
            Position request = new Position(
                    constants[48],
                    constants[8],
                    constants[49]

            );
            BarrowsBankTask3.bankItems.add(request);
        }

        if (!Bank.contains(constants[11])) {
            Position request = new Position(
                    constants[11],
                    constants[15],
                    constants[50]

            );
            BarrowsBankTask3.bankItems.add(request);
        }

        if (!Bank.contains(constants[13])) {
            Position request = new Position(
                    constants[13],
                    constants[31],
                    constants[50]

            );
            BarrowsBankTask3.bankItems.add(request);
        }

        // The third value for this entry comes from DialogConstants.staminaPotionPrice, not from
        // constants.
        if (!Bank.contains(constants[12])) {
            Position request = new Position(
                    constants[12],
                    constants[8],
                    DialogConstants.staminaPotionPrice
            );
            BarrowsBankTask3.bankItems.add(request);
        }
    }
    /**
     * Starts at 0; stage zero raises it to 1 after its first ItemChecks.closeBankAndDialogAndHop
     * call, so that call is made only once.
     */
    static int walkAttempts = constants[0];
    /**
     * On plane 0; stage zero walks here until it is within 3 tiles or the NPC named strings[7] is
     * found.
     */
    private static final WorldPoint bankPoint = new WorldPoint(
            constants[16],
            constants[67],
            constants[0]
    );
    /**
     * Holds 13 entries, strings[37] through strings[49]; it is public and passed to every
     * ActionRunner call in runTask.
     */
    public static final String[] menuOptions = new String[]{
            strings[constants[54]],
            strings[constants[55]],
            strings[constants[56]],
            strings[constants[57]],
            strings[constants[58]],
            strings[constants[59]],
            strings[constants[60]],
            strings[constants[61]],
            strings[constants[62]],
            strings[constants[63]],
            strings[constants[64]],
            strings[constants[65]],
            strings[constants[66]]
    };

    /**
     * Stage 1 walks until within 6 tiles (constants[14]) of this point.
     */
    private static final WorldPoint altarPoint = new WorldPoint(
            constants[68],
            constants[69],
            constants[0]);
    /**
     * Stages 2 and 4 share this point and switch from walking to interacting within 2 tiles
     * (constants[3]).
     */
    private static final WorldPoint stairsPoint = new WorldPoint(
            constants[70],
            constants[71],
            constants[0]);

    /**
     * Stage 3 walks until within 3 tiles (constants[5]) of this point.
     */
    private static final WorldPoint doorPoint = new WorldPoint(
            constants[72],
            constants[73],
            constants[0]);
    /**
     * Base64-decodes the input, reads the bytes as UTF-8 text, then XORs each char with the key
     * char at the same position, wrapping around the key. For example, with a 3-char key, input
     * char 4 uses key char 1.
     */
    private static String decryptXor(String encryptedData, String key) {
        // Decoding happens before the XOR, so the loop runs over decoded chars, not over the
        // Base64 text.
        encryptedData = new String(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decrypted = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char encryptedChar : encryptedData.toCharArray()) {
            decrypted.append((char) (encryptedChar ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(decrypted);
    }

    /**
     * Hashes the key with MessageDigest, uses the full digest as the secret key, and decrypts the
     * Base64-decoded input. On any exception it prints the stack trace and returns null, so that
     * table slot stays null.
     */
    private static String decryptAes(String encryptedData, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            // constants[3] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(constants[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Works like decryptAes, except that the digest is cut to constants[18] (8) bytes, the key
     * length DES expects. Any failure also yields null.
     */
    private static String decryptDes(String encryptedData, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[18]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Filled by recordBankItems and handed to GeOfferBot.processOffers on each started call;
     * runTask clears started once its size drops below 1.
     */
    public static List<Position> bankItems = new ArrayList<>();

    /**
     * The stage blocks are separate if statements rather than else-if, so each one reads the
     * variable again. If an earlier block's actions have already moved it forward, a later stage
     * can run in the same call.
     */
    public static void runTask() {
        // While started, only the queued items are processed; the list is checked right after, so
        // started can be cleared and the rest run in the same call.
        if (started) {
            AccBuilderBarrows.status = strings[constants[0]];
            GeOfferBot.processOffers(bankItems);
            // size() < 1 means the list is empty, e.g. once processOffers has used up every entry.
            if (bankItems.size() < constants[1]) {
                System.out.println(strings[constants[1]]);
                BarrowsBankTask3.started = false;
            }
        }

        // Before any stage runs, these housekeeping steps repeat on every call: drink a stamina
        // potion when run energy is below 70, eat constants[4] when hitpoints are below 70
        // percent, and turn run on when there is energy for it.
        if (!started) {
            if (Inventory.contains(ConstantTables.staminaPotions) && Movement.getRunEnergy() < constants[2]) {
                Inventory.getFirst(ConstantTables.staminaPotions).interact(strings[constants[3]]);
                Time.sleepTicks(constants[1]);
            }
            if (ItemChecks.hitpointPercent() < 70) {
                if (Inventory.contains(constants[4])) {
                    Inventory.getFirst(constants[4]).interact(strings[constants[5]]);
                }
            }
            if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 0) {
                Movement.toggleRun();
            }
            // Stage zero with items missing: walk to the nearest bank, open it, deposit
            // everything, then withdraw a fixed set. A null nearest bank skips the whole step.
            if (!hasRequiredItems() && ItemChecks.getVarpValue(constants[6]) < constants[1]) {

                BankLocation nearestBank = BankLocation.getNearest();
                if (nearestBank != null) {
                    if (!nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderBarrows.status = strings[constants[7]];
                        BankActions.walkToBank(nearestBank);
                        Time.sleepTicks(constants[3]);

                    }
                    // This is a fresh check rather than an else, so once the walk ends inside the
                    // area, banking can go on in the same call.
                    if (nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderBarrows.status = strings[constants[8]];
                        if (!Bank.isOpen()) {
                            BankActions.openNearestBank();
                            // The wait ends early once the bank opens; if it never opens, the
                            // following isOpen check skips the deposit and withdrawals.
                            Time.sleepUntil(Bank::isOpen, constants[9]);

                        }
                        if (Bank.isOpen()) {
                            // Inventory and equipment are emptied before withdrawing, so the later
                            // hasRequiredItems check sees only what is withdrawn here.
                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(constants[7]);

                            }
                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(constants[3]);

                            }
                            // If any of the five ids is missing from the bank, nothing is
                            // withdrawn: the missing ones are queued, started becomes true and the
                            // call returns, so the next call goes straight to GeOfferBot.
                            if (!ItemChecks.allInBank(constants[10], constants[11], constants[12], constants[13], constants[4])) {
                                recordBankItems();
                                System.out.println(strings[constants[14]]);
                                started = constants[1] != 0;
                                return;
                            }
                            // Fixed amounts: 10 of constants[11], 5 of constants[13], 1 of
                            // constants[10], and then through BankActions one stamina potion, 10
                            // of constants[4] and one ring from ConstantTables.ringsOfWealth.
                            Bank.withdraw(constants[11], constants[15], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[1]);

                            Bank.withdraw(constants[13], constants[8], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[1]);

                            Bank.withdraw(constants[10], constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[1]);

                            BankActions.withdrawFirstAvailable(ConstantTables.staminaPotions, constants[1]);
                            BankActions.withdrawItem(constants[4], constants[15]);
                            BankActions.withdrawFirstAvailable(ConstantTables.ringsOfWealth, constants[1]);
                        }
                    }
                }
            }
            // Stage zero with items in hand: walk toward bankPoint until the NPC named strings[7]
            // is found, then run its dialog with menuOptions.
            if (hasRequiredItems() && ItemChecks.getVarpValue(constants[6]) < constants[1]) {
                WorldArea barrowsSite = new WorldArea(
                        constants[16],
                        constants[17],
                        constants[18],
                        constants[19], constants[0]);
                NPC npc = NPCs.getNearest(strings[constants[20]]);
                // Walking also stops within 3 tiles of bankPoint or when
                // AccBuilderBarrows.skipWalking is set.
                if (npc == null
                        && Players.getLocal().getWorldLocation().distanceTo(bankPoint) > constants[5]
                        && !AccBuilderBarrows.skipWalking) {
                    AccBuilderBarrows.status = strings[constants[18]];
                    // With walkAttempts starting at 0, this runs on the first walk only, before
                    // Movement.walkTo.
                    if (walkAttempts < constants[1]) {
                        ItemChecks.closeBankAndDialogAndHop();
                        walkAttempts += constants[1];
                    }
                    Movement.walkTo(bankPoint);
                    Time.sleepTicks(constants[1]);

                }
                // The last argument is true, because constants[1] is 1.
                if (npc != null) {
                    AccBuilderBarrows.status = strings[constants[21]];
                    ActionRunner.handleNpcDialog(strings[constants[15]], menuOptions, constants[1] != 0);
                }
            }
            // Stage 1: walk to altarPoint and, once within 6 tiles, use the nearest object named
            // strings[13] if it offers the strings[14] action, then talk to strings[16].
            if (ItemChecks.getVarpValue(constants[6]) == constants[1]) {
                if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > constants[14]) {
                    AccBuilderBarrows.status = strings[constants[19]];

                    Movement.walkTo(altarPoint);
                    Time.sleepTicks(constants[1]);

                }
                // A fresh check rather than an else, so arriving during this call leads straight
                // to the interaction.
                if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= constants[14]) {
                    AccBuilderBarrows.status = strings[constants[22]];
                    TileObject tomb = TileObjects.getNearest(strings[constants[23]]);
                    if (tomb != null) {
                        if (tomb.hasAction(strings[constants[24]])) {
                            tomb.interact(strings[constants[25]]);
                            Time.sleepTicks(constants[8]);

                        }
                    }
                    ActionRunner.talkToNpc(strings[constants[26]], menuOptions);
                }
            }

            // Stage 2: on the way to stairsPoint, first use item constants[27] if held. Within 2
            // tiles, talk to the NPC if present, otherwise interact with the nearest object named
            // strings[23].
            if (ItemChecks.getVarpValue(constants[6]) == constants[3]) {
                if (Players.getLocal().getWorldLocation().distanceTo(stairsPoint) >
                        constants[3]) {
                    // This item action runs only while more than 2 tiles away and before the walk,
                    // on each such call.
                    if (Inventory.contains(constants[27])) {
                        Inventory.getFirst(constants[27]).interact(strings[constants[28]]);
                        Time.sleepTicks(constants[1]);

                    }
                    AccBuilderBarrows.status = strings[constants[29]];

                    Movement.walkTo(stairsPoint);
                    Time.sleepTicks(constants[1]);

                }
                if (Players.getLocal().getWorldLocation().distanceTo(stairsPoint) <=
                        constants[3]) {
                    AccBuilderBarrows.status = strings[constants[30]];
                    NPC dial = NPCs.getNearest(strings[constants[31]]);
                    if (dial != null) {
                        ActionRunner.talkToNpc(strings[constants[32]], menuOptions);
                    }
                    // This branch has no null check on getNearest; if it throws, the exception
                    // reaches the catch in getDelay.
                    if (dial == null) {
                        TileObjects.getNearest(strings[constants[33]]).interact(strings[constants[34]]);
                        Time.sleepTicks(constants[3]);

                    }
                }
            }
            // Stage 3 resets completionCount, which allows the stage 4 counter update again, then
            // walks to doorPoint and interacts with the nearest object named strings[27] within 3
            // tiles.
            if (ItemChecks.getVarpValue(constants[6]) == constants[5]) {
                completionCount = constants[0];
                if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) > constants[5]) {
                    AccBuilderBarrows.status = strings[constants[35]];
                    Movement.walkTo(doorPoint);
                    Time.sleepTicks(constants[1]);

                }
                if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) <= constants[5]) {
                    AccBuilderBarrows.status = strings[constants[36]];
                    TileObject tomb = TileObjects.getNearest(strings[constants[37]]);
                    if (tomb != null) {
                        tomb.interact(strings[constants[38]]);

                    }
                }
            }
            // Stage 4: the same approach to stairsPoint as stage 2; then open the nearest
            // strings[32] object if it has the strings[33] action, and use the inventory item
            // named strings[34] on it.
            if (ItemChecks.getVarpValue(constants[6]) == constants[7]) {
                if (Players.getLocal().getWorldLocation().distanceTo(stairsPoint) >
                        constants[3]) {
                    if (Inventory.contains(constants[27])) {
                        Inventory.getFirst(constants[27]).interact(strings[constants[39]]);
                        Time.sleepTicks(constants[1]);

                    }
                    AccBuilderBarrows.status = strings[constants[40]];

                    Movement.walkTo(stairsPoint);
                    Time.sleepTicks(constants[1]);

                }
                if (Players.getLocal().getWorldLocation().distanceTo(stairsPoint) <=
                        constants[3]) {
                    AccBuilderBarrows.status = strings[constants[41]];
                    TileObject entrance = TileObjects.getNearest(strings[constants[42]]);
                    if (entrance != null) {
                        if (entrance.hasAction(strings[constants[43]])) {
                            entrance.interact(strings[constants[44]]);

                            Time.sleepTicks(constants[3]);
                        }
                        // Looked up by name, not by id, and nothing further happens in this branch
                        // when the item is absent.
                        Item key = Inventory.getFirst(strings[constants[45]]);
                        if (key != null) {
                            // Reported only once per visit to this stage
                            if (completionCount < constants[1]) {
                                // Counter.count goes up by one, is recorded under
                                // AccBuilderBarrows.counterAddress, then goes back to 0, so each
                                // record call sees a count of 1.
                                Counter.count += constants[1];
                                Counter.record(AccBuilderBarrows.counterAddress);
                                completionCount += constants[1];
                                Counter.count = constants[0];
                                needsTeleport = constants[0] != 0;
                            }
                            key.useOn(entrance);
                            Time.sleepTicks(constants[5]);

                        }
                    }
                }
                // The menuOptions dialog step runs on every stage 4 call, even when the player is
                // still walking.
                ActionRunner.advanceDialog(menuOptions);
            }
            // Runs at the end of every call that gets past the started check, whatever the stage.
            ActionRunner.advanceDialog();
        }
    }

    @Override
    public String getTaskName() {
        // Index 35 of the string table (constants[52]).
        return strings[constants[52]];
    }

    @Override
    public int getDelay() {
        // All the work happens here; any exception from runTask is printed, and both paths return
        // the same value.
        try {
            runTask();
        } catch (Exception e) {
            e.printStackTrace();
            // constants[51] is 0x54 ^ 0x30, i.e. 100.
            return constants[51];
        }
        return constants[51];
    }

    @Override
    public boolean isReady() {
        // Compares the same variable runTask switches on with constants[8], which is 5.
        return ItemChecks.getVarpValue(constants[6]) >= constants[8];
    }

    @Override
    public boolean isFinished() {
        // constants[0] is 0, so this always returns false.
        return constants[0] != 0;
    }
}
