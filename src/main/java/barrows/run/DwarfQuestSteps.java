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
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class DwarfQuestSteps implements Task {
    public static List<Position> pendingEntries;
    static int completionCount;
    public static boolean restockNeeded;
    private static String[] stringTable;
    private static int[] intTable;
    static boolean depositDone;
    public static final WorldPoint bankSpot;
    public static final WorldPoint altarSpot;
    private static String[] dialogOptions;

    static {
        initIntTable();
        initStringTable();
        // the spots depend on the tables, so they are set after both are built
        bankSpot = new WorldPoint(intTable[67], intTable[68], intTable[4]);
        altarSpot = new WorldPoint(intTable[69], intTable[70], intTable[4]);
        pendingEntries = new ArrayList<>();
        final String[] names = new String[intTable[23]];
        names[intTable[4]] = stringTable[intTable[71]];
        names[intTable[3]] = stringTable[intTable[72]];
        names[intTable[1]] = stringTable[intTable[73]];
        names[intTable[12]] = stringTable[intTable[74]];
        names[intTable[7]] = stringTable[intTable[75]];
        names[intTable[15]] = stringTable[intTable[76]];
        names[intTable[17]] = stringTable[intTable[77]];
        names[intTable[8]] = stringTable[intTable[78]];
        dialogOptions = names;
    }

    private static boolean atLeast(final int left, final int right) {
        return left >= right;
    }

    private static boolean atMost(final int left, final int right) {
        return left <= right;
    }

    private static boolean isNull(final Object value) {
        return value == null;
    }

    private static String decodeXor(final String encoded, final String key) {
        final String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder result = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = intTable[4];
        final char[] chars = decoded.toCharArray();
        final int length = chars.length;
        int index = intTable[4];
        while (lessThan(index, length)) {
            final char current = chars[index];
            result.append((char) (current ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
            ++index;
        }
        return String.valueOf(result);
    }

    @Override
    public int getDelay() {
        try {
            System.out.println("" + ItemChecks.getVarpValue(intTable[5]));
            runBarrowsTask();
        } catch (final Exception e) {
            e.printStackTrace();
            return intTable[57];
        }
        return intTable[57];
    }

    public static void handleStartArea() {
        final String[] targetNpc = new String[intTable[3]];
        targetNpc[intTable[4]] = stringTable[intTable[46]];
        if (isNull(NPCs.getNearest(targetNpc))) {
            if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(bankSpot), intTable[12])) {
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                Movement.walkTo(bankSpot);
                Time.sleepTicks(intTable[3]);
            }
            if (atMost(Players.getLocal().getWorldLocation().distanceTo(bankSpot), intTable[12])) {
                AccBuilderBarrows.status = stringTable[intTable[47]];
                final String[] objectNames = new String[intTable[3]];
                objectNames[intTable[4]] = stringTable[intTable[48]];
                TileObjects.getNearest(objectNames).interact(stringTable[intTable[0]]);
                Time.sleepTicks(intTable[1]);
            }
        }
    }

    private static String decryptDes(final String encoded, final String key) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intTable[23]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[1], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (final Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean equalTo(final int left, final int right) {
        return left == right;
    }

    private static boolean isSame(final Object left, final Object right) {
        return left == right;
    }

    @Override
    public boolean isFinished() {
        return intTable[4] != 0;
    }

    private static boolean lessThan(final int left, final int right) {
        return left < right;
    }

    public static void runBarrowsTask() {
        if (lessThan(ItemChecks.getVarpValue(intTable[0]), intTable[1])) {
            BarrowsBankTask.runBankRoutine();
        }
        if (lessThan(Skills.getLevel(Skill.COOKING), intTable[2]) && equalTo(ItemChecks.getVarpValue(intTable[0]), intTable[1])) {
            CookingBankTask.runCycle();
        }
        if (atLeast(Skills.getLevel(Skill.COOKING), intTable[2]) && equalTo(ItemChecks.getVarpValue(intTable[0]), intTable[1])) {
            if (isNonZero(restockNeeded ? 1 : 0)) {
                GeOfferBot.processOffers(pendingEntries);
                if (lessThan(pendingEntries.size(), intTable[3])) {
                    System.out.println(stringTable[intTable[4]]);
                    restockNeeded = intTable[4] != 0;
                }
            }
            if (isZero(restockNeeded ? 1 : 0)) {
                if (isZero(hasRequiredItems() ? 1 : 0) && isZero(ItemChecks.getVarpValue(intTable[5]))) {
                    final BankLocation nearestBank = BankLocation.getNearest();
                    if (isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.status = stringTable[intTable[3]];
                        BankActions.walkToBank(nearestBank);
                    }
                    if (isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            BankActions.openNearestBank();
                            Time.sleepUntil(() -> {
                                return Bank.isOpen();
                            }, intTable[6]);
                        }
                        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                            AccBuilderBarrows.status = stringTable[intTable[1]];
                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(intTable[7]);
                            }
                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(intTable[1]);
                            }
                            final int[] requiredIds = new int[intTable[8]];
                            requiredIds[intTable[4]] = intTable[9];
                            requiredIds[intTable[3]] = intTable[10];
                            requiredIds[intTable[1]] = intTable[11];
                            requiredIds[intTable[12]] = intTable[13];
                            requiredIds[intTable[7]] = intTable[14];
                            requiredIds[intTable[15]] = intTable[16];
                            requiredIds[intTable[17]] = intTable[18];
                            if (isZero(ItemChecks.allInBank(requiredIds) ? 1 : 0)) {
                                collectBankItems();
                                System.out.println(stringTable[intTable[12]]);
                                restockNeeded = intTable[3] != 0;
                                return;
                            }
                            final int[] requiredIdsCheck = new int[intTable[8]];
                            requiredIdsCheck[intTable[4]] = intTable[9];
                            requiredIdsCheck[intTable[3]] = intTable[10];
                            requiredIdsCheck[intTable[1]] = intTable[11];
                            requiredIdsCheck[intTable[12]] = intTable[13];
                            requiredIdsCheck[intTable[7]] = intTable[14];
                            requiredIdsCheck[intTable[15]] = intTable[16];
                            requiredIdsCheck[intTable[17]] = intTable[18];
                            if (isNonZero(ItemChecks.allInBank(requiredIdsCheck) ? 1 : 0)) {
                                BankActions.withdrawItem(intTable[9], intTable[2]);
                                BankActions.withdrawItem(intTable[10], intTable[2]);
                                BankActions.withdrawItem(intTable[11], intTable[3]);
                                BankActions.withdrawItem(intTable[13], intTable[3]);
                                BankActions.withdrawItem(intTable[14], intTable[3]);
                                BankActions.withdrawItem(intTable[16], intTable[3]);
                                BankActions.withdrawItem(intTable[18], intTable[3]);
                                BankActions.withdrawItem(intTable[19], intTable[1]);
                                BankActions.withdrawItem(intTable[20], intTable[6]);
                            }
                        }
                    }
                }
                if (isNonZero(Inventory.contains(ConstantTables.staminaPotions) ? 1 : 0) && lessThan(Movement.getRunEnergy(), intTable[21])) {
                    Inventory.getFirst(ConstantTables.staminaPotions).interact(stringTable[intTable[7]]);
                    Time.sleepTicks(intTable[3]);
                }
                if (isZero(ItemChecks.getVarpValue(intTable[5])) && isNonZero(hasRequiredItems() ? 1 : 0)) {
                    AccBuilderBarrows.status = stringTable[intTable[15]];
                    if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(bankSpot), intTable[12])) {
                        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                            Dialog.close();
                        }
                        Movement.walkTo(bankSpot);
                        Time.sleepTicks(intTable[3]);
                    }
                    if (atMost(Players.getLocal().getWorldLocation().distanceTo(bankSpot), intTable[12])) {
                        AccBuilderBarrows.status = stringTable[intTable[17]];
                        ActionRunner.interactWithNpc(stringTable[intTable[8]], dialogOptions);
                    }
                }
                if (equalTo(ItemChecks.getVarpValue(intTable[5]), intTable[3])) {
                    final int[] requiredItemIds = new int[intTable[3]];
                    requiredItemIds[intTable[4]] = intTable[22];
                    if (isZero(Inventory.contains(requiredItemIds) ? 1 : 0)) {
                        final String[] requiredItemNames = new String[intTable[3]];
                        requiredItemNames[intTable[4]] = stringTable[intTable[23]];
                        if (isZero(Inventory.contains(requiredItemNames) ? 1 : 0)) {
                            completionCount = intTable[4];
                            if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(altarSpot), intTable[7])) {
                                AccBuilderBarrows.status = stringTable[intTable[24]];
                                final WorldArea area = new WorldArea(intTable[25], intTable[26], intTable[27], intTable[28], intTable[4]);
                                if (isZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                    if (isNonZero(Inventory.contains(item -> item.getName().contains(stringTable[intTable[66]])) ? 1 : 0) && isZero(Equipment.contains(item -> item.getName().contains(stringTable[intTable[56]])) ? 1 : 0)) {
                                        Inventory.getFirst(item -> item.getName().contains(stringTable[intTable[65]])).interact(stringTable[intTable[2]]);
                                    }
                                    if (isNonZero(Equipment.contains(item -> item.getName().contains(stringTable[intTable[64]])) ? 1 : 0) && equalTo(Players.getLocal().getAnimation(), intTable[29])) {
                                        Equipment.getFirst(item -> item.getName().contains(stringTable[intTable[63]])).interact(stringTable[intTable[30]]);
                                        Time.sleepTicks(intTable[7]);
                                    }
                                }
                                if (isNonZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                    Movement.walkTo(altarSpot);
                                    Time.sleepTicks(intTable[3]);
                                }
                            }
                            if (atMost(Players.getLocal().getWorldLocation().distanceTo(altarSpot), intTable[7])) {
                                AccBuilderBarrows.status = stringTable[intTable[31]];
                                if (isNonZero(Widgets.get(intTable[32]).isEmpty() ? 1 : 0)) {
                                    final String[] npcName = new String[intTable[3]];
                                    npcName[intTable[4]] = stringTable[intTable[33]];
                                    NPCs.getNearest(npcName).interact(stringTable[intTable[34]]);
                                    Time.sleepTicks(intTable[12]);
                                }
                                if (isZero(Widgets.get(intTable[32]).isEmpty() ? 1 : 0)) {
                                    Widgets.get(intTable[32], intTable[35], intTable[3]).interact(stringTable[intTable[36]]);
                                    Time.sleepTicks(intTable[1]);
                                }
                                final int[] heldItemIds = new int[intTable[3]];
                                heldItemIds[intTable[4]] = intTable[22];
                                if (isNonZero(Inventory.contains(heldItemIds) ? 1 : 0) && isZero(Widgets.get(intTable[32]).isEmpty() ? 1 : 0)) {
                                    Widgets.get(intTable[32], intTable[3], intTable[30]).interact(stringTable[intTable[35]]);
                                    Time.sleepTicks(intTable[3]);
                                }
                            }
                        }
                    }
                    final int[] itemIds = new int[intTable[3]];
                    itemIds[intTable[4]] = intTable[22];
                    if (isNonZero(Inventory.contains(itemIds) ? 1 : 0)) {
                        final String[] itemNames = new String[intTable[3]];
                        itemNames[intTable[4]] = stringTable[intTable[37]];
                        if (isZero(Inventory.contains(itemNames) ? 1 : 0)) {
                            final int[] checkIds = new int[intTable[3]];
                            checkIds[intTable[4]] = intTable[22];
                            if (isNonZero(Inventory.contains(checkIds) ? 1 : 0) && isZero(Widgets.get(intTable[32]).isEmpty() ? 1 : 0)) {
                                Widgets.get(intTable[32], intTable[3], intTable[30]).interact(stringTable[intTable[38]]);
                                Time.sleepTicks(intTable[3]);
                            }
                            final int[] usedItemIds = new int[intTable[3]];
                            usedItemIds[intTable[4]] = intTable[18];
                            final Item usedItem = Inventory.getFirst(usedItemIds);
                            final String[] targetNames = new String[intTable[3]];
                            targetNames[intTable[4]] = stringTable[intTable[39]];
                            usedItem.useOn(Inventory.getFirst(targetNames));
                            Time.sleepTicks(intTable[1]);
                        }
                    }
                    final String[] carriedNames = new String[intTable[3]];
                    carriedNames[intTable[4]] = stringTable[intTable[40]];
                    if (isNonZero(Inventory.contains(carriedNames) ? 1 : 0)) {
                        if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(bankSpot), intTable[12])) {
                            if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                Dialog.close();
                            }
                            if (isNonZero(Inventory.contains(item -> item.getName().contains(stringTable[intTable[62]])) ? 1 : 0) && isZero(Equipment.contains(item -> item.getName().contains(stringTable[intTable[61]])) ? 1 : 0)) {
                                Inventory.getFirst(item -> item.getName().contains(stringTable[intTable[60]])).interact(stringTable[intTable[41]]);
                                Time.sleepTicks(intTable[1]);
                            }
                            Movement.walkTo(bankSpot);
                            Time.sleepTicks(intTable[3]);
                        }
                        if (atMost(Players.getLocal().getWorldLocation().distanceTo(bankSpot), intTable[12])) {
                            AccBuilderBarrows.status = stringTable[intTable[42]];
                            if (lessThan(completionCount, intTable[3])) {
                                Counter.count += intTable[3];
                                Counter.record(AccBuilderBarrows.counterAddress);
                                completionCount += intTable[3];
                                Counter.count = intTable[4];
                                depositDone = intTable[4] != 0;
                            }
                            ActionRunner.interactWithNpc(stringTable[intTable[43]], dialogOptions);
                        }
                    }
                }
                if (equalTo(ItemChecks.getVarpValue(intTable[5]), intTable[1])) {
                    final String[] objectNames = new String[intTable[3]];
                    objectNames[intTable[4]] = stringTable[intTable[44]];
                    TileObjects.getNearest(objectNames).interact(stringTable[intTable[45]]);
                    Time.sleepTicks(intTable[1]);
                }
            }
        }
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static void initStringTable() {
        stringTable = new String[intTable[21]];
        stringTable[intTable[4]] = decodeXor("", "");
        stringTable[intTable[3]] = decodeXor("", "");
        stringTable[intTable[1]] = decryptCipher("", "");
        stringTable[intTable[12]] = decryptDes("", "");
        stringTable[intTable[7]] = decodeXor("", "");
        stringTable[intTable[15]] = decryptCipher("", "");
        stringTable[intTable[17]] = decryptDes("", "");
        stringTable[intTable[8]] = decryptDes("", "");
        stringTable[intTable[23]] = decodeXor("", "");
        stringTable[intTable[24]] = decodeXor("", "");
        stringTable[intTable[2]] = decodeXor("", "");
        stringTable[intTable[30]] = decryptDes("", "");
        stringTable[intTable[31]] = decryptCipher("", "");
        stringTable[intTable[33]] = decryptCipher("", "");
        stringTable[intTable[34]] = decryptCipher("", "");
        stringTable[intTable[36]] = decodeXor("", "");
        stringTable[intTable[35]] = decodeXor("", "");
        stringTable[intTable[37]] = decryptCipher("", "");
        stringTable[intTable[38]] = decodeXor("", "");
        stringTable[intTable[39]] = decryptDes("", "");
        stringTable[intTable[40]] = decryptCipher("", "");
        stringTable[intTable[41]] = decryptDes("", "");
        stringTable[intTable[42]] = decryptDes("", "");
        stringTable[intTable[43]] = decryptCipher("", "");
        stringTable[intTable[44]] = decodeXor("", "");
        stringTable[intTable[45]] = decryptDes("", "");
        stringTable[intTable[46]] = decodeXor("", "");
        stringTable[intTable[47]] = decryptCipher("", "");
        stringTable[intTable[48]] = decryptDes("", "");
        stringTable[intTable[0]] = decryptDes("", "");
        stringTable[intTable[49]] = decodeXor("", "");
        stringTable[intTable[50]] = decryptDes("", "");
        stringTable[intTable[58]] = decodeXor("", "");
        stringTable[intTable[59]] = decryptDes("", "");
        stringTable[intTable[60]] = decodeXor("", "");
        stringTable[intTable[61]] = decryptCipher("", "");
        stringTable[intTable[62]] = decryptCipher("", "");
        stringTable[intTable[63]] = decryptDes("", "");
        stringTable[intTable[64]] = decryptDes("", "");
        stringTable[intTable[65]] = decodeXor("", "");
        stringTable[intTable[56]] = decodeXor("", "");
        stringTable[intTable[66]] = decryptCipher("", "");
        stringTable[intTable[71]] = decryptCipher("", "");
        stringTable[intTable[72]] = decodeXor("", "");
        stringTable[intTable[73]] = decryptDes("", "");
        stringTable[intTable[74]] = decryptCipher("", "");
        stringTable[intTable[75]] = decryptDes("", "");
        stringTable[intTable[76]] = decodeXor("", "");
        stringTable[intTable[77]] = decodeXor("", "");
        stringTable[intTable[78]] = decryptCipher("", "");
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    @Override
    public boolean isReady() {
        return (isSame(Quests.getState(Quest.RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST), QuestState.FINISHED) ? intTable[3] : intTable[4] & 1) != 0;
    }

    @Override
    public String getTaskName() {
        return stringTable[intTable[58]];
    }

    private static void initIntTable() {
        intTable = new int[79];
        intTable[0] = 0x7f ^ 0x62;
        intTable[1] = "  ".length();
        intTable[2] = 0xc8 ^ 0xc2;
        intTable[3] = " ".length();
        intTable[4] = (0xc7 ^ 0x99) & ~(0xe2 ^ 0xbc);
        intTable[5] = -(~0x4242 & 0x7743) & (~0x809 & 0x3faf);
        intTable[6] = ~0xc54 & 0x1fdc;
        intTable[7] = 61 + 43 - 89 + 137 ^ 119 + 149 - 220 + 108;
        intTable[8] = 134 + 55 - 39 + 49 ^ 184 + 33 - 25 + 0;
        intTable[9] = ~0x2020 & 0x3f67;
        intTable[10] = -(~0x1d20 & 0x5db7) & (~0x20 & 0x5ffe);
        intTable[11] = ~0x7401 & 0x7df9;
        intTable[12] = "   ".length();
        intTable[13] = 184 + 164 - 259 + 132;
        intTable[14] = -(~0x634 & 0x6e37) & (~0x1088 & 0x7fff);
        intTable[15] = 0xa2 ^ 0xa7;
        intTable[16] = ~0x31c8 & 0x39ec;
        intTable[17] = 0x85 ^ 0x83;
        intTable[18] = ~0x25 & 0x275;
        intTable[19] = ~0x8e & 0x31df;
        intTable[20] = -(~0x5aa & 0x5daf) & (~0x2400 & 0x7fe7);
        intTable[21] = 0x66 ^ 0x13 ^ (0x74 ^ 0x33);
        intTable[22] = ~0x6609 & 0x6fdf;
        intTable[23] = 0x81 ^ 0xa9 ^ (0x59 ^ 0x79);
        intTable[24] = 9 ^ 0x29 ^ (0xb3 ^ 0x9a);
        intTable[25] = -(~0x161c & 0x763f) & (~0x1300 & 0x7fff);
        intTable[26] = ~0x4188 & 0x4dfe;
        intTable[27] = 0x43 ^ 0x35;
        intTable[28] = 44 + 112 - 118 + 99;
        intTable[29] = -" ".length();
        intTable[30] = 0x39 ^ 0x76 ^ (0xf8 ^ 0xbc);
        intTable[31] = 0x6b ^ 0x67;
        intTable[32] = ~0x1e01 & 0x1f2d;
        intTable[33] = 0x13 ^ 0x79 ^ (0x1a ^ 0x7d);
        intTable[34] = 94 + 125 - 131 + 62 ^ 43 + 127 - 21 + 3;
        intTable[35] = 0x39 ^ 0x29;
        intTable[36] = 85 + 92 - 116 + 106 ^ 94 + 152 - 102 + 24;
        intTable[37] = 0x42 ^ 0x53;
        intTable[38] = 9 ^ 0x4c ^ (0x24 ^ 0x73);
        intTable[39] = 0x43 ^ 0x50;
        intTable[40] = 63 + 93 - 130 + 183 ^ 39 + 22 - -13 + 123;
        intTable[41] = 0x8f ^ 0xa8 ^ (2 ^ 0x30);
        intTable[42] = 0xe5 ^ 0x82 ^ (0xf ^ 0x7e);
        intTable[43] = 19 + 167 - 134 + 118 ^ 175 + 167 - 181 + 28;
        intTable[44] = 101 + 88 - 180 + 126 ^ 153 + 116 - 149 + 39;
        intTable[45] = 174 + 12 - 40 + 45 ^ 160 + 41 - 176 + 141;
        intTable[46] = 121 + 57 - 126 + 168 ^ 83 + 197 - 209 + 127;
        intTable[47] = 64 + 149 - 104 + 43 ^ 59 + 51 - 37 + 58;
        intTable[48] = 0xb8 ^ 0xa4;
        intTable[49] = 0x16 ^ 8;
        intTable[50] = 0x4f ^ 0x50;
        intTable[51] = ~0x5006 & 0x732e;
        intTable[52] = -(~0x302 & 0x5f5e) & (~0x20 & 0x5fff);
        intTable[53] = ~0x6881 & 0x6fed;
        intTable[54] = -(~0x6d61 & 0x7d73) & (~0x4022 & 0x7eff);
        intTable[55] = ~0xa04 & 0x6bac;
        intTable[56] = 0xb1 ^ 0xc0 ^ (0x9e ^ 0xc7);
        intTable[57] = 165 + 15 - 129 + 158 ^ 119 + 79 - 148 + 131;
        intTable[58] = 0x6a ^ 0x55 ^ (0x99 ^ 0x86);
        intTable[59] = 148 + 64 - 125 + 77 ^ 24 + 75 - 9 + 43;
        intTable[60] = 0x4e ^ 0x60 ^ (0xa7 ^ 0xab);
        intTable[61] = 77 + 27 - 51 + 89 ^ 72 + 26 - 45 + 120;
        intTable[62] = 0x1c ^ 0x60 ^ (2 ^ 0x5a);
        intTable[63] = 0xa0 ^ 0x85;
        intTable[64] = 201 + 167 - 274 + 137 ^ 118 + 4 - 11 + 82;
        intTable[65] = 0x30 ^ 0x55 ^ (0x62 ^ 0x20);
        intTable[66] = 4 ^ 0x73 ^ (0x9c ^ 0xc2);
        intTable[67] = -(~0x880 & 0x7bb1) & (~8 & 0x7fbf);
        intTable[68] = -(~0x24e2 & 0x37f3) & (~0x4040 & 0x5fde);
        intTable[69] = -(~0xc84 & 0x7e8d) & (~0xc1 & 0x7fff);
        intTable[70] = ~0x4330 & 0x4ff3;
        intTable[71] = 0xb4 ^ 0x9e;
        intTable[72] = 0x7f ^ 8 ^ (0xf2 ^ 0xae);
        intTable[73] = 0xa3 ^ 0x9f ^ (0x7a ^ 0x6a);
        intTable[74] = 0x97 ^ 0xba;
        intTable[75] = 0x5e ^ 0x33 ^ (0x54 ^ 0x17);
        intTable[76] = 0x47 ^ 0x16 ^ (0x5c ^ 0x22);
        intTable[77] = 115 + 85 - 101 + 55 ^ 106 + 127 - 72 + 9;
        intTable[78] = 0x5e ^ 0x6f;
    }

    private static String decryptCipher(final String encoded, final String key) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[1], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (final Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean hasRequiredItems() {
        return (isPositive(Inventory.getCount(stringTable[intTable[49]])) && isPositive(Inventory.getCount(intTable[14])) && isNonZero(Inventory.contains(stringTable[intTable[50]]) ? 1 : 0) && isNonZero(Inventory.contains(intTable[18]) ? 1 : 0) && isNonZero(Inventory.contains(intTable[11]) ? 1 : 0) ? intTable[3] : intTable[4] & 1) != 0;
    }

    private static void collectBankItems() {
        if (isZero(Bank.contains(intTable[19]) ? 1 : 0)) {
            pendingEntries.add(new Position(intTable[19], intTable[2], DialogConstants.staminaPotionPrice));
        }
        if (isZero(Bank.contains(intTable[11]) ? 1 : 0)) {
            pendingEntries.add(new Position(intTable[11], intTable[3], intTable[51]));
        }
        if (isZero(Bank.contains(intTable[14]) ? 1 : 0)) {
            pendingEntries.add(new Position(intTable[14], intTable[3], intTable[51]));
        }
        if (isZero(Bank.contains(intTable[18]) ? 1 : 0)) {
            pendingEntries.add(new Position(intTable[18], intTable[3], intTable[51]));
        }
        if (isZero(Bank.contains(intTable[16]) ? 1 : 0)) {
            pendingEntries.add(new Position(intTable[16], intTable[3], intTable[51]));
        }
        if (isZero(Bank.contains(intTable[13]) ? 1 : 0)) {
            pendingEntries.add(new Position(intTable[13], intTable[3], intTable[52]));
        }
        // request the item when it is missing or the banked stack is too small
        if (isZero(Bank.contains(intTable[10]) ? 1 : 0) || (isNonZero(Bank.contains(intTable[10]) ? 1 : 0) && lessThan(Bank.getFirst(intTable[10]).getQuantity(), intTable[2]))) {
            pendingEntries.add(new Position(intTable[10], intTable[2], intTable[53]));
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[intTable[59]])) ? 1 : 0)) {
            pendingEntries.add(new Position(intTable[54], intTable[15], intTable[55]));
        }
        if (isZero(Bank.contains(intTable[9]) ? 1 : 0) || (isNonZero(Bank.contains(intTable[9]) ? 1 : 0) && lessThan(Bank.getFirst(intTable[9]).getQuantity(), intTable[2]))) {
            pendingEntries.add(new Position(intTable[9], intTable[56], intTable[52]));
        }
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    private static boolean greaterThan(final int left, final int right) {
        return left > right;
    }
}
