/*
 * Runs one step of an automated woodcutting routine per call. It banks for five axes and queues
 * purchases through GeOfferBot.processOffers when the bank lacks any of them, then walks to one of
 * two tree areas picked by Woodcutting level and starts chopping. The static buying flag and the
 * itemsToBuy list carry state between calls and switch execute between its purchase phase and its
 * bank-and-chop phase. getDelay drives each step and returns 100 as the wait before the next call.
 * Every id, coordinate, count and timeout comes from the constants table, and every status and log
 * text from the strings table; the static initializer fills both before any field that depends on
 * them.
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
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

/**
 * All state is static, so every instance of this Task shares one buying flag and one purchase
 * list.
 */
public class WoodcutterBanker implements Task {
    /**
     * Set by execute after buildWithdrawPlan queues purchases, and cleared only once itemsToBuy
     * holds no entries.
     */
    public static boolean buying = false;

    /**
     * Item ids taken from constants 7 to 11 (1351, 1353, 1355, 1357, 1359); hasRequiredItems, the
     * withdraw steps and buildWithdrawPlan all refer to the axes through these fields.
     */
    public static final int bronzeAxe;
    public static final int steelAxe;
    public static final int mithrilAxe;
    public static final int adamantAxe;
    public static final int runeAxe;

    public static final WorldArea firstTreeArea;
    public static final WorldArea secondTreeArea;
    public static final WorldPoint secondTreeSpot;

    public static int[] firstTreeIds;
    public static int[] secondTreeIds;
    public static int[] dropItemIds;

    /**
     * Appended to by buildWithdrawPlan and handed to GeOfferBot.processOffers while buying is set;
     * nothing in this class removes entries.
     */
    public static List<Position> itemsToBuy = new ArrayList<>();

    /**
     * Sized from constants[52] (18) by initStrings; indices 0 to 17 are read elsewhere in the
     * class.
     */
    private static String[] strings;
    /**
     * 53 entries written once by initConstants; initStrings reads constants[52] for its size and
     * the decrypt helpers read constants[0] and constants[16].
     */
    private static int[] constants;

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    static {

        // initConstants must run first, because initStrings and the decrypt helpers index into
        // constants.
        initConstants();
        initStrings();

        bronzeAxe = constants[7];
        steelAxe = constants[8];
        mithrilAxe = constants[9];
        adamantAxe = constants[10];
        runeAxe = constants[11];

        // WorldArea arguments are x, y, width, height and plane: a 16 by 45 area starting at 3157,
        // 3374 on plane 0.
        firstTreeArea = new WorldArea(constants[37],
                constants[38],
                constants[34],
                constants[39], constants[0]);

        // A 14 by 16 area starting at 3198, 3361, covering x 3198 to 3211 and y 3361 to 3376.
        secondTreeArea = new WorldArea(constants[40], constants[41], constants[22],
                constants[34], constants[0]);

        // Lies inside secondTreeArea (3204 is within 3198..3211 and 3365 within 3361..3376), so
        // walking here is enough to enter that area.
        secondTreeSpot = new WorldPoint(constants[42], constants[43], constants[0]);

        firstTreeIds = new int[]{
                constants[44],
                constants[45],
                constants[46],
                constants[47]
        };

        secondTreeIds = new int[]{
                constants[48]
        };

        // Items dropped when the inventory is full, freeing space before the next chop.
        dropItemIds = new int[]{
                constants[49],
                constants[50],
                constants[51]
        };

    }

    public static void execute() {

        if (buying) {
            AccBuilderBarrows.status = strings[0];
            GeOfferBot.processOffers(itemsToBuy);

            // constants[1] is 1, so the purchase phase ends only when the list is empty after
            // processOffers runs.
            if (itemsToBuy.size() < constants[1]) {
                System.out.println(strings[1]);
                buying = false;
            }
        }

        // A separate if rather than an else, so the same call that clears buying goes straight on
        // to banking and chopping.
        if (!buying) {

            // Go banking when the required items are missing or the item constants[2] is carried
            if (!hasRequiredItems() || Inventory.getCount(constants[2]) > 0) {
                // getNearest may give null, and both checks below guard against that. The second
                // check reads the location again, so a player already standing in the bank area
                // skips the walk and banks in the same call.
                BankLocation bankLocation = BankLocation.getNearest();
                if (isNotNull(bankLocation) && !bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = strings[2];
                    BankActions.walkToBank(bankLocation);
                }

                if (isNotNull(bankLocation) && bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        AccBuilderBarrows.status = strings[3];
                        BankActions.openNearestBank();
                        // Waits up to constants[5] (5000) for the bank to open; the next if
                        // re-checks, so a timeout just skips banking until a later call.
                        Time.sleepUntil(Bank::isOpen, constants[5]);
                    }

                    if (Bank.isOpen()) {
                        AccBuilderBarrows.status = strings[4];
                        // Deposits only when something is held (a count above 0), then waits 4
                        // ticks after the inventory and 2 after the equipment.
                        if (Inventory.getAll().size() > constants[0]) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[6]);
                        }
                        if (Equipment.getAll().size() > constants[0]) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[3]);
                        }

