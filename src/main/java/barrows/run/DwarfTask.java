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

import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;

public class DwarfTask implements Task
{
    static WorldPoint walkPointB;
    static WorldPoint walkPointC;
    private static String[] strConsts;
    private static int[] intConsts;
    
    static int completionCount;
    static boolean finished;
    static WorldPoint startPoint;
    static String[] dialogOptions;
    public static boolean running;
    static WorldPoint walkPointA;
    static int delay;
    public static List<Position> bankItems;
    
    
    @Override
    public boolean isReady()
    {
        return (refEquals(Quests.getState(Quest.RECIPE_FOR_DISASTER__MOUNTAIN_DWARF), QuestState.FINISHED) ? DwarfTask.intConsts[5] : DwarfTask.intConsts[6]) != 0;
    }
    
    @Override
    public boolean isFinished() {
        return DwarfTask.intConsts[6] != 0;
    }
    
    @Override
    public String getTaskName() {
        return DwarfTask.strConsts[DwarfTask.intConsts[66]];
    }
    
    @Override
    public int getDelay() {
        try {
            execute();
        }
        catch (Exception e) {
            e.printStackTrace();
            return DwarfTask.intConsts[65];
        }
        if ((0xa1 ^ 0x87 ^ (0x3d ^ 0x1f)) == 0) {
            return (0x27 ^ 0x22 ^ (0x33 ^ 0x78)) & (0x50 ^ 0x57 ^ (0x77 ^ 0x3e) ^ -" ".length());
        }
        return DwarfTask.intConsts[65];
    }
    
    static {
        initIntConsts();
        initStrConsts();
        bankItems = new ArrayList<Position>();
        startPoint = new WorldPoint(DwarfTask.intConsts[68], DwarfTask.intConsts[69], DwarfTask.intConsts[6]);
        walkPointA = new WorldPoint(DwarfTask.intConsts[70], DwarfTask.intConsts[71], DwarfTask.intConsts[6]);
        DwarfTask.walkPointB = new WorldPoint(DwarfTask.intConsts[72], DwarfTask.intConsts[73], DwarfTask.intConsts[6]);
        DwarfTask.walkPointC = new WorldPoint(DwarfTask.intConsts[74], DwarfTask.intConsts[75], DwarfTask.intConsts[6]);
        DwarfTask.dialogOptions = new String[DwarfTask.intConsts[1]];
        DwarfTask.dialogOptions[DwarfTask.intConsts[6]] = DwarfTask.strConsts[DwarfTask.intConsts[76]];
        DwarfTask.dialogOptions[DwarfTask.intConsts[5]] = DwarfTask.strConsts[DwarfTask.intConsts[42]];
        DwarfTask.dialogOptions[DwarfTask.intConsts[8]] = DwarfTask.strConsts[DwarfTask.intConsts[77]];
        DwarfTask.delay = DwarfTask.intConsts[78];
    }
    
