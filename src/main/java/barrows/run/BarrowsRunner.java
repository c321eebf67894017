/*
 * Runs an automated combat routine one tick at a time: each getDelay call runs processTick, which
 * either passes the queued purchase list to GeOfferBot while running is set, or banks for gear and
 * supplies, uses combat items and fights. Once attack and strength levels are high enough, the
 * fighting step switches to BarrowsRunner2. The running flag and the bankItems list are the state
 * these methods share: when something is absent from equipment, inventory and bank, buildBankPlan
 * fills bankItems and running is set, and running clears again once the list is empty. Item ids,
 * level thresholds, areas and text all come from the intConstants and stringConstants tables, so
 * the static block that builds them has to run first.
 */
package barrows.run;

import gg.squire.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.Static;

/**
 * Implements Task. The framework reads isReady, isFinished and getTaskName, and calls getDelay
 * repeatedly, which is where all the per-tick game logic runs.
 */
public class BarrowsRunner implements Task
{
    /**
     * Text table indexed through intConstants values. Status messages, console messages, item
     * names, action verbs and the task name are all read from here by index.
     */
    private static String[] stringConstants;
    /**
     * Numeric table that feeds nearly every literal in the class: booleans (index 0 is 0, index 1
     * is 1), item ids, level thresholds, sleep lengths, coordinates and table sizes.
     */
    private static int[] intConstants;

    static {
        // Order matters here. initStringConstants sizes its array with intConstants[71] and
        // indexes it through intConstants, and both decrypt helpers read intConstants[3] and
        // intConstants[18], so the int table has to exist first or a NullPointerException ends
        // class initialisation.
        initIntConstants();
        initStringConstants();
    }

    /**
     * Small predicates that every condition in the class goes through. Booleans are often turned
     * into 1 or intConstants[0] (which is 0) before one of these tests them.
     */
    private static boolean isPositive(int value) { return value > 0; }
    private static boolean isEqual(int a, int b) { return a == b; }
    private static boolean isLessThan(int a, int b) { return a < b; }
    private static boolean isAtLeast(int a, int b) { return a >= b; }
    private static boolean isZero(int value) { return value == 0; }
    private static boolean isNonZero(int value) { return value != 0; }
    private static boolean isNull(Object a) { return a == null; }
    private static boolean isNotNull(Object a) { return a != null; }
    private static boolean isNegative(int value) { return value < 0; }
    private static boolean isSameObject(Object a, Object b) { return a == b; }
    /**
     * Three-way comparison in the style of Double.compare, without NaN handling. If either
     * argument is NaN, both tests fail and the result is 1, so a NaN hitpoint percentage never
     * counts as "below" in processTick.
     */
    private static int compareDoubles(double a, double b) { return a < b ? -1 : a == b ? 0 : 1; }

