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
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Production;

public class BarrowsCrafter implements Task {
    // Lookup tables filled once at class load; all numbers and texts of this task come from them
    private static int[] constants;
    private static String[] strings;
    public static List<Position> pendingItems;
    public static final int CHISEL;
    public static final int HAMMER;
    public static boolean active;

    static {
        initIntConstants();
        initStrings();
        CHISEL = constants[8];
        HAMMER = constants[7];
        pendingItems = new ArrayList<>();
    }

    // Base64 text decrypted with DES, the key being the first 8 bytes of the digest of the given key text
    private static String decryptDes(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), constants[12]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    public static void addBankRequirements() {
        if (isZero(Bank.contains(new int[] { HAMMER }) ? 1 : 0)) {
            System.out.println(strings[constants[32]]);
            pendingItems.add(new Position(HAMMER, constants[33], constants[34]));
        }
        if (isZero(Bank.contains(new int[] { CHISEL }) ? 1 : 0)) {
            System.out.println(strings[constants[35]]);
            pendingItems.add(new Position(CHISEL, constants[1], constants[36]));
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[45]])) ? 1 : 0)) {
            pendingItems.add(new Position(constants[37], constants[9], constants[38]));
        }
        if (isZero(Bank.contains(new int[] { constants[39] }) ? 1 : 0)) {
            pendingItems.add(new Position(constants[39], constants[40], constants[41]));
        }
    }

    public static boolean hasRequiredItems() {
        int result;
        if (isPositive(Inventory.getCount(new int[] { HAMMER }))) {
            if (isPositive(Inventory.getCount(new int[] { CHISEL }))) {
                result = constants[1];
                if ((0xdc ^ 0xaf ^ (0x36 ^ 0x41)) > (0x6e ^ 0x52 ^ (0x49 ^ 0x71))) {
                    return ((42 + 150 - 130 + 121 ^ 59 + 66 - -7 + 13) & (0x49 ^ 0x2f ^ (0x16 ^ 0x56) ^ -" ".length())
                            & 1) != 0;
                }
                return (result & 1) != 0;
            }
        }
        result = constants[0];
        return (result & 1) != 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    // Base64 text decrypted with the cipher whose key is the whole digest of the given key text
    private static String decryptCipher(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public String getTaskName() {
        return strings[constants[43]];
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    // Base64 text XORed character by character with the repeated key
    private static String decryptXor(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];
        char[] dataChars = data.toCharArray();
        int length = dataChars.length;
        int i = constants[0];
        while (isLess(i, length)) {
            char c = dataChars[i];
            builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            i++;
            if ((0xed ^ 0x8a ^ (0xed ^ 0x8e)) < 0) {
                return null;
            }
        }
        return String.valueOf(builder);
    }

    public static void runCraftingLoop() {
        if (isNonZero(active ? 1 : 0)) {
            AccBuilderBarrows.status = strings[constants[0]];
            GeOfferBot.processOffers(pendingItems);
            if (isLess(pendingItems.size(), constants[1])) {
                System.out.println(strings[constants[1]]);
                active = constants[0] != 0;
            }
        }
        if (isZero(active ? 1 : 0)) {
            banking: {
                if (isNonZero(hasRequiredItems() ? 1 : 0)) {
                    if (!isPositive(Inventory.getCount(new int[] { constants[2] }))) {
                        break banking;
                    }
                }
                BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest)
                        && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.status = strings[constants[3]];
                    BankActions.walkToBank(nearest);
                }
                if (isNotNull(nearest)
                        && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderBarrows.status = strings[constants[4]];
                        BankActions.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, constants[5]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderBarrows.status = strings[constants[6]];
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[4]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[3]);
                        }
                        if (isZero(Bank.contains(new int[] { HAMMER }) ? 1 : 0)) {
                            if (!isAtLeast(Inventory.getCount(new int[] { HAMMER }), constants[1])) {
                                addBankRequirements();
                                System.out.println(strings[constants[9]]);
                                active = constants[1] != 0;
                                return;
                            }
                        }
                        if (isZero(Bank.contains(new int[] { CHISEL }) ? 1 : 0)) {
                            if (isLess(Inventory.getCount(new int[] { CHISEL }), constants[1])) {
                                addBankRequirements();
                                System.out.println(strings[constants[9]]);
                                active = constants[1] != 0;
                                return;
                            }
                        }
                        if (isNonZero(Bank.contains(new int[] { CHISEL }) ? 1 : 0)) {
                            if (isLess(Inventory.getCount(new int[] { CHISEL }), constants[1])) {
                                Bank.withdraw(CHISEL, constants[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> {
                                    int result;
                                    if (isPositive(Inventory.getCount(new int[] { CHISEL }))) {
                                        result = constants[1];
                                        if (-" ".length() >= " ".length()) {
                                            return ((0x64 ^ 0x5f) & ~(0x56 ^ 0x6d) & 1) != 0;
                                        }
                                    } else {
                                        result = constants[0];
                                    }
                                    return (result & 1) != 0;
                                }, constants[5]);
                            }
                        }
                        if (isNonZero(Bank.contains(new int[] { HAMMER }) ? 1 : 0)) {
                            if (isLess(Inventory.getCount(new int[] { HAMMER }), constants[1])) {
                                if (isPositive(Inventory.getCount(new int[] { CHISEL }))) {
                                    Bank.withdrawAll(HAMMER, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        int result;
                                        if (isPositive(Inventory.getCount(new int[] { HAMMER }))) {
                                            result = constants[1];
                                            if (((0xb9 ^ 0xad) & ~(0x3a ^ 0x2e)) < 0) {
                                                return ((0x23 ^ 0x74) & ~(0xdb ^ 0x8c) & 1) != 0;
                                            }
                                        } else {
                                            result = constants[0];
                                        }
                                        return (result & 1) != 0;
                                    }, constants[5]);
                                }
                            }
                        }
                    }
                }
            }
            if (isNonZero(hasRequiredItems() ? 1 : 0)) {
                if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                    Bank.close();
                }
                if (isZero(Bank.isOpen() ? 1 : 0) && isZero(Players.getLocal().isAnimating() ? 1 : 0)) {
                    AccBuilderBarrows.status = strings[constants[10]];
                    if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                        Dialog.close();
                    }
                    if (isZero(Production.isOpen() ? 1 : 0)) {
                        Time.sleepTicks(constants[3]);
                        Item chisel = Inventory.getFirst(new int[] { CHISEL });
                        Item hammer = Inventory.getFirst(new int[] { HAMMER });
                        if (isNotNull(chisel) && isNotNull(hammer)) {
                            chisel.useOn(hammer);
                            Time.sleepUntil(Production::isOpen, constants[5]);
                        }
                    }
                    if (isNonZero(Production.isOpen() ? 1 : 0)) {
                        if (isLess(Skills.getLevel(Skill.CRAFTING), constants[6])) {
                            AccBuilderBarrows.status = strings[constants[11]];
                            Production.chooseOption(strings[constants[12]]);
                            Time.sleepTicks(constants[10]);
                            Time.sleepUntil(() -> {
                                int result;
                                if (isAtLeast(Inventory.getCount(new int[] { HAMMER }), constants[1])
                                        && !isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                    result = constants[0];
                                } else {
                                    result = constants[1];
                                    if ((0x2f ^ 0x57 ^ (0xe9 ^ 0x95)) <= "  ".length()) {
                                        return ((0xf4 ^ 0x87 ^ (0x85 ^ 0xa9))
                                                & (0x44 ^ 0x69 ^ (0xcf ^ 0xbd) ^ -" ".length()) & 1) != 0;
                                    }
                                }
                                return (result & 1) != 0;
                            }, constants[13]);
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[6])
                                && isLess(Skills.getLevel(Skill.CRAFTING), constants[14])) {
                            AccBuilderBarrows.status = strings[constants[15]];
                            Production.chooseOption(constants[3]);
                            Time.sleepTicks(constants[10]);
                            Time.sleepUntil(() -> {
                                int result;
                                if (isAtLeast(Inventory.getCount(new int[] { HAMMER }), constants[1])
                                        && !isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                    result = constants[0];
                                } else {
                                    result = constants[1];
                                    if ("   ".length() == " ".length()) {
                                        return ((0x1d ^ 0x24 ^ (0x4e ^ 0x57))
                                                & (0x48 ^ 4 ^ (0x7b ^ 0x17) ^ -" ".length()) & 1) != 0;
                                    }
                                }
                                return (result & 1) != 0;
                            }, constants[13]);
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[14])
                                && isLess(Skills.getLevel(Skill.CRAFTING), constants[16])) {
                            AccBuilderBarrows.status = strings[constants[17]];
                            Production.chooseOption(strings[constants[18]]);
                            Time.sleepTicks(constants[10]);
                            Time.sleepUntil(() -> {
                                int result;
                                if (isAtLeast(Inventory.getCount(new int[] { HAMMER }), constants[1])
                                        && !isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                    result = constants[0];
                                } else {
                                    result = constants[1];
                                    if (" ".length() > (132 + 36 - -1 + 20 ^ 37 + 155 - 102 + 95)) {
                                        return ((0x67 ^ 0x4b ^ (0x2a ^ 0x14))
                                                & (0xa ^ 0x20 ^ (0x7c ^ 0x44) ^ -" ".length()) & 1) != 0;
                                    }
                                }
                                return (result & 1) != 0;
                            }, constants[13]);
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[16])
                                && isLess(Skills.getLevel(Skill.CRAFTING), constants[19])) {
                            AccBuilderBarrows.status = strings[constants[14]];
                            Production.chooseOption(strings[constants[20]]);
                            Time.sleepTicks(constants[10]);
                            Time.sleepUntil(() -> {
                                int result;
                                if (isAtLeast(Inventory.getCount(new int[] { HAMMER }), constants[1])
                                        && !isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                    result = constants[0];
                                } else {
                                    result = constants[1];
                                    if ("  ".length() != "  ".length()) {
                                        return ((118 + 121 - 176 + 77 ^ 75 + 23 - -17 + 69)
                                                & ((0x4c ^ 3) & ~(0xd8 ^ 0x97) ^ (0x2d ^ 0x19) ^ -" ".length()) & 1)
                                                != 0;
                                    }
                                }
                                return (result & 1) != 0;
                            }, constants[13]);
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[19])
                                && isLess(Skills.getLevel(Skill.CRAFTING), constants[21])) {
                            AccBuilderBarrows.status = strings[constants[22]];
                            Production.chooseOption(strings[constants[23]]);
                            Time.sleepTicks(constants[10]);
                            Time.sleepUntil(() -> {
                                int result;
                                if (isAtLeast(Inventory.getCount(new int[] { HAMMER }), constants[1])
                                        && !isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                    result = constants[0];
                                } else {
                                    result = constants[1];
                                    if (((0x3b ^ 0x73) & ~(0x36 ^ 0x7e)) != ((0x60 ^ 0x28) & ~(0x66 ^ 0x2e))) {
                                        return ((0x15 ^ 0x19) & ~(0xaa ^ 0xa6) & 1) != 0;
                                    }
                                }
                                return (result & 1) != 0;
                            }, constants[13]);
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[21])
                                && isLess(Skills.getLevel(Skill.CRAFTING), constants[24])) {
                            AccBuilderBarrows.status = strings[constants[25]];
                            Production.chooseOption(strings[constants[26]]);
                            Time.sleepTicks(constants[10]);
                            Time.sleepUntil(() -> {
                                int result;
                                if (isAtLeast(Inventory.getCount(new int[] { HAMMER }), constants[1])
                                        && !isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                    result = constants[0];
                                } else {
                                    result = constants[1];
                                    if ("   ".length() == 0) {
                                        return ((0xb2 ^ 0xa8) & ~(0x49 ^ 0x53) & 1) != 0;
                                    }
                                }
                                return (result & 1) != 0;
                            }, constants[13]);
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[24])
                                && isLess(Skills.getLevel(Skill.CRAFTING), constants[27])) {
                            AccBuilderBarrows.status = strings[constants[28]];
                            Production.chooseOption(strings[constants[29]]);
                            Time.sleepTicks(constants[10]);
                            Time.sleepUntil(() -> {
                                int result;
                                if (isAtLeast(Inventory.getCount(new int[] { HAMMER }), constants[1])
                                        && !isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                    result = constants[0];
                                } else {
                                    result = constants[1];
                                    if (" ".length() < ((0xbb ^ 0x90) & ~(0x4c ^ 0x67))) {
                                        return ((0xbf ^ 0x9a) & ~(0x56 ^ 0x73) & 1) != 0;
                                    }
                                }
                                return (result & 1) != 0;
                            }, constants[13]);
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[27])) {
                            AccBuilderBarrows.status = strings[constants[30]];
                            Production.chooseOption(strings[constants[31]]);
                            Time.sleepTicks(constants[10]);
                            Time.sleepUntil(() -> {
                                int result;
                                if (isAtLeast(Inventory.getCount(new int[] { HAMMER }), constants[1])
                                        && !isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                    result = constants[0];
                                } else {
                                    result = constants[1];
                                    if ((0x98 ^ 0x9c) <= -" ".length()) {
                                        return ((0x43 ^ 0) & ~(0xce ^ 0x8d) & 1) != 0;
                                    }
                                }
                                return (result & 1) != 0;
                            }, constants[13]);
                        }
                    }
                }
            }
        }
    }

    private static void initStrings() {
        strings = new String[constants[46]];
        strings[constants[0]] = decryptXor("", "");
        strings[constants[1]] = decryptCipher("",
                "");
        strings[constants[3]] = decryptCipher("", "");
        strings[constants[4]] = decryptDes("", "");
        strings[constants[6]] = decryptXor("", "");
        strings[constants[9]] = decryptXor("", "");
        strings[constants[10]] = decryptDes("", "");
        strings[constants[11]] = decryptXor("", "");
        strings[constants[12]] = decryptDes("", "");
        strings[constants[15]] = decryptDes("", "");
        strings[constants[17]] = decryptXor("", "");
        strings[constants[18]] = decryptDes("", "");
        strings[constants[14]] = decryptDes("", "");
        strings[constants[20]] = decryptXor("", "");
        strings[constants[22]] = decryptDes("", "");
        strings[constants[23]] = decryptCipher("", "");
        strings[constants[25]] = decryptDes("", "");
        strings[constants[26]] = decryptCipher("", "");
        strings[constants[28]] = decryptDes("", "");
        strings[constants[29]] = decryptCipher("", "");
        strings[constants[30]] = decryptXor("", "");
        strings[constants[31]] = decryptXor("", "");
        strings[constants[32]] = decryptDes("", "");
        strings[constants[35]] = decryptXor("", "");
        strings[constants[43]] = decryptCipher("", "");
        strings[constants[45]] = decryptCipher("", "");
    }

    @Override
    public int getDelay() {
        runCraftingLoop();
        return constants[42];
    }

    private static boolean isLess(int value, int limit) {
        return value < limit;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static void initIntConstants() {
        constants = new int[47];
        constants[0] = (0x47 ^ 0x66 ^ (0x9a ^ 0x8a)) & (49 + 153 - 68 + 47 ^ 111 + 52 - 96 + 65 ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = -(~0x5ca & 0x25cf) & (~0x810 & 0x2bf7);
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = -(~0x3590 & 0x7df5) & (~0x410 & 0x5ffc);
        constants[6] = 0x4e ^ 0x2e ^ (0xfd ^ 0x99);
        constants[7] = -(~0xe6 & 0x79f7) & (~0 & 0x7fff);
        constants[8] = -(~0x4286 & 0x6b87) & (~0x5006 & 0x7fff);
        constants[9] = 0x9e ^ 0xc4 ^ (0xcb ^ 0x94);
        constants[10] = 3 ^ 0x4e ^ (0x65 ^ 0x2e);
        constants[11] = 0x86 ^ 0x81;
        constants[12] = 0xce ^ 0xc6;
        constants[13] = -(~0x2209 & 0x3b0b) & (~0x466 & 0xfff7);
        constants[14] = 0x14 ^ 0x70 ^ (0x2d ^ 0x45);
        constants[15] = 138 + 156 - 209 + 122 ^ 40 + 134 - 86 + 110;
        constants[16] = 57 + 68 - 48 + 84 ^ 115 + 65 - 85 + 33;
        constants[17] = 114 + 31 - 104 + 108 ^ 72 + 108 - 56 + 35;
        constants[18] = 0xac ^ 0xa7;
        constants[19] = 0x1d ^ 0x37;
        constants[20] = 0x88 ^ 0x85;
        constants[21] = 62 + 73 - 9 + 9 ^ 118 + 115 - 207 + 143;
        constants[22] = 0xaa ^ 0xa4;
        constants[23] = 0x7e ^ 0x71;
        constants[24] = 70 + 212 - 230 + 193 ^ 57 + 162 - 179 + 156;
        constants[25] = 6 + 38 - -6 + 85 ^ 41 + 120 - 136 + 126;
        constants[26] = 0x3e ^ 0x2f;
        constants[27] = 0x10 ^ 0x47;
        constants[28] = 38 + 182 - 60 + 48 ^ 23 + 65 - 18 + 124;
        constants[29] = 0x60 ^ 0x73;
        constants[30] = 0x32 ^ 0x22 ^ (0x81 ^ 0x85);
        constants[31] = 0xab ^ 0x95 ^ (0xe9 ^ 0xc2);
        constants[32] = 0x36 ^ 0x20;
        constants[33] = ~0x80 & 0x7ba;
        constants[34] = 0x1a ^ 0x74;
        constants[35] = 0x98 ^ 0x8f;
        constants[36] = ~0x14 & 0x15fe;
        constants[37] = ~0x5011 & 0x7edd;
        constants[38] = -(~0x2402 & 0x3c1a) & (~0x240 & 0x7bff);
        constants[39] = ~0x2028 & 0x3f6f;
        constants[40] = 0x2f ^ 7;
        constants[41] = -(0x24 ^ 0x4f) & (~0x2410 & 0x27fe);
        constants[42] = 40 + 85 - 120 + 187 ^ 137 + 123 - 210 + 114;
        constants[43] = 0x8a ^ 0xb5 ^ (0x9c ^ 0xbb);
        constants[44] = "  ".length() ^ (0x1c ^ 0x7d);
        constants[45] = 0x23 ^ 0x3a;
        constants[46] = 0x2d ^ 0x15 ^ (0x56 ^ 0x74);
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    @Override
    public boolean isFinished() {
        return constants[0] != 0;
    }

    @Override
    public boolean isReady() {
        int result;
        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[44])) {
            result = constants[1];
        } else {
            result = constants[0];
        }
        return (result & 1) != 0;
    }
}
