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

import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Widgets;

public class XMarksBankTask implements Task {

    private static String[] strings;
    private static final WorldPoint finalSpot;

    private static int[] constants;
    static boolean finished;
    private static final WorldPoint secondDigSpot;
    private static final WorldPoint fifthDigSpot;
    public static final String[] options;
    private static final WorldPoint thirdDigSpot;
    public static List<Position> bankItems;
    public static long startMillis;
    public static boolean running;
    static int completionCount;
    static int walkAttempts;
    private static final WorldPoint startSpot;
    private static final WorldPoint fourthDigSpot;

    static {
        loadConstants();
        loadStrings();
        String[] dialogOptions = new String[constants[24]];
        dialogOptions[constants[0]] = strings[constants[62]];
        dialogOptions[constants[1]] = strings[constants[63]];
        dialogOptions[constants[3]] = strings[constants[64]];
        dialogOptions[constants[5]] = strings[constants[65]];
        dialogOptions[constants[6]] = strings[constants[66]];
        dialogOptions[constants[7]] = strings[constants[67]];
        dialogOptions[constants[9]] = strings[constants[68]];
        dialogOptions[constants[17]] = strings[constants[69]];
        dialogOptions[constants[18]] = strings[constants[70]];
        dialogOptions[constants[19]] = strings[constants[71]];
        dialogOptions[constants[15]] = strings[constants[72]];
        dialogOptions[constants[20]] = strings[constants[73]];
        dialogOptions[constants[21]] = strings[constants[48]];
        dialogOptions[constants[22]] = strings[constants[74]];
        dialogOptions[constants[23]] = strings[constants[75]];
        options = dialogOptions;

        startSpot = new WorldPoint(constants[76], constants[77], constants[0]);
        secondDigSpot = new WorldPoint(constants[78], constants[79], constants[0]);
        thirdDigSpot = new WorldPoint(constants[80], constants[81], constants[0]);
        fourthDigSpot = new WorldPoint(constants[82], constants[83], constants[0]);
        fifthDigSpot = new WorldPoint(constants[84], constants[85], constants[0]);
        finalSpot = new WorldPoint(constants[86], constants[87], constants[0]);

        bankItems = new ArrayList<>();
        walkAttempts = constants[0];
    }

