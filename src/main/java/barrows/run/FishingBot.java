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
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class FishingBot implements Task {
    private static int[] constants;
    private static String[] strings;
    public static boolean collecting;
    public static List<Position> requirements;
    private static WorldPoint fishingSpot;
    public static WorldArea fishingArea;
    private static WorldPoint npcSearchPoint;

    static {
        initConstants();
        initStrings();
        fishingSpot = new WorldPoint(constants[85], constants[86], constants[0]);
        fishingArea = new WorldArea(constants[83], constants[84], constants[29], constants[39], constants[0]);
        npcSearchPoint = new WorldPoint(constants[87], constants[88], constants[0]);
        requirements = new ArrayList<>();
    }

    private static int[] dropIds;

    static {
        int[] ids = new int[constants[17]];
        ids[constants[0]] = constants[89];
        ids[constants[1]] = constants[90];
        ids[constants[2]] = constants[91];
        ids[constants[3]] = constants[92];
        ids[constants[5]] = constants[93];
        ids[constants[7]] = constants[94];
        ids[constants[9]] = constants[95];
        ids[constants[11]] = constants[96];
        ids[constants[13]] = constants[97];
        ids[constants[15]] = constants[98];
        ids[constants[16]] = constants[99];
        dropIds = ids;
    }

    @Override
    public boolean isReady() {
        if (isAtLeast(Skills.getLevel(Skill.FISHING), constants[74])) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    @Override
    public String getTaskName() {
        return strings[constants[73]];
    }

    @Override
    public boolean isFinished() {
        return constants[0] != 0;
    }

    @Override
    public int getDelay() {
        runLoop();
        return constants[72];
    }

    public static boolean hasFishingKit() {
        if (isNonZero(Inventory.contains(strings[constants[58]]) ? 1 : 0) &&
                isNonZero(Inventory.contains(strings[constants[59]]) ? 1 : 0) &&
                isNonZero(Inventory.contains(strings[constants[60]]) ? 1 : 0) &&
                isNonZero(Inventory.contains(strings[constants[61]]) ? 1 : 0) &&
                isNonZero(Inventory.contains(strings[constants[62]]) ? 1 : 0) &&
                (!isZero(Inventory.contains(ConstantTables.gamesNecklaces) ? 1 : 0) || isNonZero(Equipment.contains(ConstantTables.gamesNecklaces) ? 1 : 0))) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    public static boolean hasBait() {
        if (isNonZero(Inventory.contains(strings[constants[57]]) ? 1 : 0) &&
                (!isZero(Inventory.contains(ConstantTables.gamesNecklaces) ? 1 : 0) || isNonZero(Equipment.contains(ConstantTables.gamesNecklaces) ? 1 : 0))) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    public static void dropCatch() {
        if (isNonZero(Inventory.isFull() ? 1 : 0)) {
            AccBuilderBarrows.status = strings[constants[38]];
            System.out.println(strings[constants[39]]);
            Inventory.getAll(dropIds).stream().forEach(Item::drop);
        }
        if (isZero(Inventory.isFull() ? 1 : 0)) {
            if (isEqual(Players.getLocal().getAnimation(), constants[30])) {
                NPCs.getNearest(strings[constants[40]]).interact(strings[constants[41]]);
                Time.sleepTicks(constants[2]);
            }
        }
    }

    public static void runLoop() {
        if(isNonZero(collecting ? 1 : 0)) {
            AccBuilderBarrows.status = strings[constants[0]];
            GeOfferBot.processOffers(requirements);
            if(isLess(requirements.size(), constants[1])) {
                System.out.println(strings[constants[1]]);
                collecting = constants[0] != 0;
            }
        }
        if(isZero(collecting ? 1 : 0)) {
            if(isZero(hasFishingKit() ? 1 : 0)) {
                BankLocation bank = BankLocation.getNearest();
                if(isNotNull(bank) && isZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.status = strings[constants[2]];
                    BankActions.walkToBank(bank);
                }
                if(isNotNull(bank) && isNonZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if(isZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderBarrows.status = strings[constants[3]];
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[4]);
                    }
                    if(isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderBarrows.status = strings[constants[5]];
                        if(isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[5]);
                        }
                        if(isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[2]);
                        }

                        if(isZero(Bank.contains(constants[6]) ? 1 : 0)) {
                            if(!isAtLeast(Inventory.getCount(strings[constants[7]]), constants[1])) {
                                buildRequirements();
                                System.out.println(strings[constants[16]]);
                                collecting = constants[1] != 0;
                                return;
                            }
                        }
                        if(isZero(Bank.contains(constants[8]) ? 1 : 0)) {
                            if(!isAtLeast(Inventory.getCount(strings[constants[9]]), constants[1])) {
                                buildRequirements();
                                System.out.println(strings[constants[16]]);
                                collecting = constants[1] != 0;
                                return;
                            }
                        }
                        if(isZero(Bank.contains(constants[10]) ? 1 : 0)) {
                            if(!isAtLeast(Inventory.getCount(strings[constants[11]]), constants[1])) {
                                buildRequirements();
                                System.out.println(strings[constants[16]]);
                                collecting = constants[1] != 0;
                                return;
                            }
                        }
                        if(isZero(Bank.contains(constants[12]) ? 1 : 0)) {
                            if(!isAtLeast(Inventory.getCount(strings[constants[13]]), constants[1])) {
                                buildRequirements();
                                System.out.println(strings[constants[16]]);
                                collecting = constants[1] != 0;
                                return;
                            }
                        }
                        if(isZero(Bank.contains(constants[14]) ? 1 : 0)) {
                            if(!isAtLeast(Inventory.getCount(strings[constants[15]]), constants[1])) {
                                buildRequirements();
                                System.out.println(strings[constants[16]]);
                                collecting = constants[1] != 0;
                                return;
                            }
                        }
                        if((isZero(Bank.contains(ConstantTables.gamesNecklaces) ? 1 : 0) && !isAtLeast(Inventory.getCount(ConstantTables.gamesNecklaces), constants[1])) && isZero(Equipment.contains(ConstantTables.gamesNecklaces) ? 1 : 0)) {
                            buildRequirements();
                            System.out.println(strings[constants[16]]);
                            collecting = constants[1] != 0;
                            return;
                        }
                        if(isNonZero(Bank.contains(constants[6]) ? 1 : 0)) {
                            Bank.withdraw(strings[constants[17]], constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[2]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(strings[constants[82]])), constants[4]);
                        }
                        if(isNonZero(Bank.contains(constants[8]) ? 1 : 0)) {
                            Bank.withdraw(strings[constants[18]], constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[2]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(strings[constants[81]])), constants[4]);
                        }
                        if(isNonZero(Bank.contains(constants[10]) ? 1 : 0)) {
                            Bank.withdraw(strings[constants[19]], constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[2]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(strings[constants[80]])), constants[4]);
                        }
                        if(isNonZero(Bank.contains(constants[12]) ? 1 : 0)) {
                            Bank.withdraw(strings[constants[20]], constants[21], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[2]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(strings[constants[79]])), constants[4]);
                        }
                        if(isNonZero(Bank.contains(constants[14]) ? 1 : 0)) {
                            Bank.withdraw(strings[constants[22]], constants[23], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[2]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(strings[constants[78]])), constants[4]);
                        }
                        if(isNonZero(Bank.contains(ConstantTables.gamesNecklaces) ? 1 : 0)) {
                            BankActions.withdrawFirstAvailable(ConstantTables.gamesNecklaces, constants[1]);
                        }
                        if(isNonZero(Bank.contains(constants[24]) ? 1 : 0)) {
                            BankActions.withdrawItem(constants[24], constants[1]);
                        }
                    }
                }
            }
            if(isNonZero(hasFishingKit() ? 1 : 0)) {
                if(isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                if(isNonZero(Inventory.isFull() ? 1 : 0)) {
                    AccBuilderBarrows.status = strings[constants[25]];
                    System.out.println(strings[constants[26]]);
                    Inventory.getAll(dropIds).stream().forEach(Item::drop);
                }
                if(isZero(Inventory.isFull() ? 1 : 0)) {
                    if(isLess(Skills.getLevel(Skill.FISHING), constants[27])) {
                        if(isLess(Skills.getLevel(Skill.FISHING), constants[7])) {
                            if(isZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                if(isGreater(Players.getLocal().getWorldLocation().distanceTo(fishingSpot), constants[7])) {
                                    AccBuilderBarrows.status = strings[constants[28]];
                                    if(isNonZero(Inventory.contains(ConstantTables.gamesNecklaces) ? 1 : 0)) {
                                        Inventory.getFirst(ConstantTables.gamesNecklaces).interact(strings[constants[29]]);
                                    }
                                    Movement.walkTo(fishingSpot);
                                    Time.sleepTicks(constants[1]);
                                }
                            }
                            if(isNonZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                AccBuilderBarrows.status = strings[constants[27]];
                                if(isEqual(Players.getLocal().getAnimation(), constants[30])) {
                                    NPC spot = NPCs.getNearest(constants[31]);
                                    if(isNotNull(spot) && isNonZero(fishingArea.contains(spot) ? 1 : 0)) {
                                        NPCs.getNearest(constants[31]).interact(constants[0]);
                                        Time.sleepTicks(constants[2]);
                                    }
                                }
                            }
                        }
                        if (isAtLeast(Skills.getLevel(Skill.FISHING), constants[7]) && isLess(Skills.getLevel(Skill.FISHING), constants[27])) {
                            if(isZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                AccBuilderBarrows.status = strings[constants[32]];
                                Movement.walkTo(fishingSpot);
                                Time.sleepTicks(constants[1]);
                            }
                            if(isNonZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                AccBuilderBarrows.status = strings[constants[33]];
                                if(isEqual(Players.getLocal().getAnimation(), constants[30])) {
                                    NPC spot = NPCs.getNearest(constants[31]);
                                    if(isNotNull(spot) && isNonZero(fishingArea.contains(spot) ? 1 : 0)) {
                                        NPCs.getNearest(constants[31]).interact(strings[constants[34]]);
                                        Time.sleepTicks(constants[2]);
                                    }
                                }
                            }
                        }
                    }
                    if(isAtLeast(Skills.getLevel(Skill.FISHING), constants[27])) {
                        if(isGreater(Players.getLocal().getWorldLocation().distanceTo(npcSearchPoint), constants[22])) {
                            AccBuilderBarrows.status = strings[constants[35]];
                            Movement.walkTo(npcSearchPoint);
                            Time.sleepTicks(constants[1]);
                        }
                        if(isAtMost(Players.getLocal().getWorldLocation().distanceTo(npcSearchPoint), constants[22])) {
                            AccBuilderBarrows.status = strings[constants[36]];
                            if(isEqual(Players.getLocal().getAnimation(), constants[30]) && isNotNull(NPCs.getNearest(npc -> isEqual(npc.getId(), constants[77]) && isAtMost(npc.getWorldLocation().distanceTo(npcSearchPoint), constants[22])))) {
                                NPCs.getNearest(npc -> isEqual(npc.getId(), constants[77]) && isAtMost(npc.getWorldLocation().distanceTo(npcSearchPoint), constants[22])).interact(strings[constants[37]]);
                                Time.sleepTicks(constants[2]);
                            }
                        }
                    }
                }
            }
        }
    }

    public static void buildRequirements() {
        if(isZero(Bank.contains(constants[6]) ? 1 : 0)) requirements.add(new Position(constants[6], constants[1], constants[4]));
        if(isZero(Bank.contains(constants[8]) ? 1 : 0)) requirements.add(new Position(constants[8], constants[1], constants[4]));
        if(isZero(Bank.contains(constants[10]) ? 1 : 0)) requirements.add(new Position(constants[10], constants[1], constants[63]));
        if(isZero(Bank.contains(constants[14]) ? 1 : 0)) requirements.add(new Position(constants[14], constants[64], constants[65]));
        if(isZero(Bank.contains(constants[12]) ? 1 : 0)) requirements.add(new Position(constants[12], constants[66], constants[7]));
        if(isZero(Bank.contains(constants[67]) ? 1 : 0)) requirements.add(new Position(constants[67], constants[1], constants[4]));
        if(isZero(Bank.contains(constants[24]) ? 1 : 0)) requirements.add(new Position(constants[24], constants[16], constants[4]));
        if(isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[75]])) ? 1 : 0)) requirements.add(new Position(constants[68], constants[7], constants[69]));
        if(isZero(Bank.contains(constants[70]) ? 1 : 0)) requirements.add(new Position(constants[70], constants[54], constants[71]));
    }

    // Base64-decodes the text and XORs it with the repeating key.
    private static String decryptXor(String s, String k) {
        s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decrypted = new StringBuilder();
        char[] key = k.toCharArray();
        int i = constants[0];
        for(char c : s.toCharArray()) {
            decrypted.append((char) (c ^ key[i % key.length]));
            i++;
        }
        return String.valueOf(decrypted);
    }

    private static String decryptDes(String s, String k) {
        try {
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(k.getBytes(StandardCharsets.UTF_8)), constants[13]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[2], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Decrypts with the full digest of the key as cipher key.
    private static String decryptDigestKey(String s, String k) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(k.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[2], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void initConstants() {
        constants = new int[101];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 5000;
        constants[5] = 4;
        constants[6] = 303;
        constants[7] = 5;
        constants[8] = 307;
        constants[9] = 6;
        constants[10] = 309;
        constants[11] = 7;
        constants[12] = 314;
        constants[13] = 8;
        constants[14] = 313;
        constants[15] = 9;
        constants[16] = 10;
        constants[17] = 11;
        constants[18] = 12;
        constants[19] = 13;
        constants[20] = 14;
        constants[21] = 100000;
        constants[22] = 15;
        constants[23] = 1000;
        constants[24] = 8008;
        constants[25] = 16;
        constants[26] = 17;
        constants[27] = 20;
        constants[28] = 18;
        constants[29] = 19;
        constants[30] = -1;
        constants[31] = 1544;
        constants[32] = 21;
        constants[33] = 22;
        constants[34] = 23;
        constants[35] = 24;
        constants[36] = 25;
        constants[37] = 26;
        constants[38] = 27;
        constants[39] = 28;
        constants[40] = 29;
        constants[41] = 30;
        constants[42] = 31;
        constants[43] = 32;
        constants[44] = 33;
        constants[45] = 34;
        constants[46] = 35;
        constants[47] = 36;
        constants[48] = 37;
        constants[49] = 38;
        constants[50] = 321;
        constants[51] = 2535;
        constants[52] = 3573;
        constants[53] = 39;
        constants[54] = 40;
        constants[55] = 41;
        constants[56] = 42;
        constants[57] = 43;
        constants[58] = 44;
        constants[59] = 45;
        constants[60] = 46;
        constants[61] = 47;
        constants[62] = 48;
        constants[63] = 9000;
        constants[64] = 300;
        constants[65] = 500;
        constants[66] = 13000;
        constants[67] = 3853;
        constants[68] = 11980;
        constants[69] = 25000;
        constants[70] = 8007;
        constants[71] = 900;
        constants[72] = 100;
        constants[73] = 49;
        constants[74] = 99;
        constants[75] = 50;
        constants[76] = 51;
        constants[77] = 1508;
        constants[78] = 52;
        constants[79] = 53;
        constants[80] = 54;
        constants[81] = 55;
        constants[82] = 56;
        constants[83] = 2506;
        constants[84] = 3556;
        constants[85] = 2517;
        constants[86] = 3572;
        constants[87] = 2532;
        constants[88] = 3412;
        constants[89] = 1511;
        constants[90] = 1521;
        constants[91] = 1519;
        constants[92] = 317;
        constants[93] = 327;
        constants[94] = 331;
        constants[95] = 345;
        constants[96] = 335;
        constants[97] = 11330;
        constants[98] = 11332;
        constants[99] = 11328;
        constants[100] = 57;
    }

    private static void initStrings() {
        strings = new String[constants[100]];
        strings[constants[0]] = decryptDes("","");
        strings[constants[1]] = decryptXor("","");
        strings[constants[2]] = decryptDes("","");
        strings[constants[3]] = decryptXor("","");
        strings[constants[5]] = decryptXor("","");
        strings[constants[7]] = decryptXor("","");
        strings[constants[9]] = decryptDes("","");
        strings[constants[11]] = decryptXor("","");
        strings[constants[13]] = decryptDigestKey("","");
        strings[constants[15]] = decryptDigestKey("","");
        strings[constants[16]] = decryptDes("","");
        strings[constants[17]] = decryptXor("","");
        strings[constants[18]] = decryptXor("","");
        strings[constants[19]] = decryptDigestKey("","");
        strings[constants[20]] = decryptDigestKey("","");
        strings[constants[22]] = decryptDigestKey("","");
        strings[constants[25]] = decryptXor("","");
        strings[constants[26]] = decryptDigestKey("","");
        strings[constants[28]] = decryptDigestKey("","");
        strings[constants[29]] = decryptDigestKey("","");
        strings[constants[27]] = decryptDes("","");
        strings[constants[32]] = decryptDes("","");
        strings[constants[33]] = decryptDes("","");
        strings[constants[34]] = decryptDes("","");
        strings[constants[35]] = decryptXor("","");
        strings[constants[36]] = decryptDes("","");
        strings[constants[37]] = decryptXor("","");
        strings[constants[38]] = decryptDes("","");
        strings[constants[39]] = decryptDigestKey("","");
        strings[constants[40]] = decryptXor("","");
        strings[constants[41]] = decryptDes("","");
        strings[constants[42]] = decryptXor("","");
        strings[constants[43]] = decryptDigestKey("","");
        strings[constants[44]] = decryptXor("","");
        strings[constants[45]] = decryptDes("","");
        strings[constants[46]] = decryptXor("","");
        strings[constants[47]] = decryptDes("","");
        strings[constants[48]] = decryptXor("","");
        strings[constants[49]] = decryptXor("","");
        strings[constants[53]] = decryptDes("","");
        strings[constants[54]] = decryptDigestKey("","");
        strings[constants[55]] = decryptXor("","");
        strings[constants[56]] = decryptDigestKey("","");
        strings[constants[57]] = decryptXor("","");
        strings[constants[58]] = decryptXor("","");
        strings[constants[59]] = decryptDigestKey("","");
        strings[constants[60]] = decryptXor("","");
        strings[constants[61]] = decryptDes("","");
        strings[constants[62]] = decryptDes("","");
        strings[constants[73]] = decryptDigestKey("","");
        strings[constants[75]] = decryptXor("","");
        strings[constants[76]] = decryptXor("","");
        strings[constants[78]] = decryptDes("","");
        strings[constants[79]] = decryptDes("","");
        strings[constants[80]] = decryptXor("","");
        strings[constants[81]] = decryptXor("","");
        strings[constants[82]] = decryptXor("","");
    }

    private static boolean isPositive(int someValue) {
        return someValue > 0;
    }

    private static boolean isLess(int someValue, int someOtherValue) {
        return someValue < someOtherValue;
    }

    private static boolean isNotNull(Object someValue) {
        return someValue != null;
    }

    private static boolean isZero(int someValue) {
        return someValue == 0;
    }

    private static boolean isNonZero(int someValue) {
        return someValue != 0;
    }

    private static boolean isEqual(int someValue, int someOtherValue) {
        return someValue == someOtherValue;
    }

    private static boolean isAtMost(int someValue, int someOtherValue) {
        return someValue <= someOtherValue;
    }

    private static boolean isAtLeast(int someValue, int someOtherValue) {
        return someValue >= someOtherValue;
    }

    private static boolean isGreater(int someValue, int someOtherValue) {
        return someValue > someOtherValue;
    }

    public static void runAlternateLoop() {
        if(isNonZero(collecting ? 1 : 0)) {
            AccBuilderBarrows.status = strings[constants[42]];
            GeOfferBot.processOffers(requirements);
            if(isLess(requirements.size(), constants[1])) {
                System.out.println(strings[constants[43]]);
                collecting = constants[0] != 0;
            }
        }
        if(isZero(collecting ? 1 : 0)) {
            if(isZero(hasBait() ? 1 : 0)) {
                BankLocation bank = BankLocation.getNearest();
                if(isNotNull(bank) && isZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.status = strings[constants[44]];
                    BankActions.walkToBank(bank);
                }
                if(isNotNull(bank) && isNonZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if(isZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderBarrows.status = strings[constants[45]];
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[4]);
                    }
                    if(isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderBarrows.status = strings[constants[46]];
                        if(isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[5]);
                        }
                        if(isZero(Bank.contains(constants[6]) ? 1 : 0)) {
                            if(!isAtLeast(Inventory.getCount(strings[constants[47]]), constants[1])) {
                                buildRequirements();
                                System.out.println(strings[constants[48]]);
                                collecting = constants[1] != 0;
                                return;
                            }
                        }
                        if((isZero(Bank.contains(ConstantTables.gamesNecklaces) ? 1 : 0) && isZero(Inventory.contains(ConstantTables.gamesNecklaces) ? 1 : 0) && isZero(Equipment.contains(ConstantTables.gamesNecklaces) ? 1 : 0))) {
                            buildRequirements();
                            System.out.println(strings[constants[48]]);
                            collecting = constants[1] != 0;
                            return;
                        }
                        if(isNonZero(Bank.contains(constants[6]) ? 1 : 0)) {
                            Bank.withdraw(strings[constants[49]], constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[2]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(strings[constants[76]])), constants[4]);
                        }
                        if(isNonZero(Bank.contains(ConstantTables.gamesNecklaces) ? 1 : 0)) {
                            BankActions.withdrawFirstAvailable(ConstantTables.gamesNecklaces, constants[1]);
                        }
                    }
                }
            }
            if(isNonZero(hasBait() ? 1 : 0)) {
                if(isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                if(isNonZero(Inventory.isFull() ? 1 : 0)) {
                    if(isZero(Inventory.contains(constants[50]) ? 1 : 0)) {
                        WorldPoint bankPoint = new WorldPoint(constants[51], constants[52], constants[0]);
                        if(isGreater(Players.getLocal().getWorldLocation().distanceTo(bankPoint), constants[9])) {
                            AccBuilderBarrows.status = strings[constants[53]];
                            Movement.walkTo(bankPoint);
                            Time.sleepTicks(constants[1]);
                        }
                        if(isAtMost(Players.getLocal().getWorldLocation().distanceTo(bankPoint), constants[13])) {
                            if(isZero(Bank.isOpen() ? 1 : 0)) {
                                BankActions.openNearestBank();
                            }
                            if(isNonZero(Bank.isOpen() ? 1 : 0)) {
                                Time.sleepTicks(constants[2]);
                                Bank.depositInventory();
                                Time.sleepTicks(constants[2]);
                                BankActions.withdrawItem(constants[6], constants[1]);
                            }
                        }
                    }
                }
                if(isZero(Inventory.isFull() ? 1 : 0)) {
                    if(isZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        if(isGreater(Players.getLocal().getWorldLocation().distanceTo(fishingSpot), constants[7])) {
                            AccBuilderBarrows.status = strings[constants[54]];
                            if(isNonZero(Inventory.contains(ConstantTables.gamesNecklaces) ? 1 : 0)) {
                                Inventory.getFirst(ConstantTables.gamesNecklaces).interact(strings[constants[55]]);
                            }
                            Movement.walkTo(fishingSpot);
                            Time.sleepTicks(constants[1]);
                        }
                    }
                    if(isNonZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.status = strings[constants[56]];
                        if(isEqual(Players.getLocal().getAnimation(), constants[30])) {
                            if(isNotNull(NPCs.getNearest(constants[31]))) {
                                NPCs.getNearest(constants[31]).interact(constants[0]);
                                Time.sleepTicks(constants[7]);
                            }
                        }
                    }
                }
                if(isNonZero(Inventory.isFull() ? 1 : 0)) {
                    if(isNonZero(Inventory.contains(constants[50]) ? 1 : 0)) {
                        Inventory.getAll(constants[50]).stream().forEach(Item::drop);
                    }
                }
            }
        }
    }
}