    // Fills the numeric constant table used throughout the class
    private static void initIntConsts() {
        DwarfTask.intConsts = new int[80];
        DwarfTask.intConsts[0] = -(~0x304 & 0x746) & (~0x5810 & 0x5ef7);
        DwarfTask.intConsts[1] = "   ".length();
        DwarfTask.intConsts[2] = 0x80 ^ 0x8b;
        DwarfTask.intConsts[3] = 33 + 151 - 160 + 134 ^ 25 + 7 - -28 + 95;
        DwarfTask.intConsts[4] = 0xa5 ^ 0x83 ^ (0x1a ^ 0x36);
        DwarfTask.intConsts[5] = " ".length();
        DwarfTask.intConsts[6] = (0xf7 ^ 0xa6) & ~(0x75 ^ 0x24);
        DwarfTask.intConsts[7] = -(~0x4308 & 0x672c) & (~0x4004 & 0x77af);
        DwarfTask.intConsts[8] = "  ".length();
        DwarfTask.intConsts[9] = 21 + 78 - -78 + 18 ^ 143 + 184 - 216 + 88;
        DwarfTask.intConsts[10] = -(~0xc70 & 0x7cf1) & (~0 & 0x77f1);
        DwarfTask.intConsts[11] = ~0x44ac & 0x75fd;
        DwarfTask.intConsts[12] = -(0xa0 ^ 0x87) & (~0x2080 & 0x3fef);
        DwarfTask.intConsts[13] = ~0 & 0x1f47;
        DwarfTask.intConsts[14] = -(~0x3009 & 0x702f) & (~0x2082 & 0x7fef);
        DwarfTask.intConsts[15] = -(~0x16 & 0x483f) & (~0x2010 & 0x6fbf);
        DwarfTask.intConsts[16] = ~0x4040 & 0x47cd;
        DwarfTask.intConsts[17] = -(~0xe2d & 0x5e6f) & (~0x2824 & 0x7ffd);
        DwarfTask.intConsts[18] = 97 + 71 - 48 + 51 ^ 127 + 82 - 39 + 3;
        DwarfTask.intConsts[19] = -(~0x5f5a & 0x7f5f) & (~0x1050 & 0x37d5);
        DwarfTask.intConsts[20] = 0x4b ^ 0x4c;
        DwarfTask.intConsts[21] = 5 ^ 0xd;
        DwarfTask.intConsts[22] = -(~0x1404 & 0x1e55) & (~0x708c & 0x7eff);
        DwarfTask.intConsts[23] = 0x79 ^ 0x6e ^ (0xb ^ 0x15);
        DwarfTask.intConsts[24] = ~0xe84 & 0xfff;
        DwarfTask.intConsts[25] = -(~0x453a & 0x65ff) & (~0x1000 & 0x35f7);
        DwarfTask.intConsts[26] = -(~0x4582 & 0x6d8f) & (~0x10 & 0x2bff);
        DwarfTask.intConsts[27] = 0x74 ^ 0x46;
        DwarfTask.intConsts[28] = -(~0x760 & 0x4f7d) & (~0x3000 & 0x7f7f);
        DwarfTask.intConsts[29] = 0x99 ^ 0x85 ^ (0x12 ^ 2);
        DwarfTask.intConsts[30] = 0xab ^ 0xa6;
        DwarfTask.intConsts[31] = 1 ^ 0x19 ^ (0xa2 ^ 0xb4);
        DwarfTask.intConsts[32] = 0xa0 ^ 0xaf;
        DwarfTask.intConsts[33] = 0x40 ^ 0x38 ^ (0xa8 ^ 0xc0);
        DwarfTask.intConsts[34] = 0xae ^ 0xba;
        DwarfTask.intConsts[35] = ~0x1000 & 0x17bf;
        DwarfTask.intConsts[36] = 0xd0 ^ 0xc1;
        DwarfTask.intConsts[37] = 112 + 91 - 147 + 123 ^ 102 + 128 - 195 + 126;
        DwarfTask.intConsts[38] = 0x6a ^ 0x79;
        DwarfTask.intConsts[39] = 15 + 151 - 83 + 79 ^ 135 + 111 - 103 + 40;
        DwarfTask.intConsts[40] = 0xb8 ^ 0xae;
        DwarfTask.intConsts[41] = 6 ^ 0x18;
        DwarfTask.intConsts[42] = 0xd0 ^ 0x80 ^ (0x4e ^ 0x36);
        DwarfTask.intConsts[43] = 0x2a ^ 0x18 ^ (0x7f ^ 0x5a);
        DwarfTask.intConsts[44] = 0x56 ^ 0x4e;
        DwarfTask.intConsts[45] = 0x67 ^ 0x7e;
        DwarfTask.intConsts[46] = ~0x282 & 0x1fd7;
        DwarfTask.intConsts[47] = 0x83 ^ 0x99;
        DwarfTask.intConsts[48] = 112 + 97 - 140 + 75 ^ 37 + 56 - 50 + 96;
        DwarfTask.intConsts[49] = 164 + 161 - 177 + 23 ^ 22 + 176 - 183 + 168;
        DwarfTask.intConsts[50] = 0xc2 ^ 0x83 ^ (0xee ^ 0xb2);
        DwarfTask.intConsts[51] = 0xa ^ 0x15;
        DwarfTask.intConsts[52] = ~0x228 & 0x1f7e;
        DwarfTask.intConsts[53] = ~0x141 & 0xdc7;
        DwarfTask.intConsts[54] = ~0x108e & 0x1dee;
        DwarfTask.intConsts[55] = 0x61 ^ 0x41;
        DwarfTask.intConsts[56] = 0x7f ^ 0x5e;
        DwarfTask.intConsts[57] = 0x48 ^ 0x53 ^ (0x50 ^ 0x69);
        DwarfTask.intConsts[58] = 0x64 ^ 0x47;
        DwarfTask.intConsts[59] = 0xe0 ^ 0xc4;
        DwarfTask.intConsts[60] = -(0xe0 ^ 0xa8) & (~0x80 & 0x23ef);
        DwarfTask.intConsts[61] = ~0xa & 0xfaa;
        DwarfTask.intConsts[62] = ~0x6880 & 0x6fec;
        DwarfTask.intConsts[63] = -(~0xac4 & 0x5bf5) & (~1 & 0x7ffd);
        DwarfTask.intConsts[64] = -(~0x7100 & 0x7b54) & (~0x1004 & 0x7bff);
        DwarfTask.intConsts[65] = 0xa2 ^ 0xc6;
        DwarfTask.intConsts[66] = 0x34 ^ 0x11;
        DwarfTask.intConsts[67] = 0x55 ^ 0x4a ^ (0x7a ^ 0x43);
        DwarfTask.intConsts[68] = -(~0x4ac & 0x76fd) & (~0x100 & 0x7fd7);
        DwarfTask.intConsts[69] = ~0x2101 & 0x2d97;
        DwarfTask.intConsts[70] = -(~0x2d4 & 0x56f5) & (~0x2050 & 0x7ffd);
        DwarfTask.intConsts[71] = -(~0xeac & 0x4eff) & (~0x1080 & 0x5dfe);
        DwarfTask.intConsts[72] = ~0x40cc & 0x4bfd;
        DwarfTask.intConsts[73] = -(~0x2292 & 0x7bd3) & (~0 & 0x7fd5);
        DwarfTask.intConsts[74] = -(~0x4c92 & 0x6cbb) & (~0x4402 & 0x6feb);
        DwarfTask.intConsts[75] = -(~0x990 & 0x7bbf) & (~0x40 & 0x7fff);
        DwarfTask.intConsts[76] = 0x48 ^ 0x21 ^ (0xfd ^ 0xb3);
        DwarfTask.intConsts[77] = 0x2f ^ 6;
        DwarfTask.intConsts[78] = ~0x2142 & 0x23eb;
        DwarfTask.intConsts[79] = 0x11 ^ 0x5f ^ (0x44 ^ 0x20);
    }
    
