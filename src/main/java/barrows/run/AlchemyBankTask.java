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

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class AlchemyBankTask implements Task {
    public static List<Position> items;
    public static boolean initialized;
    private static int[] constants;
    private static String[] messages;

    // Precomputed locations
    static WorldPoint bankPoint, alchemyPoint;
    static WorldArea bankArea;
    public static boolean alchemyEnabled;

    static {
        initConstants();
        initMessages();
        items = new ArrayList<>();
        bankArea = new WorldArea(
                constants[76],
                constants[77],
                constants[47],
                constants[40],
                constants[0]
        );
        bankPoint = new WorldPoint(constants[78], constants[79], constants[0]);
        alchemyPoint = new WorldPoint(
                constants[80] + ItemChecks.randomBetween(constants[1], constants[5]),
                constants[81],
                constants[0]
        );
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean hasBankSupplies() {
        if (isLess(Skills.getLevel(Skill.MAGIC), constants[19])) {
            return isNonZero(Bank.contains(constants[7]) ? 1 : 0) &&
                    isNonZero(Bank.contains(constants[11]) ? 1 : 0) &&
                    isNonZero(Bank.contains(constants[9]) ? 1 : 0) &&
                    isNonZero(Bank.contains(constants[12]) ? 1 : 0) &&
                    isNonZero(Bank.contains(constants[18]) ? 1 : 0) &&
                    (isNonZero(Bank.contains(constants[44]) ? 1 : 0) ||
                            isNonZero(Equipment.contains(constants[44]) ? 1 : 0));
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[19]) && isLess(Skills.getLevel(Skill.MAGIC), constants[6])) {
            return isNonZero(Bank.contains(constants[11]) ? 1 : 0) &&
                    isNonZero(Bank.contains(constants[9]) ? 1 : 0) &&
                    isNonZero(Bank.contains(constants[12]) ? 1 : 0) &&
                    isNonZero(Bank.contains(constants[14]) ? 1 : 0) &&
                    (isNonZero(Bank.contains(constants[44]) ? 1 : 0) ||
                            isNonZero(Equipment.contains(constants[44]) ? 1 : 0));
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[6]) && isZero(alchemyEnabled ? 1 : 0)) {
            return (isNonZero(Bank.contains(constants[20]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(constants[20]) ? 1 : 0)) &&
                    isNonZero(Bank.contains(constants[22]) ? 1 : 0) &&
                    isNonZero(Bank.contains(constants[23]) ? 1 : 0);
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[6]) && isNonZero(alchemyEnabled ? 1 : 0)) {
            return (isNonZero(Bank.contains(constants[20]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(constants[20]) ? 1 : 0)) &&
                    isNonZero(Bank.contains(constants[14]) ? 1 : 0) &&
                    isNonZero(Bank.contains(constants[21]) ? 1 : 0) &&
                    isAtLeast(Bank.getFirst(constants[21]).getQuantity(), constants[17]) &&
                    isNonZero(Bank.contains(constants[22]) ? 1 : 0) &&
                    isNonZero(Bank.contains(constants[23]) ? 1 : 0);
        }
        return constants[0] != 0;
    }

    public static boolean shouldSwapEquipment() {
        if (isEqual(Vars.getBit(constants[48]), constants[1]) && isLess(Skills.getLevel(Skill.MAGIC), constants[17])) {
            return constants[1] != 0;
        }
        if (isEqual(Vars.getBit(constants[48]), constants[2]) && isLess(Skills.getLevel(Skill.MAGIC), constants[31]) && isAtLeast(Skills.getLevel(Skill.MAGIC), constants[17])) {
            return constants[1] != 0;
        }
        if (isEqual(Vars.getBit(constants[48]), constants[3]) && isAtLeast(Skills.getLevel(Skill.MAGIC), constants[31]) && isLess(Skills.getLevel(Skill.MAGIC), constants[36])) {
            return constants[1] != 0;
        }
        if (isEqual(Vars.getBit(constants[48]), constants[3]) && isAtLeast(Skills.getLevel(Skill.MAGIC), constants[31]) && isZero(Inventory.contains(constants[12]) ? 1 : 0)) {
            return constants[1] != 0;
        }
        if (isEqual(Vars.getBit(constants[48]), constants[5]) && isAtLeast(Skills.getLevel(Skill.MAGIC), constants[36]) && isNonZero(Inventory.contains(constants[12]) ? 1 : 0)) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static void initConstants() {
        constants = new int[82];
        constants[0] = (0x80 ^ 0xab) & ~(0xbd ^ 0x96);
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = ~0x4c10 & 0x5f98;
        constants[5] = 0x6b ^ 0x6f;
        constants[6] = 0x1f ^ 0x28;
        constants[7] = ~0x5101 & 0x532f;
        constants[8] = ~0x4021 & 0x45fd;
        constants[9] = ~0x1484 & 0x16af;
        constants[10] = -(~0x340 & 0x737b) & (~0x201 & 0x7bff);
        constants[11] = ~0x3090 & 0x32bd;
        constants[12] = ~0x1d54 & 0x1f7e;
        constants[13] = ~0x6002 & 0x7196;
        constants[14] = ~0x1884 & 0x1ab7;
        constants[15] = ~0x4e04 & 0x7f55;
        constants[16] = ~0x4094 & 0x5fdd;
        constants[17] = 0x7b ^ 0x1b ^ (0x52 ^ 0x37);
        constants[18] = ~0x5280 & 0x53fb;
        constants[19] = 0x63 ^ 0x2c ^ (0x69 ^ 0x3f);
        constants[20] = ~0x5284 & 0x57ef;
        constants[21] = -(~0x87d & 0x7dff) & (~0x50 & 0x77fd);
        constants[22] = -(~0x4882 & 0x7dcf) & (~0x4082 & 0x77ff);
        constants[23] = 0x29 ^ 0x5b ^ (0x12 ^ 0x5e);
        constants[24] = 0x20 ^ 0x26;
        constants[25] = 0xbd ^ 0xa2;
        constants[26] = 0x29 ^ 0x2e ^ (0x24 ^ 0x70) & ~(0xc2 ^ 0x96);
        constants[27] = -" ".length();
        constants[28] = 214 + 112 - 101 + 5 ^ 12 + 107 - 91 + 167;
        constants[29] = 0x8f ^ 0x84 ^ "   ".length();
        constants[30] = 62 + 124 - 169 + 222 ^ 183 + 174 - 342 + 179;
        constants[31] = 0x39 ^ 0x30;
        constants[32] = 0x84 ^ 0xb6 ^ (0xbf ^ 0x87);
        constants[33] = 0x9d ^ 0x96;
        constants[34] = 0x78 ^ 0x74;
        constants[35] = 0xba ^ 0x85;
        constants[36] = 0x5c ^ 0xf ^ (0xed ^ 0xb3);
        constants[37] = -(~0x1004 & 0x5cb6) & (~0x1006 & 0x5df7);
        constants[38] = ~0x5800 & 0x5a12;
        constants[39] = -(~0x18d9 & 0x7add) & (~0x40 & 0x6fef);
        constants[40] = 0xa ^ 0x2a ^ (0xa ^ 0x24);
        constants[41] = 0xb ^ 4;
        constants[42] = 0x5e ^ 0x4e;
        constants[43] = 150 + 181 - 269 + 128 ^ 17 + 24 - -108 + 26;
        constants[44] = -(~0x96c & 0x3b7f) & (~8 & 0x377f);
        constants[45] = 0x34 ^ 0x30 ^ (0x91 ^ 0x87);
        constants[46] = 95 + 59 - 124 + 100 ^ 28 + 131 - 105 + 91;
        constants[47] = 0xa0 ^ 0xb4;
        constants[48] = ~0x6ce2 & 0x6df6;
        constants[49] = -(~0x1f0 & 0x3df9) & (~0x124 & 0x3f7d);
        constants[50] = 0x19 ^ 0x2b ^ (0x23 ^ 0xb);
        constants[51] = 0x86 ^ 0x93;
        constants[52] = 46 + 175 - 27 + 14 ^ 180 + 156 - 207 + 69;
        constants[53] = (0x4e ^ 0x52) + (0x13 ^ 0x50) - -(0x33 ^ 0) + (0x5c ^ 0x6b);
        constants[54] = 0x1e ^ 0x6f ^ (0x15 ^ 0x73);
        constants[55] = 0xd0 ^ 0x8c ^ (0xfc ^ 0xb8);
        constants[56] = 0x70 ^ 0x6b;
        constants[57] = ~0x5410 & 0x57f8;
        constants[58] = 121 + 95 - 211 + 165;
        constants[59] = -(~0x11ac & 0x31ff) & (~0x100c & 0x3ffe);
        constants[60] = ~0x7826 & 0x7ff6;
        constants[61] = ~0x2005 & 0x2bbd;
        constants[62] = ~0x4703 & 0x77d7;
        constants[63] = ~0x170 & 0x3dfc;
        constants[64] = 187 + 169 - 355 + 202 ^ 84 + 85 - 139 + 149;
        constants[65] = 67 + 6 - 39 + 116;
        constants[66] = ~0x102 & 0x3b9a;
        constants[67] = 0x61 ^ 5;
        constants[68] = ~0x4032 & 0x6efe;
        constants[69] = ~4 & 0x61ac;
        constants[70] = -(0xa3 ^ 0x92) & (~8 & 0x1f7f);
        constants[71] = -(~0xd82 & 0x7dae) & (~0x450 & 0x77ff);
        constants[72] = 0x50 ^ 0x4c;
        constants[73] = 213 + 137 - 348 + 223 ^ 50 + 109 - 33 + 4;
        constants[74] = 0x21 ^ 6 ^ (7 ^ 0x3d);
        constants[75] = 0xb1 ^ 0xaf;
        constants[76] = -(~0xa55 & 0x6e57) & (~0x1010 & 0x7fdf);
        constants[77] = -(~0x4d0 & 0x75d9) & (~4 & 0x7def);
        constants[78] = -(~0x1072 & 0x747b) & (~0x1000 & 0x7fdf);
        constants[79] = ~0x2002 & 0x2ceb;
        constants[80] = ~0x3185 & 0x3ddf;
        constants[81] = ~0x5020 & 0x5dbf;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static boolean hasInventorySupplies() {
        if (isLess(Skills.getLevel(Skill.MAGIC), constants[19])) {
            return isNonZero(Inventory.contains(constants[7]) ? 1 : 0) &&
                    isNonZero(Inventory.contains(constants[11]) ? 1 : 0) &&
                    isNonZero(Inventory.contains(constants[9]) ? 1 : 0) &&
                    isNonZero(Inventory.contains(constants[12]) ? 1 : 0) &&
                    isNonZero(Inventory.contains(constants[18]) ? 1 : 0) &&
                    (isNonZero(Inventory.contains(constants[44]) ? 1 : 0) ||
                            isNonZero(Equipment.contains(constants[44]) ? 1 : 0));
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[19]) &&
                isLess(Skills.getLevel(Skill.MAGIC), constants[6])) {
            return isNonZero(Inventory.contains(constants[11]) ? 1 : 0) &&
                    isNonZero(Inventory.contains(constants[9]) ? 1 : 0) &&
                    isNonZero(Inventory.contains(constants[12]) ? 1 : 0) &&
                    isNonZero(Inventory.contains(constants[14]) ? 1 : 0) &&
                    (isNonZero(Inventory.contains(constants[44]) ? 1 : 0) ||
                            isNonZero(Equipment.contains(constants[44]) ? 1 : 0));
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[6]) &&
                isZero(alchemyEnabled ? 1 : 0)) {
            return (isNonZero(Inventory.contains(constants[20]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(constants[20]) ? 1 : 0)) &&
                    isNonZero(Inventory.contains(constants[22]) ? 1 : 0) &&
                    isNonZero(Inventory.contains(constants[35]) ? 1 : 0);
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[6]) &&
                isNonZero(alchemyEnabled ? 1 : 0)) {
            return (isNonZero(Inventory.contains(constants[20]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(constants[20]) ? 1 : 0)) &&
                    isNonZero(Inventory.contains(constants[14]) ? 1 : 0) &&
                    isNonZero(Inventory.contains(constants[21]) ? 1 : 0) &&
                    isAtLeast(Inventory.getFirst(constants[21]).getQuantity(), constants[17]) &&
                    isNonZero(Inventory.contains(constants[22]) ? 1 : 0) &&
                    isNonZero(Inventory.contains(constants[35]) ? 1 : 0);
        }
        return constants[0] != 0;
    }

    private static String decryptDes(String encryptedText, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    Arrays.copyOf(
                            MessageDigest.getInstance("")
                                    .digest(key.getBytes(StandardCharsets.UTF_8)),
                            constants[29]
                    ),
                    "DES"
            );
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[2], keySpec);
            return new String(
                    cipher.doFinal(
                            Base64.getDecoder().decode(
                                    encryptedText.getBytes(StandardCharsets.UTF_8)
                            )
                    ),
                    StandardCharsets.UTF_8
            );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    public static void walkToBankSpot() {
        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            Dialog.close();
        }

        if (isZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderBarrows.status = messages[constants[40]];
            Movement.walkTo(bankPoint);
            Time.sleepTicks(constants[1]);
        }

        if (isNonZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            handleInteraction();
        }
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static void initMessages() {
        messages = new String[constants[25]];
        messages[constants[0]] = decryptDes(
                "",
                ""
        );
        messages[constants[1]] = decryptDesAlt(
                "",
                ""
        );
        messages[constants[2]] = decodeXor(
                "", ""
        );
        messages[constants[3]] = decodeXor(
                "", ""
        );
        messages[constants[5]] = decryptDes(
                "", ""
        );
        messages[constants[17]] = decodeXor(
                "", ""
        );
        messages[constants[24]] = decodeXor(
                "", ""
        );
        messages[constants[26]] = decodeXor(
                "", ""
        );
        messages[constants[29]] = decodeXor(
                "", ""
        );
        messages[constants[31]] = decryptDesAlt(
                "", ""
        );
        messages[constants[32]] = decodeXor(
                "", ""
        );
        messages[constants[33]] = decryptDesAlt(
                "", ""
        );
        messages[constants[34]] = decodeXor(
                "", ""
        );
        messages[constants[36]] = decodeXor(
                "", ""
        );
        messages[constants[40]] = decryptDesAlt(
                "", ""
        );
        messages[constants[41]] = decodeXor(
                "", ""
        );
        messages[constants[42]] = decodeXor(
                "", ""
        );
        messages[constants[43]] = decryptDes(
                "", ""
        );
        messages[constants[45]] = decodeXor(
                "", ""
        );
        messages[constants[46]] = decodeXor(
                "", ""
        );
        messages[constants[47]] = decryptDesAlt(
                "", ""
        );
        messages[constants[51]] = decodeXor(
                "", ""
        );
        messages[constants[52]] = decryptDesAlt(
                "", ""
        );
        messages[constants[54]] = decryptDesAlt(
                "", ""
        );
        messages[constants[55]] = decodeXor(
                "", ""
        );
        messages[constants[19]] = decryptDes(
                "", ""
        );
        messages[constants[50]] = decryptDesAlt(
                "", ""
        );
        messages[constants[56]] = decryptDesAlt(
                "", ""
        );
        messages[constants[72]] = decryptDes(
                "", ""
        );
        messages[constants[74]] = decryptDes(
                "", ""
        );
        messages[constants[75]] = decryptDesAlt(
                "", ""
        );
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static void populateItems() {
        if (isLess(Skills.getLevel(Skill.MAGIC), constants[6])) {
            if (isZero(Bank.contains(constants[14]) ? 1 : 0)) {
                items.add(new Position(constants[14], constants[57], constants[58]));
            }
            if (isZero(Bank.contains(constants[7]) ? 1 : 0)) {
                items.add(new Position(constants[7], constants[59], constants[24]));
            }
            if (isZero(Bank.contains(constants[9]) ? 1 : 0)) {
                items.add(new Position(constants[9], constants[60], constants[24]));
            }
            if (isZero(Bank.contains(constants[11]) ? 1 : 0)) {
                items.add(new Position(constants[11], constants[61], constants[24]));
            }
            if (isZero(Bank.contains(constants[12]) ? 1 : 0)) {
                items.add(new Position(constants[12], constants[4], constants[24]));
            }
            if (isZero(Bank.contains(constants[44]) ? 1 : 0)) {
                items.add(new Position(
                        constants[44],
                        constants[1],
                        ItemChecks.randomBetween(constants[62], constants[63])
                ));
            }
        }

        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[6])) {
            if (isNonZero(Bank.contains(constants[22]) ? 1 : 0) &&
                    isLess(Bank.getFirst(constants[22]).getQuantity(), constants[61])) {
                items.add(new Position(
                        constants[22],
                        constants[61] - Bank.getFirst(constants[22]).getQuantity(),
                        constants[64]
                ));
            }
            if (isZero(Bank.contains(constants[22]) ? 1 : 0)) {
                items.add(new Position(constants[22], constants[61], constants[64]));
            }
            if (isNonZero(Bank.contains(constants[23]) ? 1 : 0) &&
                    isLess(Bank.getFirst(constants[23]).getQuantity(), constants[61])) {
                items.add(new Position(
                        constants[23],
                        constants[61] - Bank.getFirst(constants[23]).getQuantity(),
                        constants[65]
                ));
            }
            if (isZero(Bank.contains(constants[23]) ? 1 : 0)) {
                items.add(new Position(constants[23], constants[61], constants[65]));
            }
            if (isZero(Bank.contains(constants[20]) ? 1 : 0) &&
                    isZero(Equipment.contains(constants[20]) ? 1 : 0)) {
                items.add(new Position(constants[20], constants[1], constants[66]));
            }
            if (isNonZero(alchemyEnabled ? 1 : 0)) {
                if (isNonZero(Bank.contains(constants[14]) ? 1 : 0) &&
                        isLess(Bank.getFirst(constants[14]).getQuantity(), constants[61])) {
                    items.add(new Position(
                            constants[14],
                            constants[61] - Bank.getFirst(constants[14]).getQuantity(),
                            constants[58]
                    ));
                }
                if (isZero(Bank.contains(constants[14]) ? 1 : 0)) {
                    items.add(new Position(constants[14], constants[61], constants[58]));
                }
                if (isNonZero(Bank.contains(constants[21]) ? 1 : 0) &&
                        isLess(Bank.getFirst(constants[21]).getQuantity(), constants[66])) {
                    items.add(new Position(
                            constants[21],
                            constants[66] - Bank.getFirst(constants[21]).getQuantity(),
                            constants[24]
                    ));
                }
                if (isZero(Bank.contains(constants[21]) ? 1 : 0)) {
                    items.add(new Position(constants[21], constants[66], constants[24]));
                }
            }
        }

        if (isZero(Bank.contains(constants[18]) ? 1 : 0)) {
            items.add(new Position(constants[18], constants[67], constants[37]));
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(messages[constants[74]])) ? 1 : 0)) {
            items.add(new Position(constants[68], constants[17], constants[69]));
        }
        if (isZero(Bank.contains(constants[70]) ? 1 : 0)) {
            items.add(new Position(constants[70], constants[32], constants[71]));
        }
        if (isZero(Bank.contains(constants[16]) ? 1 : 0)) {
            items.add(new Position(constants[16], constants[32], constants[71]));
        }
    }

    private static int compareDoubles(double a, double b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static String decryptDesAlt(String encryptedText, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    MessageDigest.getInstance("")
                            .digest(key.getBytes(StandardCharsets.UTF_8)),
                    ""
            );
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[2], keySpec);
            byte[] decryptedBytes = cipher.doFinal(
                    Base64.getDecoder().decode(
                            encryptedText.getBytes(StandardCharsets.UTF_8)
                    )
            );
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getTaskName() {
        return messages[constants[72]];
    }

    public static void runAlchemyLoop() {
        if (isNonZero(initialized ? 1 : 0)) {
            AccBuilderBarrows.status = messages[constants[0]];
            GeOfferBot.processOffers(items);
            if (isLess(items.size(), constants[1])) {
                System.out.println(messages[constants[1]]);
                initialized = constants[0] != 0;
            }
        }

        if (isZero(initialized ? 1 : 0)) {
            if (isZero(hasInventorySupplies() ? 1 : 0)) {
                BankLocation nearestBank = BankLocation.getNearest();
                if (isNotNull(nearestBank) &&
                        isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.status = messages[constants[2]];
                    BankActions.walkToBank(nearestBank);
                }

                if (isNotNull(nearestBank) &&
                        isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.status = messages[constants[3]];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[4]);
                    }

                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[5]);
                        }

                        while (isLess(Skills.getLevel(Skill.MAGIC), constants[6]) &&
                                isZero(Dealer.hasEquipmentKit() ? 1 : 0)) {
                            Dealer.execute();
                            Time.sleepTicks(constants[1]);
                        }

                        if (isZero(hasBankSupplies() ? 1 : 0)) {
                            populateItems();
                            System.out.println(messages[constants[5]]);
                            initialized = constants[1] != 0;
                            return;
                        }

                        if (isLess(Skills.getLevel(Skill.MAGIC), constants[6])) {
                            if (isNonZero(Bank.contains(constants[7]) ? 1 : 0) &&
                                    isLess(Inventory.getCount(constants[7]), constants[1])) {
                                Bank.withdraw(constants[7], constants[8], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[7])), constants[4]);
                            }

                            if (isNonZero(Bank.contains(constants[9]) ? 1 : 0) &&
                                    isLess(Inventory.getCount(constants[9]), constants[1])) {
                                Bank.withdraw(constants[9], constants[10], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[9])), constants[4]);
                            }

                            if (isNonZero(Bank.contains(constants[11]) ? 1 : 0) &&
                                    isLess(Inventory.getCount(constants[11]), constants[1])) {
                                Bank.withdraw(constants[11], constants[10], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[11])), constants[4]);
                            }

                            if (isNonZero(Bank.contains(constants[12]) ? 1 : 0) &&
                                    isLess(Inventory.getCount(constants[12]), constants[1])) {
                                Bank.withdraw(constants[12], constants[13], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[12])), constants[4]);
                            }

                            if (isNonZero(Bank.contains(constants[14]) ? 1 : 0) &&
                                    isLess(Inventory.getCount(constants[14]), constants[1])) {
                                Bank.withdraw(constants[14], constants[8], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[14])), constants[4]);
                            }

                            if (isNonZero(Bank.contains(constants[15]) ? 1 : 0) &&
                                    isZero(Inventory.contains(constants[15]) ? 1 : 0)) {
                                Bank.withdraw(constants[15], constants[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> Inventory.contains(constants[15]), constants[4]);
                            }

                            Bank.withdraw(constants[16], constants[17], Bank.WithdrawMode.DEFAULT);
                            if (isNonZero(Bank.contains(constants[18]) ? 1 : 0) &&
                                    isLess(Inventory.getCount(constants[18]), constants[1]) &&
                                    isLess(Skills.getLevel(Skill.MAGIC), constants[19])) {
                                Bank.withdrawAll(constants[18], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[18])), constants[4]);
                            }
                        }

                        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[6])) {
                            if (isZero(Equipment.contains(constants[20]) ? 1 : 0)) {
                                Bank.withdraw(constants[20], constants[1], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(constants[1]);
                            }

                            if (isNonZero(alchemyEnabled ? 1 : 0)) {
                                Bank.withdrawAll(constants[21], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(constants[1]);
                                Bank.withdrawAll(constants[14], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(constants[1]);
                            }

                            Bank.withdrawAll(constants[22], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Bank.withdrawAll(constants[23], Bank.WithdrawMode.NOTED);
                            Time.sleepTicks(constants[1]);
                        }
                    }
                }
            }

            if (isNonZero(hasInventorySupplies() ? 1 : 0)) {
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }

                if (isLess(Skills.getLevel(Skill.MAGIC), constants[19])) {
                    if (isZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.status = messages[constants[17]];
                        Movement.walkTo(bankPoint);
                        Time.sleepTicks(constants[1]);
                    }

                    if (isNonZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.status = messages[constants[24]];
                        handleInteraction();
                    }
                }

                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[19]) &&
                        isLess(Skills.getLevel(Skill.MAGIC), constants[25])) {
                    AccBuilderBarrows.status = messages[constants[26]];
                    if (isEqual(Players.getLocal().getAnimation(), constants[27])) {
                        Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }

                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[25]) &&
                        isLess(Skills.getLevel(Skill.MAGIC), constants[28])) {
                    AccBuilderBarrows.status = messages[constants[29]];
                    if (isEqual(Players.getLocal().getAnimation(), constants[27])) {
                        Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }

                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[28]) &&
                        isLess(Skills.getLevel(Skill.MAGIC), constants[30])) {
                    AccBuilderBarrows.status = messages[constants[31]];
                    if (isEqual(Players.getLocal().getAnimation(), constants[27])) {
                        Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }

                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[30]) &&
                        isLess(Skills.getLevel(Skill.MAGIC), constants[6])) {
                    AccBuilderBarrows.status = messages[constants[32]];
                    if (isEqual(Players.getLocal().getAnimation(), constants[27])) {
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }

                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[6])) {
                    AccBuilderBarrows.status = messages[constants[33]];

                    if (isNonZero(Inventory.contains(constants[20]) ? 1 : 0) &&
                            isZero(Equipment.contains(constants[20]) ? 1 : 0)) {
                        Inventory.getFirst(constants[20]).interact(messages[constants[34]]);
                        Time.sleepTicks(constants[1]);
                    }

                    if (isNonZero(GrandExchange.isOpen() ? 1 : 0)) {
                        GeOfferBot.clickOfferWidget();
                    }

                    Item natureRunes = Inventory.getFirst(constants[22]);
                    Item notedBows = Inventory.getFirst(constants[35]);

                    if (isZero(alchemyEnabled ? 1 : 0)) {
                        if (isZero(Players.getLocal().getWorldLocation().equals(alchemyPoint) ? 1 : 0)) {
                            AccBuilderBarrows.status = messages[constants[36]];
                            Movement.walkTo(alchemyPoint);
                            Time.sleepTicks(constants[1]);
                        }

                        if (isNonZero(Players.getLocal().getWorldLocation().equals(alchemyPoint) ? 1 : 0) &&
                                isNotNull(natureRunes) && isNotNull(notedBows)) {
                            int initialXp = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, notedBows);
                            Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.MAGIC), initialXp), constants[8]);
                            Time.sleep(ItemChecks.randomBetween(constants[37], constants[38]));
                        }
                    }

                    if (isNonZero(alchemyEnabled ? 1 : 0)) {
                        if (isNotNull(natureRunes) && isNotNull(notedBows) &&
                                isEqual(Players.getLocal().getAnimation(), constants[27])) {
                            int initialXp = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, notedBows);
                            Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.MAGIC), initialXp), constants[8]);
                        }
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> isEqual(Players.getLocal().getAnimation(), constants[27]), constants[39]);
                    }
                }
            }
        }
    }

    public static void equipFromWidgets() {
        if (isNotNull(Widgets.get(constants[49], constants[50]))) {
            AccBuilderBarrows.status = messages[constants[51]];
            Widgets.get(constants[49], constants[50]).interact(messages[constants[52]]);
            Time.sleepTicks(constants[5]);
        }

        if (isNull(Widgets.get(constants[49], constants[50])) &&
                isZero(Widgets.get(constants[53]).isEmpty() ? 1 : 0)) {
            Time.sleepTicks(constants[1]);

            if (isLess(Skills.getLevel(Skill.MAGIC), constants[17])) {
                Widgets.get(constants[53], constants[1])
                        .getChild(constants[1])
                        .interact(messages[constants[54]]);
            }
            if (isLess(Skills.getLevel(Skill.MAGIC), constants[31]) &&
                    isAtLeast(Skills.getLevel(Skill.MAGIC), constants[17])) {
                Widgets.get(constants[53], constants[1])
                        .getChild(constants[2])
                        .interact(messages[constants[55]]);
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[31]) &&
                    isLess(Skills.getLevel(Skill.MAGIC), constants[36])) {
                Widgets.get(constants[53], constants[1])
                        .getChild(constants[3])
                        .interact(messages[constants[19]]);
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[31]) &&
                    isZero(Inventory.contains(constants[12]) ? 1 : 0)) {
                Widgets.get(constants[53], constants[1])
                        .getChild(constants[3])
                        .interact(messages[constants[50]]);
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[36]) &&
                    isNonZero(Inventory.contains(constants[12]) ? 1 : 0)) {
                Widgets.get(constants[53], constants[1])
                        .getChild(constants[5])
                        .interact(messages[constants[56]]);
            }

            Time.sleepTicks(constants[1]);
        }
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static String decodeXor(String base64, String password) {
        base64 = new String(
                Base64.getDecoder().decode(
                        base64.getBytes(StandardCharsets.UTF_8)
                ),
                StandardCharsets.UTF_8
        );
        StringBuilder sb = new StringBuilder();
        char[] passwordArr = password.toCharArray();
        int passwordIndex = constants[0];
        char[] base64Arr = base64.toCharArray();
        int length = base64Arr.length;
        int idx = constants[0];
        while (isLess(idx, length)) {
            char c = base64Arr[idx];
            sb.append((char) (c ^ passwordArr[passwordIndex % passwordArr.length]));
            passwordIndex++;
            idx++;
        }
        return String.valueOf(sb);
    }

    @Override
    public int getDelay() {
        try {
            runAlchemyLoop();
        } catch (Exception e) {
            e.printStackTrace();
            return constants[67];
        }
        return constants[67];
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static void handleInteraction() {
        if (isNegative(compareDoubles(ItemChecks.hitpointPercent(), 30.0))) {
            if (isNonZero(Inventory.contains(constants[18]) ? 1 : 0)) {
                Inventory.getFirst(constants[18]).interact(messages[constants[41]]);
                Time.sleepTicks(constants[1]);
            }
        }

        if (isNull(Players.getLocal().getInteracting())) {
            NPC targetNpc = NPCs.getNearest(npc -> {
                return isNonZero(npc.getName().contains(messages[constants[75]]) ? 1 : 0) &&
                        isZero(npc.isDead() ? 1 : 0);
            });

            List<NPC> validTargets = NPCs.getAll(
                            messages[constants[42]],
                            messages[constants[43]])
                    .stream()
                    .filter(npc -> isSame(npc.getInteracting(), Players.getLocal()))
                    .collect(Collectors.toList());

            if (isNonZero(Equipment.contains(constants[44]) ? 1 : 0)) {
                if (isZero(shouldSwapEquipment() ? 1 : 0)) {
                    equipFromWidgets();
                }
            }

            if (isNotNull(targetNpc) &&
                    isZero(Players.getLocal().isMoving() ? 1 : 0)) {
                AccBuilderBarrows.status = messages[constants[45]];
                targetNpc.interact(messages[constants[46]]);
                Time.sleepTicks(constants[3]);

            }
        }

        if (isNotNull(Players.getLocal().getInteracting())) {
            AccBuilderBarrows.status = messages[constants[47]];
            Time.sleepTicks(constants[1]);
        }
    }

    @Override
    public boolean isReady() {
        return isAtLeast(Skills.getLevel(Skill.MAGIC), constants[73]) & (1 != 0);
    }

    @Override
    public boolean isFinished() {
        return constants[0] != 0;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }
}