    private static String decrypt(String text, String keyText) {
        try {
            SecretKeySpec key = new SecretKeySpec(
                    MessageDigest.getInstance("").
                            digest(keyText.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode
                    (text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean isReady() {
        return
                greaterOrEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), constants[18]) &&
                        isZero(Inventory.contains(constants[38]) ? constants[1] : constants[0]);
    }

    private static void queueMissingItems() {
        // Queues every required item that is missing from the bank
        if (isZero(Bank.contains(constants[10]) ? constants[1] : constants[0])) {
            bankItems.add(new Position(constants[10], constants[1], constants[46]));
        }
        if (isZero(Bank.contains(constants[14]) ? constants[1] : constants[0])) {
            bankItems.add(new Position(constants[14], constants[1], constants[47]));
        }
        if (isZero(Bank.contains(constants[4]) ? constants[1] : constants[0])) {
            bankItems.add(new Position(constants[4], constants[48], constants[49]));
        }
        if (isZero(Bank.contains(i -> i.getName().toLowerCase().contains(strings[constants[56]])) ? constants[1] : constants[0])) {
            bankItems.add(new Position(constants[50], constants[7], constants[51]));
        }
        if (isZero(Bank.contains(constants[11]) ? constants[1] : constants[0])) {
            bankItems.add(new Position(constants[11], constants[15], constants[52]));
        }
        if (isZero(Bank.contains(constants[16]) ? constants[1] : constants[0])) {
            bankItems.add(new Position(constants[16], constants[15], constants[52]));
        }
        if (isZero(Bank.contains(constants[13]) ? constants[1] : constants[0])) {
            bankItems.add(new Position(constants[13], constants[53], constants[52]));
        }
        if (isZero(Bank.contains(constants[12]) ? constants[1] : constants[0])) {
            bankItems.add(new Position(constants[12], constants[7], DialogConstants.staminaPotionPrice));
        }
    }

    // Decodes Base64 and XORs each character with the key
    private static String decryptXor(String text, String keyText) {
        text = new String(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = keyText.toCharArray();
        int index = constants[0];
        for(char character : text.toCharArray()) {
            builder.append((char) (character ^ keyChars[index % keyChars.length]));
            ++index;
        }
        return String.valueOf(builder);
    }

    private static boolean hasSupplies() {
        String[] names = new String[constants[1]];
        names[constants[0]] = strings[constants[45]];
        return isNonZero(Inventory.contains(names) ? constants[1] : constants[0])
                && isNonZero(Inventory.contains(constants[4]) ? constants[1] : constants[0]);
    }

    private static String decryptDes(String text, String keyText) {
        try {
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(keyText.getBytes(StandardCharsets.UTF_8)), constants[18]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode
                    (text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        } return null;
    }

    public static void execute() {
        if (isNonZero(running ? constants[1] : constants[0])) {
            AccBuilderBarrows.status = strings[constants[0]];
            GeOfferBot.processOffers(bankItems);
            if (lessThan(bankItems.size(), constants[1])) {
                System.out.println(strings[constants[1]]);
                running = false;
            }
        }

        if (isZero(running ? constants[1] : constants[0])) {
            if (isNonZero(Inventory.contains(ConstantTables.staminaPotions) ? constants[1] : constants[0]) && lessThan(Movement.getRunEnergy(), constants[2])) {
                Inventory.getFirst(ConstantTables.staminaPotions).interact(strings[constants[3]]);
                Time.sleepTicks(constants[1]);
            }

            if (isNegative(compareDouble(ItemChecks.hitpointPercent(), 70.0))) {
                if (isNonZero(Inventory.contains(constants[4]) ? constants[1] : constants[0])) {
                    Inventory.getFirst(constants[4]).interact(strings[constants[5]]);
                }
            }

            if (isZero(Movement.isRunEnabled() ? constants[1] : constants[0]) && isPositive(Movement.getRunEnergy())) {
                Movement.toggleRun();
            }

            if (isZero(hasSupplies() ? constants[1] : constants[0]) && isZero(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()))) {
                BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest)) {
                    if (isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? constants[1] : constants[0])) {
                        AccBuilderBarrows.status = strings[constants[6]];
                        BankActions.walkToBank(nearest);
                        Time.sleepTicks(constants[3]);
                    }
                }

                if (isNotNull(nearest)) {
                    if (isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? constants[1] : constants[0])) {
                        AccBuilderBarrows.status = strings[constants[7]];

                        if (isZero(Bank.isOpen() ? constants[1] : constants[0])) {
                            BankActions.openNearestBank();
                            Time.sleepUntil(Bank::isOpen, constants[8]);
                        }

                        if (isNonZero(Bank.isOpen() ? constants[1] : constants[0])) {
                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(constants[6]);
                            }

                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(constants[3]);
                            }

                            if (isNonZero(!ItemChecks.allInBank(new int[]{constants[10], constants[11], constants[12], constants[13], constants[4], constants[14]}) ? constants[1] : constants[0])) {
                                queueMissingItems();
                                System.out.println(strings[constants[9]]);
                                running = true;
                                return;
                            }

                            if (isNonZero(ItemChecks.allInBank(new int[]{constants[10], constants[11], constants[12], constants[13], constants[4], constants[14]}) ? constants[1] : constants[0])) {
                                Bank.withdraw(constants[11], constants[15], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Bank.withdraw(constants[14], constants[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Bank.withdraw(constants[16], constants[15], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Bank.withdraw(constants[13], constants[7], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Bank.withdraw(constants[10], constants[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);

                                // Withdraw some amount of food/potstuff
                                BankActions.withdrawFirstAvailable(ConstantTables.staminaPotions, constants[6]);
                                BankActions.withdrawItem(constants[4], constants[15]);
                                BankActions.withdrawFirstAvailable(ConstantTables.ringsOfWealth, constants[1]);
                            }
                        }
                    }
                }
            }

            if (isZero(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId())) && isNonZero(hasSupplies() ? constants[1] : constants[0])) {
                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(startSpot), constants[3])) {
                    AccBuilderBarrows.status = strings[constants[17]];

                    if (lessThan(walkAttempts, constants[1])) {
                        ItemChecks.closeBankAndDialogAndHop();
                        walkAttempts += constants[1];
                    }

                    Movement.walkTo(startSpot);
                    Time.sleepTicks(constants[1]);
                }

                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(startSpot), constants[3])) {
                    AccBuilderBarrows.status = strings[constants[18]];
                    if (isZero(compareLong(startMillis, 0L)))
                        startMillis = System.currentTimeMillis();
                    if (isNonZero(compareLong(startMillis, 0L)) && isPositive(compareLong(ItemChecks.elapsedSince(startMillis), 30000L)))  {
                        walkAttempts = 0;
                        startMillis = System.currentTimeMillis();
                    }

                    if (lessThan(walkAttempts, constants[1])) {
                        ItemChecks.closeBankAndDialogAndHop();
                        walkAttempts += constants[1];
                    }

                    if (isNonZero(Inventory.isFull() ? constants[1] : constants[0])) {
                        Inventory.getFirst(constants[4]).interact(strings[constants[19]]);
                        Time.sleepTicks(constants[3]);
                    }

                    ActionRunner.handleNpcDialog(strings[constants[15]], options, true);
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), constants[1])) {
                completionCount = constants[0];

                if (isZero(Inventory.contains(strings[constants[20]]) ? constants[1] : constants[0])) {
                    ActionRunner.advanceDialog(options);
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), constants[3])) {
                // Check to equip correct items
                if (isNonZero(Inventory.contains(i -> i.getName().contains(strings[constants[61]])) ? constants[1] : constants[0])
                        && isZero(Equipment.contains(i -> i.getName().contains(strings[constants[60]])) ? constants[1] : constants[0])) {
                    Inventory.getFirst(i -> i.getName().contains(strings[constants[53]])).interact(strings[constants[21]]);
                }

                if (isNonZero(Inventory.contains(i -> i.getName().contains(strings[constants[59]])) ? constants[1] : constants[0])
                        && isZero(Equipment.contains(i -> i.getName().contains(strings[constants[58]])) ? constants[1] : constants[0])) {
                    Inventory.getFirst(i -> i.getName().contains(strings[constants[57]])).interact(strings[constants[22]]);
                }

                if (isZero(Players.getLocal().getWorldLocation().equals(secondDigSpot) ? constants[1] : constants[0])) {
                    AccBuilderBarrows.status = strings[constants[23]];
                    Movement.walkTo(secondDigSpot);
                    Time.sleepTicks(constants[1]);
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(secondDigSpot) ? constants[1] : constants[0])) {
                    Inventory.getFirst(strings[constants[24]]).interact(strings[constants[25]]);
                    Time.sleepTicks(constants[3]);
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), constants[5])) {
                if (isZero(Players.getLocal().getWorldLocation().equals(thirdDigSpot) ? constants[1] : constants[0])) {
                    AccBuilderBarrows.status = strings[constants[26]];
                    Movement.walkTo(thirdDigSpot);
                    Time.sleepTicks(constants[1]);
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(thirdDigSpot) ? constants[1] : constants[0])) {
                    Inventory.getFirst(strings[constants[27]]).interact(strings[constants[28]]);
                    Time.sleepTicks(constants[3]);
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), constants[6])) {
                if (isZero(Players.getLocal().getWorldLocation().equals(fourthDigSpot) ? constants[1] : constants[0])) {
                    AccBuilderBarrows.status = strings[constants[29]];
                    Movement.walkTo(fourthDigSpot);
                    Time.sleepTicks(constants[1]);
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(fourthDigSpot) ? constants[1] : constants[0])) {
                    Inventory.getFirst(strings[constants[30]]).interact(strings[constants[31]]);
                    Time.sleepTicks(constants[3]);
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), constants[7])) {
                if (isZero(Players.getLocal().getWorldLocation().equals(fifthDigSpot) ? constants[1] : constants[0])) {
                    AccBuilderBarrows.status = strings[constants[32]];
                    Movement.walkTo(fifthDigSpot);
                    Time.sleepTicks(constants[1]);
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(fifthDigSpot) ? constants[1] : constants[0])) {
                    Inventory.getFirst(strings[constants[33]]).interact(strings[constants[34]]);
                    Time.sleepTicks(constants[3]);
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), constants[9])) {
                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(finalSpot), constants[5])) {
                    AccBuilderBarrows.status = strings[constants[35]];
                    Movement.walkTo(finalSpot);
                    Time.sleepTicks(constants[1]);
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(finalSpot), constants[5])) {
                    AccBuilderBarrows.status = strings[constants[36]];

                    if (lessThan(completionCount, constants[1])) {
                        Counter.count += constants[1];
                        Counter.record(AccBuilderBarrows.counterAddress);
                        completionCount += constants[1];
                        Counter.count = constants[0];
                        finished = false;
                    }

                    ActionRunner.talkToNpc(strings[constants[37]], options);
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), constants[17])) {
                ActionRunner.advanceDialog(options);
            }

            if (isNonZero(Inventory.contains(constants[38]) ? constants[1] : constants[0])) {
                if (isNotNull(Widgets.get(constants[39]))) {
                    AccBuilderBarrows.status = strings[constants[40]];
                    Inventory.getFirst(constants[38]).interact(strings[constants[41]]);
                    Time.sleepTicks(constants[6]);

                    AccBuilderBarrows.status = strings[constants[42]];

                    Widget firstWidget = Widgets.get(constants[39], constants[23]);

                    if (isNotNull(firstWidget)) {
                        firstWidget.interact(strings[constants[43]]);
                        Time.sleepTicks(constants[1]);
                    }

                    Widget secondWidget = Widgets.get(constants[39], constants[35]);

                    if (isNotNull(secondWidget)) {
                        secondWidget.interact(strings[constants[44]]);
                        Time.sleepTicks(constants[3]);
                    }
                }

                Time.sleepTicks(constants[1]);
            }

            ActionRunner.advanceDialog(new String[constants[0]]);
        }
    }

    private static void loadStrings() {
        strings = new String[constants[88]];
        strings[constants[0]] = decryptXor("", "");
        strings[constants[1]] = decryptXor("", "");
        strings[constants[3]] = decryptXor("", "");
        strings[constants[5]] = decryptXor("", "");
        strings[constants[6]] = decrypt("", "");
        strings[constants[7]] = decryptXor("", "");
        strings[constants[9]] = decrypt("", "");
        strings[constants[17]] = decrypt("", "");
        strings[constants[18]] = decryptDes("", "");
        strings[constants[19]] = decryptDes("", "");
        strings[constants[15]] = decryptDes("", "");
        strings[constants[20]] = decryptDes("", "");
        strings[constants[21]] = decrypt("", "");
        strings[constants[22]] = decrypt("", "");
        strings[constants[23]] = decryptXor("", "");
        strings[constants[24]] = decrypt("", "");
        strings[constants[25]] = decryptDes("", "");
        strings[constants[26]] = decryptXor("", "");
        strings[constants[27]] = decrypt("", "");
        strings[constants[28]] = decrypt("", "");
        strings[constants[29]] = decryptXor("", "");
        strings[constants[30]] = decrypt("", "");
        strings[constants[31]] = decryptDes("", "");
        strings[constants[32]] = decrypt("", "");
        strings[constants[33]] = decryptDes("", "");
        strings[constants[34]] = decryptDes("", "");
        strings[constants[35]] = decryptXor("", "");
        strings[constants[36]] = decrypt("", "");
        strings[constants[37]] = decrypt("", "");
        strings[constants[40]] = decryptXor("", "");
        strings[constants[41]] = decryptDes("", "");
        strings[constants[42]] = decrypt("", "");
        strings[constants[43]] = decrypt("", "");
        strings[constants[44]] = decryptXor("", "");
        strings[constants[45]] = decryptXor("", "");
        strings[constants[55]] = decrypt("", "");
        strings[constants[56]] = decrypt("", "");
        strings[constants[57]] = decryptXor("", "");
        strings[constants[58]] = decrypt("", "");
        strings[constants[59]] = decrypt("", "");
        strings[constants[53]] = decrypt("", "");
        strings[constants[60]] = decryptDes("", "");
        strings[constants[61]] = decryptXor("", "");
        strings[constants[62]] = decryptXor("", "");
        strings[constants[63]] = decrypt("", "");
        strings[constants[64]] = decrypt("", "");
        strings[constants[65]] = decryptDes("", "");
        strings[constants[66]] = decryptDes("", "");
        strings[constants[67]] = decrypt("", "");
        strings[constants[68]] = decryptXor("", "");
        strings[constants[69]] = decryptDes("", "");
        strings[constants[70]] = decryptXor("", "");
        strings[constants[71]] = decryptDes("", "");
        strings[constants[72]] = decryptDes("", "");
        strings[constants[73]] = decryptDes("", "");
        strings[constants[48]] = decryptDes("", "");
        strings[constants[74]] = decrypt("", "");
        strings[constants[75]] = decrypt("", "");
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    private static int compareLong(long value, long other) {
        return ((value < other) ? -1 : ((value == other) ? 0 : 1));
    }

    private static int compareDouble(double value, double other) {
        return ((value < other) ? -1 : ((value == other) ? 0 : 1));
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean lessThan(int value, int other) {
        return value < other;
    }

    private static boolean greaterThan(int value, int other) {
        return value > other;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean greaterOrEqual(int value, int other) {
        return value >= other;
    }

    @Override
    public int getDelay() {
        try { execute(); } catch (Exception e) { e.printStackTrace(); return constants[54]; } return constants[54];
    }

    @Override
    public String getTaskName() {
        return strings[constants[55]];
    }

    private static boolean lessOrEqual(int value, int other) {
        return value <= other;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    @Override
    public boolean isFinished() {
        return constants[0] != 0;
    }

    private static void loadConstants() {
        constants = new int[89];
        constants[0] = (0xDD ^ 0xB6 ^ (0x40 ^ 0x7F)) & (0x78 ^ 0x5C ^ (0xF5 ^ 0x85) ^ -" ".length());
        constants[1] = 1;
        constants[2] = 119 + 21 - -41 + 11 ^ 25 + 45 - -11 + 53;
        constants[3] = 2;
        constants[4] = -(~0x1142 & 0x5BC7) & (~0x1400 & 0x5FFF);
        constants[5] = 3;
        constants[6] = 0x38 ^ 0x5F ^ (0x64 ^ 7);
        constants[7] = 0x7D ^ 0x63 ^ (0x75 ^ 0x6E);
        constants[8] = ~0x6066 & 0x73EE;
        constants[9] = 54 + 137 - 144 + 115 ^ 119 + 61 - 155 + 139;
        constants[10] = -(~0x248E & 0x75BF) & (~5 & 0x7FFF);
        constants[11] = ~0x6080 & 0x7FC8;
        constants[12] = -(~0x310A & 0x392F) & (~0x688 & 0x3FFD);
        constants[13] = -(0xBE ^ 0x87) & (~0x6080 & 0x7FFF);
        constants[14] = ~0x1407 & 0x17BF;
        constants[15] = 0xB ^ 1;
        constants[16] = -(0x17 ^ 0x26) & (~0x6080 & 0x7FF9);
        constants[17] = 0x63 ^ 0x57 ^ (0x7D ^ 0x4E);
        constants[18] = 90 + 84 - 64 + 52 ^ 169 + 146 - 180 + 35;
        constants[19] = 0x9D ^ 0x94;
        constants[20] = 94 + 139 - 97 + 8 ^ 34 + 119 - 141 + 143;
        constants[21] = 0xCC ^ 0xC0;
        constants[22] = 0x6A ^ 0x67;
        constants[23] = 0x19 ^ 0x6B ^ (0x23 ^ 0x5F);
        constants[24] = 78 + 137 - 211 + 136 ^ 67 + 65 - 50 + 49;
        constants[25] = 0xD6 ^ 0xB0 ^ (0x10 ^ 0x66);
        constants[26] = 0x82 ^ 0x93;
        constants[27] = 0x56 ^ 0x44;
        constants[28] = 0x37 ^ 0xC ^ (0x85 ^ 0xAD);
        constants[29] = 0x8A ^ 0xAF ^ (0xB2 ^ 0x83);
        constants[30] = 0x25 ^ 0x37 ^ (0x66 ^ 0x61);
        constants[31] = 0x84 ^ 0x92;
        constants[32] = 0x76 ^ 0x61;
        constants[33] = 0xB1 ^ 0xB5 ^ (0x4D ^ 0x51);
        constants[34] = 63 + 111 - 110 + 88 ^ 123 + 44 - 157 + 119;
        constants[35] = 57 + 87 - -33 + 42 ^ 155 + 5 - 29 + 62;
        constants[36] = 86 + 40 - 32 + 52 ^ 130 + 78 - 178 + 107;
        constants[37] = 0x1D ^ 1;
        constants[38] = -(~0x5802 & 0x7D53) & (~0x8B & 0x7FFB);
        constants[39] = (0x19 ^ 0x7A) + (0x66 ^ 0x26) - -(0xF2 ^ 0xC0) + (0x36 ^ 0x2D);
        constants[40] = 0xA8 ^ 0xB5;
        constants[41] = 65 + 133 - 146 + 88 ^ 120 + 19 - 3 + 10;
        constants[42] = 0xA ^ 0x15;
        constants[43] = 9 ^ 0x29;
        constants[44] = 0x35 ^ 0x14;
        constants[45] = 0x4A ^ 0x68;
        constants[46] = ~0xE3 & 0x3EFF;
        constants[47] = -(~0x3CA & 0x63CE) & (~0x830 & 0x7F3F);
        constants[48] = 128 + 86 - 177 + 140 ^ 119 + 84 - 80 + 11;
        constants[49] = -(0x8F ^ 0x83) & (~0x3400 & 0x35FF);
        constants[50] = ~0x4123 & 0x6FEF;
        constants[51] = -(~0x316C & 0x357E) & (~0x842 & 0x6DFB);
        constants[52] = ~0x3090 & 0x37FC;
        constants[53] = 0x3D ^ 0x15;
        constants[54] = 0x4E ^ 0x2A;
        constants[55] = 0x89 ^ 0x9F ^ (0x65 ^ 0x50);
        constants[56]= 11 + 65 - 10 + 90 ^ 0 + 85 - 79 + 178;
        constants[57] = 114 + 36 - 65 + 101 ^ 0 + 72 - -70 + 17;
        constants[58] = 56 + 169 - 192 + 140 ^ 97 + 17 - 78 + 103;
        constants[59] = 60 + 134 - 168 + 156 ^ 28 + 99 - 58 + 76;
        constants[60] = 145 + 141 - 55 + 2 ^ 148 + 130 - 197 + 111;
        constants[61] = "   ".length() ^ (0x29 ^ 0);
        constants[62] = 0x6F ^ 0x44;
        constants[63] = 0xEB ^ 0xC7;
        constants[64] = 0x78 ^ 0x55;
        constants[65] = 0xB6 ^ 0x81 ^ (0x59 ^ 0x40);
        constants[66] = 0 ^ 0x4C ^ (0xDA ^ 0xB9);
        constants[67] = 0xB2 ^ 0x8A ^ (0x92 ^ 0x9A);
        constants[68] = 0xA ^ 0x68 ^ (0x7E ^ 0x2D);
        constants[69] = 0xD1 ^ 0xAB ^ (0 ^ 0x48);
        constants[70] = 0x5B ^ 0x68;
        constants[71] = 0xF ^ 0x3B;
        constants[72] = 0x75 ^ 0x40;
        constants[73] = 0 ^ 0x36;
        constants[74] = 0x6E ^ 0x3B ^ (0x46 ^ 0x2B);
        constants[75] = 0xE6 ^ 0x9A ^ (0x60 ^ 0x25);
        constants[76] = -(~0x980 & 0x6BA3) & (~0x100 & 0x6FBF);
        constants[77] = ~0x6116 & 0x6DBE;
        constants[78] = -(~0x548E & 0x77EF) & (~0x1000 & 0x3FFE);
        constants[79] = ~0x5066 & 0x5CEF;
        constants[80] = -(~0x4486 & 0x478F) & (~0 & 0xF8B);
        constants[81] = -(~0x45A4 & 0x77E6) & (~0x22 & 0x3EEF);
        constants[82] = -(~0x2800 & 0x7A49) & (~0x190 & 0x5FFD);
        constants[83] = ~0x6335 & 0x6FF5;
        constants[84] = -(~0x1514 & 0x75FE) & (~0x1300 & 0x7FEF);
        constants[85] = ~0x5040 & 0x5CFB;
        constants[86] = ~0x4010 & 0x4BFE;
        constants[87] = -(~0x4425 & 0x5437) & (~0x6040 & 0x7CFF);
        constants[88] = 0xBE ^ 0x8B ^ (0x97 ^ 0x98);
    }

}