    // Fills the string constant table by decoding the stored values
    private static void initStrConsts() {
        DwarfTask.strConsts = new String[DwarfTask.intConsts[79]];
        DwarfTask.strConsts[DwarfTask.intConsts[6]] = decryptCipher("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[5]] = decryptDes("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[8]] = decryptCipher("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[1]] = decryptCipher("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[9]] = decryptDes("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[3]] = decodeXor("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[18]] = decryptCipher("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[20]] = decryptCipher("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[21]] = decryptCipher("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[23]] = decryptDes("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[4]] = decryptCipher("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[2]] = decodeXor("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[29]] = decryptDes("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[30]] = decodeXor("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[31]] = decryptCipher("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[32]] = decryptCipher("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[33]] = decryptDes("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[36]] = decryptDes("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[37]] = decryptCipher("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[38]] = decryptDes("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[34]] = decodeXor("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[39]] = decryptDes("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[40]] = decryptDes("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[43]] = decodeXor("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[44]] = decodeXor("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[45]] = decryptDes("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[47]] = decryptDes("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[48]] = decryptDes("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[49]] = decodeXor("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[50]] = decryptDes("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[41]] = decodeXor("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[51]] = decryptCipher("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[55]] = decryptCipher("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[56]] = decryptCipher("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[57]] = decryptCipher("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[58]] = decodeXor("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[59]] = decodeXor("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[66]] = decodeXor("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[67]] = decryptDes("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[76]] = decryptDes("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[42]] = decryptDes("", "");
        DwarfTask.strConsts[DwarfTask.intConsts[77]] = decryptCipher("", "");
    }
    