                        // && binds tighter than ||, so each line tests one axe: purchasing starts
                        // when any of the five is neither in the bank nor already carried.
                        if (!Bank.contains(bronzeAxe) && Inventory.getCount(bronzeAxe) < constants[1] ||
                                !Bank.contains(steelAxe) && Inventory.getCount(steelAxe) < constants[1] ||
                                !Bank.contains(mithrilAxe) && Inventory.getCount(mithrilAxe) < constants[1] ||
                                !Bank.contains(adamantAxe) && Inventory.getCount(adamantAxe) < constants[1] ||
                                !Bank.contains(runeAxe) && Inventory.getCount(runeAxe) < constants[1]) {

                            // Returns right after queueing, so no withdrawing or chopping happens;
                            // the next call takes the buying branch.
                            buildWithdrawPlan();
                            System.out.println(strings[5]);
                            buying = true;
                            return;
                        }

                        // Withdraws one of each axe the bank holds, whatever the level, which
                        // meets every level band of hasRequiredItems. Each withdrawal waits 2
                        // ticks and then up to 5000 for the axe to appear.
                        if (Bank.contains(bronzeAxe)) {
                            Bank.withdraw(bronzeAxe, constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[3]);
                            Time.sleepUntil(() -> Inventory.getCount(bronzeAxe) > 0, constants[5]);
                        }

                        if (Bank.contains(steelAxe)) {
                            Bank.withdraw(steelAxe, constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[3]);
                            Time.sleepUntil(() -> Inventory.getCount(steelAxe) > 0, constants[5]);
                        }

                        if (Bank.contains(mithrilAxe)) {
                            Bank.withdraw(mithrilAxe, constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[3]);
                            Time.sleepUntil(() -> Inventory.getCount(mithrilAxe) > 0, constants[5]);
                        }

                        if (Bank.contains(adamantAxe)) {
                            Bank.withdraw(adamantAxe, constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[3]);
                            Time.sleepUntil(() -> Inventory.getCount(adamantAxe) > 0, constants[5]);
                        }