    // True when every required item is equipped, carried or banked.
    public static boolean hasAllSupplies() {
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[2])) {
            // An item fails only when it is absent from all three places (equipment, inventory and
            // bank). Finding it in any one of them lets the method go on to the next item.
            if (isZero(Equipment.contains(intConstants[17]) ? 1 : intConstants[0])
                    && isZero(Inventory.contains(intConstants[17]) ? 1 : intConstants[0])
                    && !isNonZero(Bank.contains(intConstants[17]) ? 1 : intConstants[0])) {
                // intConstants[0] is 0, so this returns false. Every early exit in this method
                // means "a required item is missing everywhere."
                return intConstants[0] != 0;
            }
            if (isZero(Equipment.contains(intConstants[42]) ? 1 : intConstants[0])
                    && isZero(Inventory.contains(intConstants[42]) ? 1 : intConstants[0])
                    && !isNonZero(Bank.contains(intConstants[42]) ? 1 : intConstants[0])) {
                return intConstants[0] != 0;
            }
            if (isZero(Equipment.contains(intConstants[44]) ? 1 : intConstants[0])
                    && isZero(Inventory.contains(intConstants[44]) ? 1 : intConstants[0])
                    && !isNonZero(Bank.contains(intConstants[44]) ? 1 : intConstants[0])) {
                return intConstants[0] != 0;
            }
            if (isZero(Equipment.contains(intConstants[40]) ? 1 : intConstants[0])
                    && isZero(Inventory.contains(intConstants[40]) ? 1 : intConstants[0])
                    && !isNonZero(Bank.contains(intConstants[40]) ? 1 : intConstants[0])) {
                return intConstants[0] != 0;
            }
            if (isZero(Equipment.contains(intConstants[45]) ? 1 : intConstants[0])
                    && isZero(Inventory.contains(intConstants[45]) ? 1 : intConstants[0])
                    && !isNonZero(Bank.contains(intConstants[45]) ? 1 : intConstants[0])) {
                return intConstants[0] != 0;
            }
            if (isZero(Inventory.contains(intConstants[47]) ? 1 : intConstants[0])
                    && isZero(Equipment.contains(intConstants[47]) ? 1 : intConstants[0])
                    && !isNonZero(Bank.contains(intConstants[47]) ? 1 : intConstants[0])) {
                return intConstants[0] != 0;
            }
            if (isZero(Inventory.contains(intConstants[49]) ? 1 : intConstants[0])
                    && isZero(Equipment.contains(intConstants[49]) ? 1 : intConstants[0])
                    && !isNonZero(Bank.contains(intConstants[49]) ? 1 : intConstants[0])) {
                return intConstants[0] != 0;
            }
            // Item intConstants[11] is never checked in equipment, only in the inventory and the
            // bank, unlike the gear items above.
            if (isZero(Inventory.contains(intConstants[11]) ? 1 : intConstants[0])
                    && !isNonZero(Bank.contains(intConstants[11]) ? 1 : intConstants[0])) {
                return intConstants[0] != 0;
            }
            // Every check passed; intConstants[1] is 1, so this returns true.
            return intConstants[1] != 0;
        }
        // Lower-attack branch. It matches the branch above except that the weapon checked is
        // intConstants[16].
        if (isZero(Equipment.contains(intConstants[16]) ? 1 : intConstants[0])
                && isZero(Inventory.contains(intConstants[16]) ? 1 : intConstants[0])
                && !isNonZero(Bank.contains(intConstants[16]) ? 1 : intConstants[0])) {
            return intConstants[0] != 0;
        }
        if (isZero(Equipment.contains(intConstants[42]) ? 1 : intConstants[0])
                && isZero(Inventory.contains(intConstants[42]) ? 1 : intConstants[0])
                && !isNonZero(Bank.contains(intConstants[42]) ? 1 : intConstants[0])) {
            return intConstants[0] != 0;
        }
        if (isZero(Equipment.contains(intConstants[44]) ? 1 : intConstants[0])
                && isZero(Inventory.contains(intConstants[44]) ? 1 : intConstants[0])
                && !isNonZero(Bank.contains(intConstants[44]) ? 1 : intConstants[0])) {
            return intConstants[0] != 0;
        }
        if (isZero(Equipment.contains(intConstants[40]) ? 1 : intConstants[0])
                && isZero(Inventory.contains(intConstants[40]) ? 1 : intConstants[0])
                && !isNonZero(Bank.contains(intConstants[40]) ? 1 : intConstants[0])) {
            return intConstants[0] != 0;
        }
        if (isZero(Equipment.contains(intConstants[45]) ? 1 : intConstants[0])
                && isZero(Inventory.contains(intConstants[45]) ? 1 : intConstants[0])
                && !isNonZero(Bank.contains(intConstants[45]) ? 1 : intConstants[0])) {
            return intConstants[0] != 0;
        }
        if (isZero(Inventory.contains(intConstants[47]) ? 1 : intConstants[0])
                && isZero(Equipment.contains(intConstants[47]) ? 1 : intConstants[0])
                && !isNonZero(Bank.contains(intConstants[47]) ? 1 : intConstants[0])) {
            return intConstants[0] != 0;
        }
        if (isZero(Inventory.contains(intConstants[49]) ? 1 : intConstants[0])
                && isZero(Equipment.contains(intConstants[49]) ? 1 : intConstants[0])
                && !isNonZero(Bank.contains(intConstants[49]) ? 1 : intConstants[0])) {
            return intConstants[0] != 0;
        }
        if (isZero(Inventory.contains(intConstants[11]) ? 1 : intConstants[0])
                && !isNonZero(Bank.contains(intConstants[11]) ? 1 : intConstants[0])) {
            return intConstants[0] != 0;
        }
        return intConstants[1] != 0;
    }

    // Queues every item that is missing from the bank.
    public static void buildBankPlan() {
        // Each check adds a Position for an item the bank lacks. The first argument is the item
        // id; the other two come from the table and differ per item. The list is appended to,
        // never cleared here, so any entries already present stay in the queue.
        if (isZero(Bank.contains(intConstants[9]) ? 1 : intConstants[0])) {
            // Positions are queued in the order of these checks, and GeOfferBot.processOffers
            // receives the list in that order.
            bankItems.add(new Position(intConstants[9], intConstants[2], intConstants[51]));
        }
        if (isZero(Bank.contains(intConstants[52]) ? 1 : intConstants[0])) {
            bankItems.add(new Position(intConstants[52], intConstants[10], intConstants[51]));
        }
        if (isZero(Bank.contains(intConstants[49]) ? 1 : intConstants[0])) {
            bankItems.add(new Position(intConstants[49], intConstants[1], intConstants[53]));
        }
        if (isZero(Bank.contains(intConstants[47]) ? 1 : intConstants[0])) {
            bankItems.add(new Position(intConstants[47], intConstants[1], intConstants[54]));
        }
        if (isZero(Bank.contains(intConstants[11]) ? 1 : intConstants[0])) {
            bankItems.add(new Position(intConstants[11], intConstants[12], intConstants[55]));
        }
        if (isZero(Bank.contains(intConstants[40]) ? 1 : intConstants[0])) {
            bankItems.add(new Position(intConstants[40], intConstants[1], intConstants[56]));
        }
        if (isZero(Bank.contains(intConstants[44]) ? 1 : intConstants[0])) {
            bankItems.add(new Position(intConstants[44], intConstants[1], intConstants[56]));
        }
        if (isZero(Bank.contains(intConstants[45]) ? 1 : intConstants[0])) {
            bankItems.add(new Position(intConstants[45], intConstants[1], intConstants[56]));
        }
        if (isZero(Bank.contains(intConstants[42]) ? 1 : intConstants[0])) {
            bankItems.add(new Position(intConstants[42], intConstants[1], intConstants[56]));
        }
        // The higher-attack weapon intConstants[17] is queued only at the same attack threshold
        // that hasAllSupplies uses. The lower weapon intConstants[16] is queued whatever the
        // level.
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[2])) {
            if (isZero(Bank.contains(intConstants[17]) ? 1 : intConstants[0])) {
                bankItems.add(new Position(intConstants[17], intConstants[1], intConstants[54]));
            }
        }
        if (isZero(Bank.contains(intConstants[16]) ? 1 : intConstants[0])) {
            bankItems.add(new Position(intConstants[16], intConstants[1], intConstants[56]));
        }
    }

    /**
     * Hashes the key string with MessageDigest, uses the digest bytes as a SecretKeySpec,
     * Base64-decodes the input and runs it through the Cipher. The plaintext is read as UTF-8. Any
     * exception is printed and the method returns null, so callers can get null table entries.
     */
    private static String cipherDecrypt(String encrypted, String key) {
        try {
            SecretKeySpec secret = new SecretKeySpec(
                    MessageDigest.getInstance("").digest(
                            key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            // intConstants[3] is 2, the value of Cipher.DECRYPT_MODE, so the cipher is set up to
            // decrypt.
            cipher.init(intConstants[3], secret);
            return new String(cipher.doFinal(
                    Base64.getDecoder().decode(
                            encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same steps as cipherDecrypt, but for DES. The digest is cut to intConstants[18] bytes (0xa1
     * ^ 0xa9 = 8), the key length DES needs, because a digest is longer than that.
     */
    private static String desDecrypt(String encrypted, String key) {
        try {
            // Arrays.copyOf keeps the first 8 digest bytes. If the digest were shorter, it would
            // pad with zero bytes.
            SecretKeySpec secret = new SecretKeySpec(
                    Arrays.copyOf(
                            MessageDigest.getInstance("").digest(
                                    key.getBytes(StandardCharsets.UTF_8)), intConstants[18]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[3], secret);
            return new String(cipher.doFinal(
                    Base64.getDecoder().decode(
                            encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Base64-decodes the input to a UTF-8 string, then XORs each character with a salt character,
     * cycling through the salt. For example, with a three-character salt, input positions 0 to 4
     * use salt positions 0, 1, 2, 0, 1.
     */
    private static String xorDecode(String encoded, String salt) {
        encoded = new String(Base64.getDecoder().decode(
                encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = salt.toCharArray();
        int keyIndex = intConstants[0];
        char[] inputChars = encoded.toCharArray();
        // An empty decoded input skips the loop and returns an empty string.
        for (int i = intConstants[0]; i < inputChars.length; i++) {
            // keyIndex goes up once per input character and wraps with the modulo. The XOR is done
            // on 16-bit chars, so the output can hold any char value.
            char c = (char) (inputChars[i] ^ keyChars[keyIndex % keyChars.length]);
            result.append(c);
            keyIndex++;
        }
        return String.valueOf(result);
    }

    /**
     * Fills the slots that the rest of the class reads. Each slot is filled by one of three
     * decoders, and several slots are indexed through intConstants entries other than the slot
     * number.
     */
    private static void initStringConstants() {
        // The size comes from intConstants[71] (0x55 ^ 0x71 = 36). The largest index used is
        // intConstants[58] (0x83 ^ 0xa0 = 35), so it fits. Slots that are never assigned stay
        // null.
        stringConstants = new String[intConstants[71]];
        stringConstants[intConstants[0]] = cipherDecrypt("", "");
        stringConstants[intConstants[1]] = desDecrypt(
                "", "");
        stringConstants[intConstants[3]] = desDecrypt("", "");
        stringConstants[intConstants[4]] = desDecrypt("", "");
        stringConstants[intConstants[6]] = cipherDecrypt("", "");
        stringConstants[intConstants[10]] = cipherDecrypt("", "");
        stringConstants[intConstants[14]] = desDecrypt("", "");
        stringConstants[intConstants[15]] = xorDecode("", "");
        stringConstants[intConstants[18]] = desDecrypt("", "");
        stringConstants[intConstants[20]] = xorDecode("", "");
        stringConstants[intConstants[21]] = cipherDecrypt("", "");
        stringConstants[intConstants[22]] = xorDecode("", "");
        stringConstants[intConstants[23]] = xorDecode("", "");
        stringConstants[intConstants[24]] = xorDecode("", "");
        stringConstants[intConstants[25]] = desDecrypt("", "");
        stringConstants[intConstants[13]] = cipherDecrypt("", "");
        stringConstants[intConstants[26]] = desDecrypt("", "");
        stringConstants[intConstants[29]] = desDecrypt("", "");
        stringConstants[intConstants[30]] = desDecrypt("", "");
        stringConstants[intConstants[31]] = cipherDecrypt("", "");
        stringConstants[intConstants[19]] = xorDecode("", "");
        stringConstants[intConstants[32]] = cipherDecrypt("", "");
        stringConstants[intConstants[33]] = desDecrypt("", "");
        stringConstants[intConstants[35]] = xorDecode("", "");
        stringConstants[intConstants[36]] = cipherDecrypt("", "");
        stringConstants[intConstants[37]] = desDecrypt("", "");
        stringConstants[intConstants[38]] = cipherDecrypt("", "");
        stringConstants[intConstants[39]] = xorDecode("", "");
        stringConstants[intConstants[41]] = cipherDecrypt("", "");
        stringConstants[intConstants[43]] = desDecrypt("", "");
        stringConstants[intConstants[34]] = desDecrypt("", "");
        stringConstants[intConstants[46]] = xorDecode("", "");
        stringConstants[intConstants[48]] = xorDecode("", "");
        stringConstants[intConstants[50]] = desDecrypt("", "");
        stringConstants[intConstants[57]] = desDecrypt("", "");
        stringConstants[intConstants[58]] = cipherDecrypt("", "");
    }

    /**
     * Every entry is a constant expression built from XOR, AND-NOT, negation or string lengths.
     * Java evaluates + and - before ^, so a line such as 137 + 64 - 94 + 87 ^ 123 + 175 - 143 + 42
     * means 194 ^ 197, which is 7.
     */
    private static void initIntConstants() {
        intConstants = new int[72];
        // 0xbe ^ 0x9d and 0x26 ^ 5 both equal 0x23, and x & ~x is 0. This 0 is used as the class's
        // false value and as its base index.
        intConstants[0] = (0xbe ^ 0x9d) & ~(0x26 ^ 5);
        // String lengths give 1, 2 and 3 for entries 1, 3 and 4. Entry 27 further down negates a
        // length to get -1.
        intConstants[1] = " ".length();
        intConstants[2] = 0x94 ^ 0xbc;
        intConstants[3] = "  ".length();
        intConstants[4] = "   ".length();
        intConstants[5] = ~0x405 & 0x178d;
        intConstants[6] = 0xbc ^ 0xb8;
        intConstants[7] = -(~0x50a0 & 0x5cb9) & (~0x6004 & 0x6fff);
        intConstants[8] = -(~0x7039 & 0x7c3d) & (~0x14 & 0xfff);
        intConstants[9] = ~0x10 & 0x1f57;
        intConstants[10] = 2 ^ 7;
        intConstants[11] = ~0x2000 & 0x217b;
        intConstants[12] = 95 + 62 - -3 + 53 ^ 134 + 140 - 231 + 134;
        intConstants[13] = 0x83 ^ 0x8c;
        intConstants[14] = 0x61 ^ 0x14 ^ (0xf ^ 0x7c);
        intConstants[15] = 137 + 64 - 94 + 87 ^ 123 + 175 - 143 + 42;
        intConstants[16] = -(~0x3c18 & 0x3e59) & (~0x4800 & 0x4f73);
        intConstants[17] = -(~0x1094 & 0x72df) & (~0x800 & 0x6f7f);
        intConstants[18] = 0xa1 ^ 0xa9;
        intConstants[19] = 0xa5 ^ 0xb1;
        intConstants[20] = 0xa9 ^ 0xa0;
        intConstants[21] = 12 + 3 - -41 + 86 ^ 111 + 18 - 19 + 22;
        intConstants[22] = 0x77 ^ 0x2a ^ (0x12 ^ 0x44);
        intConstants[23] = 0xfa ^ 0x81 ^ (0x75 ^ 2);
        intConstants[24] = 151 + 56 - 82 + 82 ^ 84 + 89 - 42 + 63;
        intConstants[25] = 0x54 ^ 0x63 ^ (0xfc ^ 0xc5);
        intConstants[26] = 82 + 25 - -55 + 1 ^ 97 + 25 - -57 + 0;
        intConstants[27] = -" ".length();
        intConstants[28] = ~0x50a0 & 0x25150be;
        intConstants[29] = 0x6d ^ 0x7c;
        intConstants[30] = 0x95 ^ 0x87;
        intConstants[31] = 30 + 10 - -93 + 24 ^ 86 + 132 - 149 + 73;
        intConstants[32] = 0x61 ^ 0x74;
        intConstants[33] = 0x24 ^ 0x32;
        intConstants[34] = 0x7e ^ 0x75 ^ (0x43 ^ 0x56);
        intConstants[35] = 0xfd ^ 0xc1 ^ (0x7a ^ 0x51);
        intConstants[36] = 0x4a ^ 0x1f ^ (0xd6 ^ 0x9b);
        intConstants[37] = 0xb8 ^ 0xa1;
        intConstants[38] = 0x8b ^ 0x91;
        intConstants[39] = 0xac ^ 0xb7;
        intConstants[40] = ~0x4172 & 0x45fb;
        intConstants[41] = 114 + 15 - 103 + 102 ^ 50 + 49 - -33 + 24;
        intConstants[42] = ~0x6208 & 0x666b;
        intConstants[43] = 0x12 ^ 0xf;
        intConstants[44] = ~0x5a0e & 0x5e3f;
        intConstants[45] = ~0x5a10 & 0x5ebf;
        intConstants[46] = 0x24 ^ 0x3b;
        intConstants[47] = -(~0xc0 & 0x71d5) & (~0x41 & 0x77fd);
        intConstants[48] = 0x3a ^ 0x1a;
        intConstants[49] = -(~0x86c & 0x5c6d) & (~8 & 0x7f7e);
        intConstants[50] = 0x1e ^ 0x57 ^ (0xa ^ 0x62);
        intConstants[51] = -(~0x50a0 & 0x5ceb) & (~0x6001 & 0x6fcf);
        intConstants[52] = -(~0x5f48 & 0x7f79) & (~0x4085 & 0x7ffd);
        intConstants[53] = -(~0x44dc & 0x67de) & (~0x1442 & 0xbffb);
        intConstants[54] = -(~0x7008 & 0x7e0e) & (~0x1010 & 0x7fbd);
        intConstants[55] = -(~0x1470 & 0x3473) & (~0x4008 & 0x61fe);
        intConstants[56] = -(~0x880 & 0x4ce6) & (~0 & 0x7efd);
        intConstants[57] = 0x1c ^ 0x3e;
        intConstants[58] = 0x83 ^ 0xa0;
        intConstants[59] = -(~0x49a & 0x65bf) & (~0x1242 & 0x7fff);
        intConstants[60] = ~0x5321 & 0x5ffb;
        intConstants[61] = -(~0xce9 & 0x5dfb) & (~0x242 & 0x5fff);
        intConstants[62] = -(~0x4a1 & 0x47ad) & (~0x3024 & 0x7fff);
        intConstants[63] = -(~0x642a & 0x752f) & (~0x6280 & 0x7ff5);
        intConstants[64] = ~0x5020 & 0x5c7f;
        intConstants[65] = 88 + 117 - 115 + 100 ^ 109 + 12 - 81 + 102;
        intConstants[66] = -(~0x45b4 & 0x77f7) & (~0x130 & 0x3fff);
        intConstants[67] = -(~0x83e & 0x79bf) & (~0x212 & 0x7fff);
        intConstants[68] = -(~0x4064 & 0x736d) & (~0x41 & 0x3fff);
        intConstants[69] = -(~0x462 & 0x3563) & (~0x4220 & 0x7fbf);
        intConstants[70] = ~0x1012 & 0x1cf2;
        intConstants[71] = 0x55 ^ 0x71;
    }

    /**
     * When true, processTick is in purchasing mode and the banking and fighting branch is skipped.
     * buildBankPlan callers set it; it clears once bankItems is empty.
     */
    public static boolean running = false;
    /**
     * Purchase queue filled by buildBankPlan and consumed by GeOfferBot.processOffers. processTick
     * only checks its size to decide when purchasing is done.
     */
    public static List<Position> bankItems = new ArrayList<>();

    @Override
    public boolean isFinished() {
        // intConstants[0] is 0, so this always reports not finished.
        return intConstants[0] != 0;
    }

    @Override
    public boolean isReady() {
        // Ready only once Defence reaches intConstants[2]. processTick uses the same threshold to
        // decide when to bank, and setFourthAttackStyle uses it to decide when to change the
        // attack style.
        return isAtLeast(Skills.getLevel(Skill.DEFENCE), intConstants[2]) ? intConstants[1] != 0 : intConstants[0] != 0;
    }

    /**
     * The name is stringConstants slot intConstants[57] (0x1c ^ 0x3e = 34), which
     * initStringConstants fills.
     */
    @Override
    public String getTaskName() { return stringConstants[intConstants[57]]; }

    public static WorldArea lobbyArea;
    public static WorldArea fightArea;
    public static WorldArea tombArea;

    /**
     * Eight slots, sized by intConstants[18] = 8. The static block below fills indices 0, 1, 2, 3,
     * 4, 5, 6 and 7 (intConstants 0, 1, 3, 4, 6, 10, 14, 15), so every slot holds an item id.
     */
    public static int[] bankItemIds = new int[intConstants[18]];

    static {
        // These are the gear ids hasRequiredGear checks (both weapon variants plus the other six),
        // and withdrawEach takes them from the bank one at a time.
        bankItemIds[intConstants[0]] = intConstants[16];
        bankItemIds[intConstants[1]] = intConstants[17];
        bankItemIds[intConstants[3]] = intConstants[42];
        bankItemIds[intConstants[4]] = intConstants[44];
        bankItemIds[intConstants[6]] = intConstants[40];
        bankItemIds[intConstants[10]] = intConstants[45];
        bankItemIds[intConstants[14]] = intConstants[47];
        bankItemIds[intConstants[15]] = intConstants[49];
    }

    static {
        // WorldArea takes x, y, width, height and plane; plane is intConstants[0], so 0. fightArea
        // decides whether fightNearbyNpcs walks or fights. The other two areas are only assigned
        // here.
        lobbyArea = new WorldArea(intConstants[59], intConstants[60], intConstants[22], intConstants[22], intConstants[0]);
        fightArea = new WorldArea(intConstants[61], intConstants[62], intConstants[32], intConstants[26], intConstants[0]);
        tombArea = new WorldArea(intConstants[63], intConstants[64], intConstants[65], intConstants[34], intConstants[0]);
    }

    /**
     * Fixed tiles on plane 0. entryPoint is where fightNearbyNpcs walks when outside fightArea,
     * and it shares its y value intConstants[60] with lobbyArea.
     */
    public static WorldPoint startPoint = new WorldPoint(intConstants[66], intConstants[67], intConstants[0]);
    public static WorldPoint entryPoint = new WorldPoint(intConstants[68], intConstants[60], intConstants[0]);
    public static WorldPoint exitPoint = new WorldPoint(intConstants[69], intConstants[70], intConstants[0]);

    /**
     * One decision step, called from getDelay on every poll. The two mode blocks are tested one
     * after the other in the same call, so if the purchase queue empties here, banking and
     * fighting can run in the same call.
     */
    public static void processTick() {
        // In purchasing mode it sets the status text and passes the queue on. bankItems.size() < 1
        // means the queue is empty, so running is cleared.
        if (isNonZero(running ? 1 : intConstants[0])) {
            AccBuilderBarrows.status = stringConstants[intConstants[0]];
            GeOfferBot.processOffers(bankItems);
            if (isLessThan(bankItems.size(), intConstants[1])) {
                System.out.println(stringConstants[intConstants[1]]);
                running = intConstants[0] != 0;
            }
        }
        // Banking happens only when gear is missing and Defence is still below intConstants[2]. At
        // or above that Defence level with gear missing, this call does nothing.
        if (isZero(running ? 1 : intConstants[0])) {
            if (isZero(hasRequiredGear() ? 1 : intConstants[0])
                    && isLessThan(Skills.getLevel(Skill.DEFENCE), intConstants[2])) {
                // The nearest bank may be null, so both branches check for null. If the player is
                // outside the bank area, it walks; if inside, it uses the bank. Only one of the
                // two runs in a given position.
                BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(
                        Players.getLocal().getWorldLocation()) ? 1 : intConstants[0])) {
                    AccBuilderBarrows.status = stringConstants[intConstants[3]];
                    BankActions.walkToBank(nearest);
                }
                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(
                        Players.getLocal().getWorldLocation()) ? 1 : intConstants[0])) {
                    AccBuilderBarrows.status = stringConstants[intConstants[4]];
                    if (isZero(Bank.isOpen() ? 1 : intConstants[0])) {
                        BankActions.openNearestBank();
                        // Waits up to intConstants[5] ms for the bank interface. If the wait times
                        // out, the Bank.isOpen test below skips the rest until a later call.
                        Time.sleepUntil(() -> Bank.isOpen(), intConstants[5]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : intConstants[0])) {
                        // Inventory and equipment are emptied into the bank first, so that
                        // hasAllSupplies can find every item among the banked ones and the
                        // withdrawals start from empty slots.
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[1]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[3]);
                        }
                        // Missing items are queued for purchase before the next run.
                        if (isZero(hasAllSupplies() ? 1 : intConstants[0])) {
                            buildBankPlan();
                            System.out.println(stringConstants[intConstants[6]]);
                            running = intConstants[1] != 0;
                            return;
                        }
                        // Withdraws one of each gear id, a stack of item intConstants[7], one
                        // entry from ConstantTables.staminaPotions, and stacks of items
                        // intConstants[9] and intConstants[11]. The last two are the items
                        // buildBankPlan queues with amounts intConstants[2] and intConstants[12].
                        BankActions.withdrawEach(bankItemIds, intConstants[1]);
                        BankActions.withdrawItem(intConstants[7], intConstants[8]);
                        BankActions.withdrawFirstAvailable(ConstantTables.staminaPotions, intConstants[1]);
                        BankActions.withdrawItem(intConstants[9], intConstants[10]);
                        BankActions.withdrawItem(intConstants[11], intConstants[12]);
                    }
                }
            }
            // With gear present, checked again here so a withdrawal made earlier in this call can
            // take effect, each call uses items, manages run energy and attack style, heals, and
            // then fights.
            if (isNonZero(hasRequiredGear() ? 1 : intConstants[0])) {
                useCombatItems();
                // Run is turned on only when energy is at least intConstants[13] and run is
                // currently off, so it is never toggled off here.
                if (isAtLeast(Movement.getRunEnergy(), intConstants[13])
                        && isZero(Movement.isRunEnabled() ? 1 : intConstants[0])) {
                    Movement.toggleRun();
                }
                // If any of the three named weapons or item intConstants[16] is worn, the fourth
                // style is set. Otherwise it is set only when intConstants[17] is worn. Either
                // way, setFourthAttackStyle itself only acts below the Defence threshold.
                if (isZero(Equipment.contains(stringConstants[intConstants[10]]) ? 1 : intConstants[0])
                        && isZero(Equipment.contains(stringConstants[intConstants[14]]) ? 1 : intConstants[0])
                        && isZero(Equipment.contains(stringConstants[intConstants[15]]) ? 1 : intConstants[0])
                        && isZero(Equipment.contains(intConstants[16]) ? 1 : intConstants[0])) {
                    if (isNonZero(Equipment.contains(intConstants[17]) ? 1 : intConstants[0])) {
                        setFourthAttackStyle();
                    }
                } else {
                    setFourthAttackStyle();
                }
                // Uses item intConstants[11] with action text when hitpoints are below 45 percent
                // and one is carried, then waits a tick so the next call sees the new hitpoints.
                if (isNegative(compareDoubles(ItemChecks.hitpointPercent(), 45.0))
                        && isNonZero(Inventory.contains(intConstants[11]) ? 1 : intConstants[0])) {
                    Inventory.getFirst(intConstants[11]).interact(
                            stringConstants[intConstants[18]]);
                    Time.sleepTicks(intConstants[1]);
                }
                // Both Attack and Strength must reach intConstants[19] before fighting is handed
                // to BarrowsRunner2; otherwise fightNearbyNpcs handles it.
                if (isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[19])
                        && isAtLeast(Skills.getLevel(Skill.STRENGTH), intConstants[19])) {
                    BarrowsRunner2.execute();
                } else {
                    fightNearbyNpcs();
                }
            }
        }
    }

    /**
     * Only applies interactions and never waits, so several items can be acted on in the same
     * call. processTick calls it each time gear is present, before fighting.
     */
    public static void useCombatItems() {
        // When client var intConstants[22] equals 1, it sends a CC_OP menu action directly with
        // identifier 1, param0 of -1 (intConstants[27]) and param1 intConstants[28].
        if (isEqual(Static.getClient().getVar(intConstants[22]), intConstants[1])) {
            Static.getClient().invokeMenuAction(
                    stringConstants[intConstants[13]],
                    stringConstants[intConstants[26]],
                    intConstants[1],
                    MenuAction.CC_OP.getId(),
                    intConstants[27],
                    intConstants[28]);
        }
        // Attack-tiered item use. The level bands are split at intConstants[10], [19], [34] and
        // [2], which are 5, 20, 30 and 40, and each band checks for a different item by name or
        // id.
        if (isLessThan(Skills.getLevel(Skill.ATTACK), intConstants[10])
                && isNonZero(Inventory.contains(stringConstants[intConstants[29]]) ? 1 : intConstants[0])) {
            Inventory.getFirst(stringConstants[intConstants[30]]).interact(stringConstants[intConstants[31]]);
        }
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[10])
                && isLessThan(Skills.getLevel(Skill.ATTACK), intConstants[19])
                && isNonZero(Inventory.contains(stringConstants[intConstants[19]]) ? 1 : intConstants[0])) {
            Inventory.getFirst(stringConstants[intConstants[32]]).interact(stringConstants[intConstants[33]]);
        }
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[19])
                && isLessThan(Skills.getLevel(Skill.ATTACK), intConstants[34])
                && isNonZero(Inventory.contains(stringConstants[intConstants[35]]) ? 1 : intConstants[0])) {
            Inventory.getFirst(stringConstants[intConstants[36]]).interact(stringConstants[intConstants[37]]);
        }
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[34])
                && isLessThan(Skills.getLevel(Skill.ATTACK), intConstants[2])
                && isNonZero(Inventory.contains(intConstants[16]) ? 1 : intConstants[0])) {
            Inventory.getFirst(intConstants[16]).interact(stringConstants[intConstants[38]]);
        }
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[2])
                && isNonZero(Inventory.contains(intConstants[17]) ? 1 : intConstants[0])) {
            Inventory.getFirst(intConstants[17]).interact(stringConstants[intConstants[39]]);
        }
        // Items intConstants[40], [42], [44] and [45] are used only at Defence intConstants[34] or
        // higher. Below that they stay in the inventory, where hasRequiredGear still counts them.
        if (isAtLeast(Skills.getLevel(Skill.DEFENCE), intConstants[34])) {
            if (isNonZero(Inventory.contains(intConstants[40]) ? 1 : intConstants[0])) {
                Inventory.getFirst(intConstants[40]).interact(stringConstants[intConstants[41]]);
            }
            if (isNonZero(Inventory.contains(intConstants[42]) ? 1 : intConstants[0])) {
                Inventory.getFirst(intConstants[42]).interact(stringConstants[intConstants[43]]);
            }
            if (isNonZero(Inventory.contains(intConstants[44]) ? 1 : intConstants[0])) {
                Inventory.getFirst(intConstants[44]).interact(stringConstants[intConstants[34]]);
            }
            if (isNonZero(Inventory.contains(intConstants[45]) ? 1 : intConstants[0])) {
                Inventory.getFirst(intConstants[45]).interact(stringConstants[intConstants[46]]);
            }
        }
        // These two items are acted on whenever they are carried, whatever the level.
        if (isNonZero(Inventory.contains(intConstants[47]) ? 1 : intConstants[0])) {
            Inventory.getFirst(intConstants[47]).interact(stringConstants[intConstants[48]]);
        }
        if (isNonZero(Inventory.contains(intConstants[49]) ? 1 : intConstants[0])) {
            Inventory.getFirst(intConstants[49]).interact(stringConstants[intConstants[50]]);
        }
    }

    // True when every gear item is worn or carried and item 11 is in the inventory.
    public static boolean hasRequiredGear() {
        // Chooses the weapon with the same attack threshold as hasAllSupplies. Each gear item
        // passes if it is in equipment or inventory, and item intConstants[11] must be in the
        // inventory.
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[2])) {
            return !(isZero(Equipment.contains(intConstants[17]) ? 1 : intConstants[0])
                    && !isNonZero(Inventory.contains(intConstants[17]) ? 1 : intConstants[0]))
                    && !(isZero(Equipment.contains(intConstants[42]) ? 1 : intConstants[0])
                    && !isNonZero(Inventory.contains(intConstants[42]) ? 1 : intConstants[0]))
                    && !(isZero(Equipment.contains(intConstants[44]) ? 1 : intConstants[0])
                    && !isNonZero(Inventory.contains(intConstants[44]) ? 1 : intConstants[0]))
                    && !(isZero(Equipment.contains(intConstants[40]) ? 1 : intConstants[0])
                    && !isNonZero(Inventory.contains(intConstants[40]) ? 1 : intConstants[0]))
                    && !(isZero(Equipment.contains(intConstants[45]) ? 1 : intConstants[0])
                    && !isNonZero(Inventory.contains(intConstants[45]) ? 1 : intConstants[0]))
                    && !(isZero(Equipment.contains(intConstants[47]) ? 1 : intConstants[0])
                    && !isNonZero(Inventory.contains(intConstants[47]) ? 1 : intConstants[0]))
                    && !(isZero(Equipment.contains(intConstants[49]) ? 1 : intConstants[0])
                    && !isNonZero(Inventory.contains(intConstants[49]) ? 1 : intConstants[0]))
                    && isNonZero(Inventory.contains(intConstants[11]) ? 1 : intConstants[0]);
        }
        // Lower-attack variant, the same as above except that weapon intConstants[16] is checked.
        return !(isZero(Equipment.contains(intConstants[16]) ? 1 : intConstants[0])
                && !isNonZero(Inventory.contains(intConstants[16]) ? 1 : intConstants[0]))
                && !(isZero(Equipment.contains(intConstants[42]) ? 1 : intConstants[0])
                && !isNonZero(Inventory.contains(intConstants[42]) ? 1 : intConstants[0]))
                && !(isZero(Equipment.contains(intConstants[44]) ? 1 : intConstants[0])
                && !isNonZero(Inventory.contains(intConstants[44]) ? 1 : intConstants[0]))
                && !(isZero(Equipment.contains(intConstants[40]) ? 1 : intConstants[0])
                && !isNonZero(Inventory.contains(intConstants[40]) ? 1 : intConstants[0]))
                && !(isZero(Equipment.contains(intConstants[45]) ? 1 : intConstants[0])
                && !isNonZero(Inventory.contains(intConstants[45]) ? 1 : intConstants[0]))
                && !(isZero(Equipment.contains(intConstants[47]) ? 1 : intConstants[0])
                && !isNonZero(Inventory.contains(intConstants[47]) ? 1 : intConstants[0]))
                && !(isZero(Equipment.contains(intConstants[49]) ? 1 : intConstants[0])
                && !isNonZero(Inventory.contains(intConstants[49]) ? 1 : intConstants[0]))
                && isNonZero(Inventory.contains(intConstants[11]) ? 1 : intConstants[0]);
    }

    /**
     * Outside fightArea it walks one step toward entryPoint and waits a tick. Both area checks
     * read a fresh location, so arriving during this call lets the fighting branch run right away.
     */
    public static void fightNearbyNpcs() {
        if (isZero(fightArea.contains(Players.getLocal().getWorldLocation()) ? 1 : intConstants[0])) {
            AccBuilderBarrows.status = stringConstants[intConstants[20]];
            Movement.walkTo(entryPoint);
            Time.sleepTicks(intConstants[1]);
        }
        if (isNonZero(fightArea.contains(Players.getLocal().getWorldLocation()) ? 1 : intConstants[0])) {
            AccBuilderBarrows.status = stringConstants[intConstants[21]];
            // A new target is picked only while the player is not interacting, so an ongoing fight
            // is never interrupted here.
            if (isNull(Players.getLocal().getInteracting())) {
                // Candidate: the nearest NPC whose name contains the slot-35 text, that is not
                // interacting with anything and is not dead. It may be null.
                NPC target = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(stringConstants[intConstants[58]]) ? 1 : intConstants[0])
                        && isNull(npc.getInteracting()) && isZero(npc.isDead() ? 1 : intConstants[0]));
                // NPCs with either of two names that are currently targeting the local player.
                // Reference equality is enough because both sides come from the same client
                // objects.
                List<NPC> attackers = NPCs
                        .getAll(stringConstants[intConstants[22]], stringConstants[intConstants[23]])
                        .stream()
                        .filter(npc -> (isSameObject(npc.getInteracting(), Players.getLocal()) ? intConstants[1] != 0 : intConstants[0] != 0))
                        .collect(Collectors.toList());
                // Any attacker is engaged before a new target, so no second fight is started while
                // already being attacked.
                if (isZero(attackers.isEmpty() ? 1 : intConstants[0])) {
                    attackers.get(intConstants[0]).interact(stringConstants[intConstants[24]]);
                    Time.sleepTicks(intConstants[3]);
                }
                // A fresh target is attacked only when there are no attackers and the player is
                // standing still, so it does not click again while walking.
                if (isNotNull(target) && isZero(Players.getLocal().isMoving() ? 1 : intConstants[0])
                        && isNonZero(attackers.isEmpty() ? 1 : intConstants[0])) {
                    target.interact(stringConstants[intConstants[25]]);
                    Time.sleepTicks(intConstants[3]);
                }
            }
            // While in combat, waits intConstants[6] (4) ticks before the next call.
            if (isNotNull(Players.getLocal().getInteracting())) {
                Time.sleepTicks(intConstants[6]);
            }
        }
    }

    /**
     * Switches to the fourth combat style only while Defence is below intConstants[2], the same
     * threshold isReady uses.
     */
    public static void setFourthAttackStyle() {
        if (isLessThan(Skills.getLevel(Skill.DEFENCE), intConstants[2])) {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }
    }

    /**
     * Each framework poll runs one processTick. Exceptions are printed and swallowed so later
     * polls keep running.
     */
    @Override
    public int getDelay() {
        try {
            processTick();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns intConstants[0], so 0: the next poll has no extra delay, and pacing comes from
        // the sleeps inside processTick.
        return intConstants[0];
    }
}