    private static String decryptCipher(final String data, final String secret) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(DwarfTask.intConsts[8], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    public static void execute() {
        if (lessThan(ItemChecks.getVarpValue(DwarfTask.intConsts[0]), DwarfTask.intConsts[1])) {
            DwarfQuestSteps.runBarrowsTask();
        }
        if (atLeast(ItemChecks.getVarpValue(DwarfTask.intConsts[0]), DwarfTask.intConsts[1]) && lessThan(ItemChecks.getVarpValue(DwarfTask.intConsts[2]), DwarfTask.intConsts[3])) {
            BarrowsTask2.runTask();
        }
        if (atLeast(Skills.getLevel(Skill.COOKING), DwarfTask.intConsts[4]) && atLeast(ItemChecks.getVarpValue(DwarfTask.intConsts[0]), DwarfTask.intConsts[1]) && equalTo(ItemChecks.getVarpValue(DwarfTask.intConsts[2]), DwarfTask.intConsts[3])) {
            if (isNonZero(DwarfTask.running ? 1 : 0)) {
                GeOfferBot.processOffers(DwarfTask.bankItems);
                if (lessThan(DwarfTask.bankItems.size(), DwarfTask.intConsts[5])) {
                    System.out.println(DwarfTask.strConsts[DwarfTask.intConsts[6]]);
                    DwarfTask.running = (DwarfTask.intConsts[6] != 0);
                }
            }
            if (isZero(DwarfTask.running ? 1 : 0)) {
                if (isZero(hasRequiredItems() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()))) {
                    final BankLocation nearest = BankLocation.getNearest();
                    if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.status = DwarfTask.strConsts[DwarfTask.intConsts[5]];
                        BankActions.walkToBank(nearest);
                    }
                    if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            BankActions.openNearestBank();
                            Time.sleepUntil(() -> Bank.isOpen(), DwarfTask.intConsts[7]);
                        }
                        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                            AccBuilderBarrows.status = DwarfTask.strConsts[DwarfTask.intConsts[8]];
                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(DwarfTask.intConsts[9]);
                            }
                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(DwarfTask.intConsts[8]);
                            }
                            if (isNonZero(Bank.contains(new int[] { DwarfTask.intConsts[10] }) ? 1 : 0) && Bank.getFirst(new int[] { DwarfTask.intConsts[10] }).getQuantity() < DwarfTask.intConsts[9]) {
                                collectBankItems();
                                System.out.println(DwarfTask.strConsts[DwarfTask.intConsts[1]]);
                                DwarfTask.running = (DwarfTask.intConsts[5] != 0);
                                return;
                            }
                            else if (isNonZero(Bank.contains(new int[] { DwarfTask.intConsts[11] }) ? 1 : 0) && Bank.getFirst(new int[] { DwarfTask.intConsts[11] }).getQuantity() < DwarfTask.intConsts[3]) {
                                collectBankItems();
                                System.out.println(DwarfTask.strConsts[DwarfTask.intConsts[1]]);
                                DwarfTask.running = (DwarfTask.intConsts[5] != 0);
                                return;
                            }
                            else if (isNonZero(Bank.contains(new int[] { DwarfTask.intConsts[12] }) ? 1 : 0) && Bank.getFirst(new int[] { DwarfTask.intConsts[12] }).getQuantity() < DwarfTask.intConsts[4]) {
                                collectBankItems();
                                System.out.println(DwarfTask.strConsts[DwarfTask.intConsts[1]]);
                                DwarfTask.running = (DwarfTask.intConsts[5] != 0);
                                return;
                            }
                            else if (isZero(ItemChecks.allInBank(new int[] { DwarfTask.intConsts[13], DwarfTask.intConsts[14], DwarfTask.intConsts[12], DwarfTask.intConsts[15], DwarfTask.intConsts[16], DwarfTask.intConsts[17], DwarfTask.intConsts[19], DwarfTask.intConsts[10], DwarfTask.intConsts[22], DwarfTask.intConsts[24], DwarfTask.intConsts[25] }) ? 1 : 0)) {
                                collectBankItems();
                                System.out.println(DwarfTask.strConsts[DwarfTask.intConsts[9]]);
                                DwarfTask.running = (DwarfTask.intConsts[5] != 0);
                                return;
                            }
                            else if (isNonZero(ItemChecks.allInBank(new int[] { DwarfTask.intConsts[13], DwarfTask.intConsts[14], DwarfTask.intConsts[12], DwarfTask.intConsts[15], DwarfTask.intConsts[16], DwarfTask.intConsts[17], DwarfTask.intConsts[19], DwarfTask.intConsts[10], DwarfTask.intConsts[22], DwarfTask.intConsts[24], DwarfTask.intConsts[25] }) ? 1 : 0)) {
                                BankActions.withdrawItem(DwarfTask.intConsts[13], DwarfTask.intConsts[4]);
                                BankActions.withdrawItem(DwarfTask.intConsts[14], DwarfTask.intConsts[4]);
                                BankActions.withdrawItem(DwarfTask.intConsts[12], DwarfTask.intConsts[4]);
                                BankActions.withdrawItem(DwarfTask.intConsts[15], DwarfTask.intConsts[5]);
                                BankActions.withdrawItem(DwarfTask.intConsts[16], DwarfTask.intConsts[5]);
                                BankActions.withdrawItem(DwarfTask.intConsts[17], DwarfTask.intConsts[5]);
                                BankActions.withdrawItem(DwarfTask.intConsts[19], DwarfTask.intConsts[5]);
                                BankActions.withdrawItem(DwarfTask.intConsts[10], DwarfTask.intConsts[9]);
                                BankActions.withdrawItem(DwarfTask.intConsts[22], DwarfTask.intConsts[5]);
                                BankActions.withdrawItem(DwarfTask.intConsts[25], DwarfTask.intConsts[5]);
                                BankActions.withdrawItem(DwarfTask.intConsts[24], DwarfTask.intConsts[3]);
                                BankActions.withdrawItem(DwarfTask.intConsts[11], DwarfTask.intConsts[8]);
                                BankActions.withdrawItem(DwarfTask.intConsts[26], DwarfTask.intConsts[7]);
                            }
                        }
                    }
                }
                if (isNonZero(Inventory.contains(ConstantTables.staminaPotions) ? 1 : 0) && lessThan(Movement.getRunEnergy(), DwarfTask.intConsts[27])) {
                    Inventory.getFirst(ConstantTables.staminaPotions).interact(DwarfTask.strConsts[DwarfTask.intConsts[3]]);
                    Time.sleepTicks(DwarfTask.intConsts[5]);
                }
                if (isNonZero(hasRequiredItems() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()))) {
                    if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(DwarfTask.startPoint), DwarfTask.intConsts[9]) && isNull(NPCs.getNearest(new String[] { DwarfTask.strConsts[DwarfTask.intConsts[18]] }))) {
                        AccBuilderBarrows.status = DwarfTask.strConsts[DwarfTask.intConsts[20]];
                        DwarfQuestSteps.handleStartArea();
                    }
                    if (isNotNull(NPCs.getNearest(new String[] { DwarfTask.strConsts[DwarfTask.intConsts[21]] }))) {
                        if (isZero(Dialog.isOpen() ? 1 : 0)) {
                            TileObjects.getNearest(new String[] { DwarfTask.strConsts[DwarfTask.intConsts[23]] }).interact(DwarfTask.strConsts[DwarfTask.intConsts[4]]);
                            Time.sleepTicks(DwarfTask.intConsts[5]);
                        }
                        ActionRunner.advanceDialog(DwarfTask.dialogOptions);
                    }
                }
                if (equalTo(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), DwarfTask.intConsts[4])) {
                    if (notEquals(Vars.getBit(DwarfTask.intConsts[28]), DwarfTask.intConsts[5])) {
                        if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(DwarfTask.walkPointA), DwarfTask.intConsts[20])) {
                            AccBuilderBarrows.status = DwarfTask.strConsts[DwarfTask.intConsts[2]];
                            Movement.walkTo(DwarfTask.walkPointA);
                            Time.sleepTicks(DwarfTask.intConsts[5]);
                        }
                        if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(DwarfTask.walkPointA), DwarfTask.intConsts[20])) {
                            AccBuilderBarrows.status = DwarfTask.strConsts[DwarfTask.intConsts[29]];
                            ActionRunner.interactWithNpc(DwarfTask.strConsts[DwarfTask.intConsts[30]], DwarfTask.dialogOptions);
                        }
                    }
                    if (equalTo(Vars.getBit(DwarfTask.intConsts[28]), DwarfTask.intConsts[5])) {
                        if (isNonZero(Inventory.contains(new int[] { DwarfTask.intConsts[10] }) ? 1 : 0)) {
                            Inventory.getFirst(new int[] { DwarfTask.intConsts[26] }).useOn(Inventory.getFirst(new int[] { DwarfTask.intConsts[10] }));
                            Time.sleepTicks(DwarfTask.intConsts[5]);
                        }
                        if (isZero(Inventory.contains(new int[] { DwarfTask.intConsts[10] }) ? 1 : 0)) {
                            if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(DwarfTask.walkPointB), DwarfTask.intConsts[20])) {
                                AccBuilderBarrows.status = DwarfTask.strConsts[DwarfTask.intConsts[31]];
                                Movement.walkTo(DwarfTask.walkPointB);
                                Time.sleepTicks(DwarfTask.intConsts[5]);
                            }
                            if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(DwarfTask.walkPointB), DwarfTask.intConsts[20])) {
                                AccBuilderBarrows.status = DwarfTask.strConsts[DwarfTask.intConsts[32]];
                                ActionRunner.interactWithNpc(DwarfTask.strConsts[DwarfTask.intConsts[33]], DwarfTask.dialogOptions);
                            }
                        }
                    }
                }
                if (equalTo(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), DwarfTask.intConsts[34])) {
                    if (notEquals(Vars.getBit(DwarfTask.intConsts[35]), DwarfTask.intConsts[9])) {
                        DwarfTask.completionCount = DwarfTask.intConsts[6];
                        if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(DwarfTask.walkPointB), DwarfTask.intConsts[20])) {
                            AccBuilderBarrows.status = DwarfTask.strConsts[DwarfTask.intConsts[36]];
                            Movement.walkTo(DwarfTask.walkPointB);
                            Time.sleepTicks(DwarfTask.intConsts[5]);
                        }
                        if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(DwarfTask.walkPointB), DwarfTask.intConsts[20])) {
                            AccBuilderBarrows.status = DwarfTask.strConsts[DwarfTask.intConsts[37]];
                            ActionRunner.interactWithNpc(DwarfTask.strConsts[DwarfTask.intConsts[38]], DwarfTask.dialogOptions);
                            ActionRunner.interactWithNpc(DwarfTask.strConsts[DwarfTask.intConsts[34]], DwarfTask.dialogOptions);
                        }
                    }
                    if (equalTo(Vars.getBit(DwarfTask.intConsts[35]), DwarfTask.intConsts[9])) {
                        AccBuilderBarrows.status = DwarfTask.strConsts[DwarfTask.intConsts[39]];
                        ActionRunner.interactWithNpc(DwarfTask.strConsts[DwarfTask.intConsts[40]], DwarfTask.dialogOptions);
                    }
                }
                if (!notEquals(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), DwarfTask.intConsts[41]) || equalTo(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), DwarfTask.intConsts[42])) {
                    AccBuilderBarrows.status = DwarfTask.strConsts[DwarfTask.intConsts[43]];
                    ActionRunner.interactWithNpc(DwarfTask.strConsts[DwarfTask.intConsts[44]], DwarfTask.dialogOptions);
                }
                if (equalTo(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), DwarfTask.intConsts[27])) {
                    if (isZero(Equipment.contains(new int[] { DwarfTask.intConsts[22] }) ? 1 : 0) && isNonZero(Inventory.contains(new int[] { DwarfTask.intConsts[22] }) ? 1 : 0)) {
                        Inventory.getFirst(new int[] { DwarfTask.intConsts[22] }).interact(DwarfTask.strConsts[DwarfTask.intConsts[45]]);
                        Time.sleepTicks(DwarfTask.intConsts[5]);
                    }
                    if (isNonZero(Equipment.contains(new int[] { DwarfTask.intConsts[22] }) ? 1 : 0)) {
                        if (isNotNull(TileItems.getNearest(new int[] { DwarfTask.intConsts[46] }))) {
                            TileItems.getNearest(new int[] { DwarfTask.intConsts[46] }).interact(DwarfTask.strConsts[DwarfTask.intConsts[47]]);
                            Time.sleepTicks(DwarfTask.intConsts[5]);
                        }
                    }
                    if (isNonZero(Inventory.contains(new int[] { DwarfTask.intConsts[46] }) ? 1 : 0)) {
                        if (isNonZero(Inventory.contains(new int[] { DwarfTask.intConsts[25] }) ? 1 : 0) && isZero(Equipment.contains(new int[] { DwarfTask.intConsts[25] }) ? 1 : 0)) {
                            Inventory.getFirst(new int[] { DwarfTask.intConsts[25] }).interact(DwarfTask.strConsts[DwarfTask.intConsts[48]]);
                            Time.sleepTicks(DwarfTask.intConsts[5]);
                        }
                        if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(DwarfTask.walkPointC), DwarfTask.intConsts[18])) {
                            AccBuilderBarrows.status = DwarfTask.strConsts[DwarfTask.intConsts[49]];
                            Movement.walkTo(DwarfTask.walkPointC);
                            Time.sleepTicks(DwarfTask.intConsts[5]);
                        }
                        if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(DwarfTask.walkPointC), DwarfTask.intConsts[18])) {
                            AccBuilderBarrows.status = DwarfTask.strConsts[DwarfTask.intConsts[50]];
                            if (isNull(Players.getLocal().getInteracting())) {
                                NPCs.getNearest(new String[] { DwarfTask.strConsts[DwarfTask.intConsts[41]] }).interact(DwarfTask.strConsts[DwarfTask.intConsts[51]]);
                                Time.sleepTicks(DwarfTask.intConsts[1]);
                            }
                        }
                    }
                    if (isNonZero(Inventory.contains(new int[] { DwarfTask.intConsts[52] }) ? 1 : 0)) {
                        final WorldPoint worldPoint = new WorldPoint(DwarfTask.intConsts[53], DwarfTask.intConsts[54], DwarfTask.intConsts[6]);
                        if ((greaterThan(Players.getLocal().getWorldLocation().distanceTo(DwarfTask.startPoint), DwarfTask.intConsts[9]) && !isNotNull(NPCs.getNearest(new String[] { DwarfTask.strConsts[DwarfTask.intConsts[55]] }))) || lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(worldPoint), DwarfTask.intConsts[41])) {
                            AccBuilderBarrows.status = DwarfTask.strConsts[DwarfTask.intConsts[56]];
                            DwarfQuestSteps.handleStartArea();
                        }
                        if (isNotNull(NPCs.getNearest(new String[] { DwarfTask.strConsts[DwarfTask.intConsts[57]] }))) {
                            if (isZero(Dialog.isOpen() ? 1 : 0)) {
                                AccBuilderBarrows.status = DwarfTask.strConsts[DwarfTask.intConsts[58]];
                                if (lessThan(DwarfTask.completionCount, DwarfTask.intConsts[5])) {
                                    Counter.count += DwarfTask.intConsts[5];
                                    Counter.record(AccBuilderBarrows.counterAddress);
                                    DwarfTask.completionCount += DwarfTask.intConsts[5];
                                    Counter.count = DwarfTask.intConsts[6];
                                    DwarfTask.finished = (DwarfTask.intConsts[6] != 0);
                                }
                                Inventory.getFirst(new int[] { DwarfTask.intConsts[52] }).useOn(TileObjects.getNearest(new String[] { DwarfTask.strConsts[DwarfTask.intConsts[59]] }));
                                Time.sleepTicks(DwarfTask.intConsts[5]);
                            }
                            ActionRunner.advanceDialog(DwarfTask.dialogOptions);
                        }
                    }
                }
            }
        }
    }
    
    private static boolean refEquals(final Object o, final Object o2) {
        return o == o2;
    }
    
    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean atLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean equalTo(final int n, final int n2) {
        return n == n2;
    }
    
    // Queues a request for every supply that is missing from the bank or below its needed amount
    private static void collectBankItems() {
        firstStack: {
            if (isNonZero(Bank.contains(new int[] { DwarfTask.intConsts[11] }) ? 1 : 0)) {
                if (!isNonZero(Bank.contains(new int[] { DwarfTask.intConsts[11] }) ? 1 : 0)) {
                    break firstStack;
                }
                if (!lessThan(Bank.getFirst(new int[] { DwarfTask.intConsts[11] }).getQuantity(), DwarfTask.intConsts[3])) {
                    break firstStack;
                }
            }
            DwarfTask.bankItems.add(new Position(DwarfTask.intConsts[11], DwarfTask.intConsts[3], DialogConstants.staminaPotionPrice));
        }
        if (isZero(Bank.contains(new int[] { DwarfTask.intConsts[25] }) ? 1 : 0)) {
            DwarfTask.bankItems.add(new Position(DwarfTask.intConsts[25], DwarfTask.intConsts[5], DwarfTask.intConsts[60]));
        }
        if (isZero(Bank.contains(new int[] { DwarfTask.intConsts[22] }) ? 1 : 0)) {
            DwarfTask.bankItems.add(new Position(DwarfTask.intConsts[22], DwarfTask.intConsts[5], DwarfTask.intConsts[60]));
        }
        secondStack: {
            if (isNonZero(Bank.contains(new int[] { DwarfTask.intConsts[10] }) ? 1 : 0)) {
                if (!isNonZero(Bank.contains(new int[] { DwarfTask.intConsts[10] }) ? 1 : 0)) {
                    break secondStack;
                }
                if (!lessThan(Bank.getFirst(new int[] { DwarfTask.intConsts[10] }).getQuantity(), DwarfTask.intConsts[9])) {
                    break secondStack;
                }
            }
            DwarfTask.bankItems.add(new Position(DwarfTask.intConsts[10], DwarfTask.intConsts[9], DwarfTask.intConsts[61]));
        }
        if (isZero(Bank.contains(new int[] { DwarfTask.intConsts[19] }) ? 1 : 0)) {
            DwarfTask.bankItems.add(new Position(DwarfTask.intConsts[19], DwarfTask.intConsts[5], DwarfTask.intConsts[60]));
        }
        if (isZero(Bank.contains(new int[] { DwarfTask.intConsts[17] }) ? 1 : 0)) {
            DwarfTask.bankItems.add(new Position(DwarfTask.intConsts[17], DwarfTask.intConsts[5], DwarfTask.intConsts[60]));
        }
        if (isZero(Bank.contains(new int[] { DwarfTask.intConsts[15] }) ? 1 : 0)) {
            DwarfTask.bankItems.add(new Position(DwarfTask.intConsts[15], DwarfTask.intConsts[5], DwarfTask.intConsts[60]));
        }
        if (isZero(Bank.contains(new int[] { DwarfTask.intConsts[16] }) ? 1 : 0)) {
            DwarfTask.bankItems.add(new Position(DwarfTask.intConsts[16], DwarfTask.intConsts[5], DwarfTask.intConsts[60]));
        }
        thirdStack: {
            if (isNonZero(Bank.contains(new int[] { DwarfTask.intConsts[14] }) ? 1 : 0)) {
                if (!isNonZero(Bank.contains(new int[] { DwarfTask.intConsts[14] }) ? 1 : 0)) {
                    break thirdStack;
                }
                if (!lessThan(Bank.getFirst(new int[] { DwarfTask.intConsts[14] }).getQuantity(), DwarfTask.intConsts[4])) {
                    break thirdStack;
                }
            }
            DwarfTask.bankItems.add(new Position(DwarfTask.intConsts[14], DwarfTask.intConsts[4], DwarfTask.intConsts[62]));
        }
        fourthStack: {
            if (isNonZero(Bank.contains(new int[] { DwarfTask.intConsts[12] }) ? 1 : 0)) {
                if (!isNonZero(Bank.contains(new int[] { DwarfTask.intConsts[12] }) ? 1 : 0)) {
                    break fourthStack;
                }
                if (!lessThan(Bank.getFirst(new int[] { DwarfTask.intConsts[12] }).getQuantity(), DwarfTask.intConsts[4])) {
                    break fourthStack;
                }
            }
            DwarfTask.bankItems.add(new Position(DwarfTask.intConsts[12], DwarfTask.intConsts[4], DwarfTask.intConsts[62]));
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(DwarfTask.strConsts[DwarfTask.intConsts[67]])) ? 1 : 0)) {
            DwarfTask.bankItems.add(new Position(DwarfTask.intConsts[63], DwarfTask.intConsts[3], DwarfTask.intConsts[64]));
        }
        if (isZero(Bank.contains(new int[] { DwarfTask.intConsts[13] }) ? 1 : 0)) {
            DwarfTask.bankItems.add(new Position(DwarfTask.intConsts[13], DwarfTask.intConsts[42], DwarfTask.intConsts[62]));
        }
    }
    
    private static boolean hasRequiredItems() {
        return isPositive(Inventory.getCount(new int[] { DwarfTask.intConsts[25] })) && isPositive(Inventory.getCount(new int[] { DwarfTask.intConsts[16] })) && isNonZero(Inventory.contains(new int[] { DwarfTask.intConsts[17] }) ? 1 : 0) && isNonZero(Inventory.contains(new int[] { DwarfTask.intConsts[19] }) ? 1 : 0) && isNonZero(Inventory.contains(new int[] { DwarfTask.intConsts[10] }) ? 1 : 0) && isNonZero(Inventory.contains(new int[] { DwarfTask.intConsts[22] }) ? 1 : 0) && isNonZero(Inventory.contains(new int[] { DwarfTask.intConsts[26] }) ? 1 : 0);
    }
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean lessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static String decodeXor(String s, final String s2) {
        s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = s2.toCharArray();
        int n = DwarfTask.intConsts[6];
        final char[] charArray2 = s.toCharArray();
        final int length = charArray2.length;
        int i = DwarfTask.intConsts[6];
        while (lessThan(i, length)) {
            sb.append((char)(charArray2[i] ^ charArray[n % charArray.length]));
            ++n;
            ++i;
            if ("  ".length() == " ".length()) {
                return null;
            }
        }
        return String.valueOf(sb);
    }
    
    private static String decryptDes(final String data, final String secret) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8)), DwarfTask.intConsts[21]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(DwarfTask.intConsts[8], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