                        if (Bank.contains(runeAxe)) {
                            Bank.withdraw(runeAxe, constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[3]);
                            Time.sleepUntil(() -> Inventory.getCount(runeAxe) > 0, constants[5]);
                        }
                    }
                }
            }

            // Checked again after banking, so a call that has just withdrawn the axes can start
            // chopping at once.
            if (hasRequiredItems()) {
                if (Inventory.isFull()) {
                    AccBuilderBarrows.status = strings[6];
                    System.out.println(strings[7]);
                    // Drops only items 1511, 1521 and 1519; if other items fill the inventory, it
                    // stays full and the chopping block is skipped.
                    Inventory.getAll(dropItemIds).stream().forEach(Item::drop);
                }

                if (!Inventory.isFull()) {

                    // Below level 15 the first area is used, and at 15 or more the second. The
                    // level is read separately for each branch.
                    if (Skills.getLevel(Skill.WOODCUTTING) < constants[15]) {

                        if (!firstTreeArea.contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderBarrows.status = strings[8];
                            // Targets the area's own base point from toWorldPoint, whereas the
                            // second area uses the fixed secondTreeSpot.
                            Movement.walkTo(firstTreeArea.toWorldPoint());
                            Time.sleepTicks(constants[6]);
                        }

                        if (firstTreeArea.contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderBarrows.status = strings[9];
                            TileObject tree = TileObjects.getNearest(Players.getLocal().getWorldLocation(), firstTreeIds);
                            // Clicks a tree only when the player is idle, so calls made while
                            // chopping or walking do nothing; after a click it waits 3 ticks.
                            if (!Players.getLocal().isAnimating() && !Players.getLocal().isMoving() && isNotNull(tree)) {
                                System.out.println(strings[10]);
                                tree.interact(strings[11]);
                                Time.sleepTicks(constants[4]);
                            }
                        }
                    }

                    if (Skills.getLevel(Skill.WOODCUTTING) >= constants[15]) {

                        if (!secondTreeArea.contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderBarrows.status = strings[12];
                            Movement.walkTo(secondTreeSpot);
                            Time.sleepTicks(constants[6]);
                        }

                        if (secondTreeArea.contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderBarrows.status = strings[13];
                            TileObject tree = TileObjects.getNearest(Players.getLocal().getWorldLocation(), secondTreeIds);
                            if (!Players.getLocal().isAnimating() && !Players.getLocal().isMoving() && isNotNull(tree)) {
                                System.out.println(strings[14]);
                                tree.interact(strings[15]);
                                Time.sleepTicks(constants[4]);
                            }
                        }
                    }
                }
            }
        }
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    /**
     * Base64-decodes the input and reads the bytes as UTF-8 text, then XORs each char with the key
     * char at the same position modulo the key length, starting from constants[0] (0). Example:
     * with a 3-char key, chars 0, 1, 2 and 3 use key chars 0, 1, 2 and 0.
     */
    private static String decryptXor(String encryptedBase64, String key) {
        encryptedBase64 = new String(Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decrypted = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];
        for (char c : encryptedBase64.toCharArray()) {
            decrypted.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(decrypted);
    }

    /**
     * Hashes the key text and keeps the first constants[16] (8) bytes, the DES key length, then
     * Base64-decodes and decrypts the input and reads the result as UTF-8. Any exception is
     * printed and null is returned, so a failed entry leaves null in strings.
     */
    private static String decryptDes(String encryptedBase64, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest
                    .getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[16]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] v = cipher.doFinal(Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8)));
            return new String(v, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getDelay() {
        execute();
        return constants[33];
    }

    private static void initStrings() {
        strings = new String[constants[52]];

        // Each entry is decoded by one of the three helpers, and any helper that fails stores
        // null. These values later become status texts, log lines, interact actions and the task
        // name.
        strings[0] = decryptAes("", "");
        strings[1] = decryptAes("", "");
        strings[2] = decryptAes("", "");
        strings[3] = decryptDes("", "");
        strings[4] = decryptDes("", "");
        strings[5] = decryptDes("", "");
        strings[6] = decryptXor("", "");
        strings[7] = decryptAes("", "");
        strings[8] = decryptXor("", "");
        strings[9] = decryptXor("", "");
        strings[10] = decryptXor("", "");
        strings[11] = decryptAes("", "");
        strings[12] = decryptAes("", "");
        strings[13] = decryptXor("", "");
        strings[14] = decryptAes("", "");
        strings[15] = decryptXor("", "");
        strings[16] = decryptDes("", "");
        strings[17] = decryptXor("", "");
    }

    /**
     * Level bands: 41 and up needs only the rune axe; 31 to 40 adds adamant; 21 to 30 adds
     * mithril; 6 to 20 adds steel; below 6 all five are needed. Example: level 25 fails the 41 and
     * 31 tests and passes 21 <= 25 < 31, so it needs rune, adamant and mithril but not steel or
     * bronze.
     */
    public static boolean hasRequiredItems() {
        if (isAtLeast(Skills.getLevel(Skill.WOODCUTTING), constants[23])) {
            return Inventory.getCount(runeAxe) > 0;
        }
        if (isAtLeast(Skills.getLevel(Skill.WOODCUTTING), constants[24]) && isLessThan(Skills.getLevel(Skill.WOODCUTTING), constants[23])) {
            return Inventory.getCount(runeAxe) > 0 && Inventory.getCount(adamantAxe) > 0;
        }
        if (isAtLeast(Skills.getLevel(Skill.WOODCUTTING), constants[25]) && isLessThan(Skills.getLevel(Skill.WOODCUTTING), constants[24])) {
            return Inventory.getCount(runeAxe) > 0 && Inventory.getCount(adamantAxe) > 0 && Inventory.getCount(mithrilAxe) > 0;
        }
        if (isAtLeast(Skills.getLevel(Skill.WOODCUTTING), constants[13]) && isLessThan(Skills.getLevel(Skill.WOODCUTTING), constants[25])) {
            return Inventory.getCount(runeAxe) > 0 && Inventory.getCount(adamantAxe) > 0 && Inventory.getCount(mithrilAxe) > 0 && Inventory.getCount(steelAxe) > 0;
        }
        return Inventory.getCount(runeAxe) > 0 && Inventory.getCount(adamantAxe) > 0 && Inventory.getCount(mithrilAxe) > 0 && Inventory.getCount(steelAxe) > 0 && Inventory.getCount(bronzeAxe) > 0;
    }

    /**
     * Same flow as decryptDes, except that the whole digest becomes the key with no truncation; on
     * any failure it prints the stack trace and returns null.
     */
    private static String decryptAes(String encryptedBase64, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest
                    .getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] v = cipher.doFinal(Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8)));
            return new String(v, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getTaskName() {
        // Returns null if strings[16] failed to decode.
        return strings[16];
    }

    /**
     * Must run before initStrings and before any other member reads constants; the static block
     * keeps that order.
     */
    private static void initConstants() {
        constants = new int[53];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 995;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 5000;
        constants[6] = 4;
        constants[7] = 1351;
        constants[8] = 1353;
        constants[9] = 1355;
        constants[10] = 1357;
        constants[11] = 1359;
        constants[12] = 5;
        constants[13] = 6;
        constants[14] = 7;
        constants[15] = 15;
        constants[16] = 8;
        constants[17] = 9;
        constants[18] = 10;
        constants[19] = 11;
        constants[20] = 12;
        constants[21] = 13;
        constants[22] = 14;
        constants[23] = 41;
        constants[24] = 31;
        constants[25] = 21;
        constants[26] = 9000;
        constants[27] = 12000;
        constants[28] = 25000;
        constants[29] = 11980;
        constants[30] = 8007;
        constants[31] = 40;
        constants[32] = 900;
        constants[33] = 100;
        constants[34] = 16;
        constants[35] = 99;
        constants[36] = 17;
        constants[37] = 3157;
        constants[38] = 3374;
        constants[39] = 45;
        constants[40] = 3198;
        constants[41] = 3361;
        constants[42] = 3204;
        constants[43] = 3365;
        constants[44] = 1276;
        constants[45] = 1278;
        constants[46] = 1282;
        constants[47] = 1286;
        constants[48] = 10820;
        constants[49] = 1511;
        constants[50] = 1521;
        constants[51] = 1519;
        constants[52] = 18;
    }

    /**
     * Called from execute only while the bank is open. It appends one entry per missing item
     * without checking what is already queued, and relies on buying staying set until the list
     * empties. Each axe is queued with count 1 and third values of 5000, 5000, 9000, 12000 and
     * 25000 in order.
     */
    public static void buildWithdrawPlan() {
        if (!Bank.contains(bronzeAxe)) {
            itemsToBuy.add(new Position(bronzeAxe, constants[1], constants[5]));
        }
        if (!Bank.contains(steelAxe)) {
            itemsToBuy.add(new Position(steelAxe, constants[1], constants[5]));
        }
        if (!Bank.contains(mithrilAxe)) {
            itemsToBuy.add(new Position(mithrilAxe, constants[1], constants[26]));
        }
        if (!Bank.contains(adamantAxe)) {
            itemsToBuy.add(new Position(adamantAxe, constants[1], constants[27]));
        }
        if (!Bank.contains(runeAxe)) {
            itemsToBuy.add(new Position(runeAxe, constants[1], constants[28]));
        }
        // Matches on name rather than id, so any bank item whose lowercased name contains
        // strings[17] counts as present.
        if (!Bank.contains((Item t) -> {
            String name = t.getName().toLowerCase();
            return name.contains(strings[17]);
        })) {
            // Queues item 11980 with count constants[12] (5) and third value 25000.
            itemsToBuy.add(new Position(constants[29], constants[12], constants[28]));
        }
        if (!Bank.contains(constants[30])) {
            // Item 8007 is queued with count 40 and third value 900.
            itemsToBuy.add(new Position(constants[30], constants[31], constants[32]));
        }
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    @Override
    public boolean isFinished() {
        // constants[0] is 0, so this returns false and the task never reports itself finished.
        return constants[0] != 0;
    }

    @Override
    public boolean isReady() {
        // True only at Woodcutting level constants[35] (99) or above.
        return isAtLeast(Skills.getLevel(Skill.WOODCUTTING), constants[35]);
    }
}
