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
import net.unethicalite.api.widgets.Dialog;

public class BarrowsTask2 implements Task
{
    private static int[] numbers;

    static
    {
        initNumbers();
        initStrings();
    }

    static int completionCount = 0;
    private static WorldPoint fishPoint;
    private static WorldPoint cookPoint;
    private static WorldPoint firePoint;
    private static WorldPoint altarPoint;
    static boolean dialogSeen = false;
    private static WorldPoint bankPoint;
    private static WorldPoint dialogPoint;
    private static int progressVarp = numbers[24];
    private static String[] strings;
    static String[] dialogOptions;
    static WorldArea barracksArea = new WorldArea(numbers[65], numbers[66],
        numbers[24], numbers[25], numbers[2]);
    public static List<Position> purchaseList = new ArrayList<>();
    static boolean finished;
    public static boolean running;

    static
    {
        String[] items = new String[numbers[22]];
        items[numbers[2]]
            = strings[numbers[67]];
        items[numbers[1]]
            = strings[numbers[68]];
        items[numbers[3]]
            = strings[numbers[69]];
        items[numbers[5]]
            = strings[numbers[19]];
        items[numbers[6]]
            = strings[numbers[70]];
        items[numbers[13]]
            = strings[numbers[71]];
        items[numbers[15]]
            = strings[numbers[72]];
        items[numbers[7]]
            = strings[numbers[73]];
        dialogOptions = items;

        bankPoint = new WorldPoint(numbers[74],
            numbers[75], numbers[2]);
        fishPoint = new WorldPoint(numbers[76],
            numbers[77], numbers[2]);
        cookPoint = new WorldPoint(numbers[78],
            numbers[79], numbers[2]);
        firePoint = new WorldPoint(numbers[80],
            numbers[81], numbers[2]);
        altarPoint = new WorldPoint(numbers[82],
            numbers[83], numbers[2]);
        dialogPoint = new WorldPoint(numbers[84],
            numbers[85], numbers[2]);
    }

    private static boolean isNotNull(Object o)
    {
        return o != null;
    }

    @Override
    public String getTaskName()
    {
        return strings[numbers[63]];
    }

    @Override
    public boolean isFinished()
    {
        return numbers[2] != 0;
    }

    private static boolean hasRequiredItems()
    {
        return isPositive(Inventory.getCount(numbers[8]))
            && isPositive(
                Inventory.getCount(strings[numbers[52]]))
            && isPositive(
                Inventory.getCount(strings[numbers[53]]))
            && isPositive(
                Inventory.getCount(strings[numbers[54]]))
            && isPositive(
                Inventory.getCount(strings[numbers[55]]))
            && isPositive(Inventory.getCount(
                strings[numbers[56]]))
            && isPositive(Inventory.getCount(numbers[17]))
            && isNonZero(Inventory.contains(ConstantTables.staminaPotions)
                ? numbers[1]
                : numbers[2]);
    }

    public static void runTask()
    {
        if (lessThan(Skills.getLevel(Skill.FISHING), numbers[0]))
        {
            FishingBot.runLoop();
        }
        if (atLeast(Skills.getLevel(Skill.FISHING), numbers[0]))
        {
            if (isNonZero(running ? numbers[1]
                : numbers[2]))
            {
                GeOfferBot.processOffers(purchaseList);
                if (lessThan(purchaseList.size(),
                    numbers[1]))
                {
                    System.out.println(strings[numbers[2]]);
                    running = numbers[2] != 0;
                }
            }
            if (isZero(
                running ? numbers[1] : numbers[2]))
            {
                if (isZero(hasRequiredItems() ? numbers[1]
                    : numbers[2])
                    && lessThan(ItemChecks.getVarpValue(progressVarp),
                        numbers[1]))
                {
                    if (isZero(Inventory.contains(strings[numbers[1]]) ? numbers[1]
                        : numbers[2]))
                    {
                        BankLocation nearest = BankLocation.getNearest();
                        if (isNotNull(nearest)
                            && isZero(nearest.getArea()
                                .contains(Players.getLocal().getWorldLocation())
                                    ? numbers[1]
                                    : numbers[2]))
                        {
                            AccBuilderBarrows.status = strings[numbers[3]];
                            BankActions.walkToBank(nearest);
                        }
                        if (isNotNull(nearest)
                            && isNonZero(nearest.getArea()
                                .contains(Players.getLocal().getWorldLocation())
                                    ? numbers[1]
                                    : numbers[2]))
                        {
                            if (isZero(Bank.isOpen() ? numbers[1]
                                : numbers[2]))
                            {
                                BankActions.openNearestBank();
                                Time.sleepUntil(() -> Bank.isOpen(),
                                    numbers[4]);
                            }
                            if (isNonZero(Bank.isOpen() ? numbers[1]
                                : numbers[2]))
                            {
                                AccBuilderBarrows.status = strings[numbers[5]];
                                if (isPositive(Inventory.getAll().size()))
                                {
                                    Bank.depositInventory();
                                    Time.sleepTicks(numbers[6]);
                                }

                                if (isPositive(Equipment.getAll().size()))
                                {
                                    Bank.depositEquipment();
                                    Time.sleepTicks(numbers[3]);
                                }

                                int[] requiredItems = new int[] {
                                    numbers[8], numbers[9],
                                    numbers[10], numbers[11],
                                    numbers[12], numbers[14],
                                    numbers[16] };

                                if (isZero(ItemChecks.allInBank(requiredItems)
                                    ? numbers[1]
                                    : numbers[2]))
                                {
                                    buildRequirements();
                                    System.out.println(strings[numbers[6]]);
                                    running = numbers[1] != 0;
                                    return;
                                }

                                requiredItems
                                    = new int[] { numbers[8],
                                        numbers[9], numbers[10],
                                        numbers[11], numbers[12],
                                        numbers[14] };

                                if (isNonZero(ItemChecks.allInBank(requiredItems)
                                    ? numbers[1]
                                    : numbers[2]))
                                {
                                    BankActions.withdrawItem(
                                        numbers[8], numbers[0]);
                                    BankActions.withdrawItem(
                                        numbers[14], numbers[0]);
                                    BankActions.withdrawItem(
                                        numbers[9], numbers[1]);
                                    BankActions.withdrawItem(
                                        numbers[10], numbers[1]);
                                    BankActions.withdrawItem(
                                        numbers[11], numbers[0]);
                                    BankActions.withdrawItem(
                                        numbers[12], numbers[1]);
                                    BankActions.withdrawItem(
                                        numbers[16], numbers[5]);
                                    BankActions.withdrawItem(
                                        numbers[17],
                                        numbers[18]);
                                }
                            }
                        }
                    }
                }
                if (isNonZero(
                    Inventory.contains(ConstantTables.staminaPotions)
                        ? numbers[1]
                        : numbers[2])
                    && lessThan(Movement.getRunEnergy(),
                        numbers[19]))
                {
                    Inventory.getFirst(ConstantTables.staminaPotions)
                        .interact(strings[numbers[13]]);
                    Time.sleepTicks(numbers[1]);
                }
                if (isNonZero(hasRequiredItems() ? numbers[1]
                    : numbers[2])
                    && lessThan(ItemChecks.getVarpValue(progressVarp),
                        numbers[1]))
                {
                    if (isZero(Inventory.contains(numbers[20])
                        ? numbers[1]
                        : numbers[2]))
                    {

                        if (greaterThan(
                            Players.getLocal().getWorldLocation().distanceTo(
                                bankPoint),
                            numbers[0]))
                        {
                            AccBuilderBarrows.status = strings[numbers[15]];
                            if (isNonZero(Dialog.isOpen()
                                ? numbers[1]
                                : numbers[2]))
                            {
                                Dialog.close();
                            }
                            Movement.walkTo(bankPoint);
                            Time.sleepTicks(numbers[1]);
                        }
                        if (atMost(
                            Players.getLocal().getWorldLocation().distanceTo(
                                bankPoint),
                            numbers[21]))
                        {
                            AccBuilderBarrows.status = strings[numbers[7]];
                            ActionRunner.interactWithNpc(strings[numbers[22]], dialogOptions);
                        }
                    }
                }

                if (equalTo(ItemChecks.getVarpValue(progressVarp),
                    numbers[1]))
                {
                    if (isNonZero(Inventory.contains(numbers[20])
                        ? numbers[1]
                        : numbers[2]))
                    {
                        if (isZero(Inventory.contains(strings[numbers[23]])
                            ? numbers[1]
                            : numbers[2]))
                        {
                            completionCount = numbers[2];
                            if (isZero(Inventory.contains(strings[numbers[0]])
                                ? numbers[1]
                                : numbers[2]))
                            {
                                if (greaterThan(Players.getLocal()
                                    .getWorldLocation()
                                    .distanceTo(cookPoint),
                                    numbers[6]))
                                {
                                    AccBuilderBarrows.status = strings[numbers[24]];
                                    Movement.walkTo(cookPoint);
                                }
                                if (atMost(Players.getLocal()
                                    .getWorldLocation()
                                    .distanceTo(cookPoint),
                                    numbers[6]))
                                {
                                    AccBuilderBarrows.status = strings[numbers[21]];
                                    if (isZero(Inventory.contains(strings[numbers[25]])
                                        ? numbers[1]
                                        : numbers[2]))
                                    {
                                        if (isNotNull(
                                            TileObjects.getNearest(strings[numbers[26]])))
                                        {
                                            TileObjects.getNearest(strings[numbers[27]])
                                                .interact(strings[numbers[28]]);
                                            Time.sleepTicks(numbers[3]);
                                        }
                                    }
                                }
                            }
                            if (isNonZero(Inventory.contains(strings[numbers[29]])
                                ? numbers[1]
                                : numbers[2]))
                            {
                                if (isZero(
                                    barracksArea
                                        .contains(Players.getLocal()
                                            .getWorldLocation())
                                            ? numbers[1]
                                            : numbers[2]))
                                {
                                    AccBuilderBarrows.status = strings[numbers[30]];
                                    if (isZero(Dialog.isOpen()
                                        ? numbers[1]
                                        : numbers[2]))
                                    {
                                        Movement.walkTo(dialogPoint);
                                        Time.sleepTicks(numbers[1]);
                                    }
                                    ActionRunner.advanceDialog(
                                        dialogOptions);
                                }
                                if (isNonZero(
                                    barracksArea
                                        .contains(Players.getLocal()
                                            .getWorldLocation())
                                            ? numbers[1]
                                            : numbers[2]))
                                {
                                    if (isNonZero(Inventory.contains(strings[numbers[31]])
                                        ? numbers[1]
                                        : numbers[2]))
                                    {
                                        AccBuilderBarrows.status = strings[numbers[32]];
                                        if (greaterThan(
                                            Players.getLocal().getWorldLocation()
                                                .distanceTo(
                                                    TileObjects.getNearest(
                                                        strings[numbers[33]]).getWorldLocation()),
                                            numbers[3]))
                                        {
                                            Movement.walkTo(
                                                TileObjects.getNearest(
                                                    strings[numbers[34]]).getWorldLocation());
                                            Time.sleepTicks(numbers[6]);
                                        }
                                        if (isZero(Dialog.isOpen()
                                            ? numbers[1]
                                            : numbers[2]))
                                        {
                                            Inventory
                                                .getFirst(strings[numbers[35]])
                                                .useOn(TileObjects.getNearest(
                                                    strings[numbers[36]]));
                                            Time.sleepTicks(numbers[3]);
                                        }
                                        ActionRunner.advanceDialog(
                                            dialogOptions);
                                    }
                                    if (isZero(Inventory.contains(strings[numbers[37]])
                                        ? numbers[1]
                                        : numbers[2]))
                                    {
                                        if (isZero(dialogSeen
                                            ? numbers[1]
                                            : numbers[2]))
                                        {
                                            AccBuilderBarrows.status = strings[numbers[38]];
                                            ActionRunner.interactWithNpc(
                                                strings[numbers[20]],
                                                dialogOptions);
                                            if (isNonZero(Dialog.getText().contains(
                                                strings[numbers[39]])
                                                    ? numbers[1]
                                                    : numbers[2]))
                                            {
                                                dialogSeen = numbers[1] != 0;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (equalTo(ItemChecks.getVarpValue(progressVarp),
                    numbers[5]))
                {
                    if (isZero(Inventory.contains(strings[numbers[40]])
                        ? numbers[1]
                        : numbers[2]))
                    {
                        if (isZero(Inventory.contains(strings[numbers[41]])
                            ? numbers[1]
                            : numbers[2]))
                        {
                            AccBuilderBarrows.status = strings[numbers[42]];
                            NPCs.getNearest(numbers[43])
                                .interact(strings[numbers[44]]);
                            Time.sleepTicks(numbers[13]);
                        }
                    }

                    if (isNonZero(Inventory.contains(strings[numbers[45]])
                        ? numbers[1]
                        : numbers[2]))
                    {
                        AccBuilderBarrows.status
                            = strings[numbers[46]];
                        ActionRunner.interactWithNpc(strings[numbers[47]], dialogOptions);
                    }
                }

                if (isNonZero(Inventory.contains(strings[numbers[48]])
                    ? numbers[1]
                    : numbers[2]))
                {
                    if (greaterThan(Players.getLocal()
                        .getWorldLocation()
                        .distanceTo(bankPoint),
                        numbers[13]))
                    {
                        AccBuilderBarrows.status = strings[numbers[49]];
                        Movement.walkTo(bankPoint);
                        Time.sleepTicks(numbers[1]);
                    }

                    if (atMost(
                        Players.getLocal().getWorldLocation().distanceTo(
                            bankPoint),
                        numbers[13]))
                    {
                        AccBuilderBarrows.status = strings[numbers[50]];
                        if (lessThan(completionCount, numbers[1]))
                        {
                            Counter.count += numbers[1];
                            Counter.record(AccBuilderBarrows.counterAddress);
                            completionCount += numbers[1];
                            Counter.count = numbers[2];
                            finished = numbers[2] != 0;
                        }

                        ActionRunner.interactWithNpc(strings[numbers[51]], dialogOptions);
                    }
                }
            }
        }
    }

    // Queues every item missing from the bank for purchase
    private static void buildRequirements()
    {
        if (isZero(Bank.contains(numbers[12])
            ? numbers[1]
            : numbers[2]))
        {
            purchaseList.add(new Position(numbers[12], numbers[1], numbers[57]));
        }

        if (isZero(Bank.contains(numbers[10])
            ? numbers[1]
            : numbers[2]))
        {
            purchaseList.add(new Position(numbers[10], numbers[1], numbers[4]));
        }

        if (isZero(Bank.contains(numbers[9])
            ? numbers[1]
            : numbers[2]))
        {
            purchaseList.add(new Position(numbers[9], numbers[1], numbers[4]));
        }

        if (isZero(Bank.contains(numbers[14])
            ? numbers[1]
            : numbers[2]))
        {
            purchaseList.add(new Position(numbers[14], numbers[24], numbers[4]));
        }

        if (isZero(Bank.contains(numbers[16])
            ? numbers[1]
            : numbers[2]))
        {
            purchaseList.add(new Position(numbers[16], numbers[24], DialogConstants.staminaPotionPrice));
        }

        if (isZero(
            Bank.contains(numbers[11])
                ? numbers[1]
                : numbers[2]))
        {
            purchaseList.add(new Position(numbers[11], numbers[0], numbers[58]));
        }

        if (isZero(Bank
            .contains(item -> item.getName()
                .toLowerCase()
                .contains(strings[numbers[64]]))
                    ? numbers[1]
                    : numbers[2]))
        {
            purchaseList.add(new Position(numbers[59], numbers[13], numbers[60]));
        }

        if (isZero(Bank.contains(numbers[8])
            ? numbers[1]
            : numbers[2]))
        {
            purchaseList.add(new Position(numbers[8], numbers[52], numbers[61]));
        }
    }

    @Override
    public boolean isReady()
    {
        return ItemChecks.getVarpValue(progressVarp) >= numbers[13];
    }

    @Override
    public int getDelay()
    {
        try
        {
            BarrowsTask2.runTask();
        } catch (Exception ex)
        {
            ex.printStackTrace();
            return numbers[62];
        }
        return numbers[62];
    }

    // Builds the lookup table of numeric constants
    private static void initNumbers()
    {
        numbers = new int[87];
        numbers[0] = 3 + 62 - -25 + 94 ^ 60 + 130 - 101 + 89;
        numbers[1] = " ".length();
        numbers[2] = (0x51 ^ 0x3d ^ (0xe3 ^ 0xa9)) & (127 + 0 - 80 + 121 ^ 112 + 32 - 66 + 64 ^ -" ".length());
        numbers[3] = "  ".length();
        numbers[4] = ~0x6054 & 0x73dc;
        numbers[5] = "   ".length();
        numbers[6] = 1 ^ 5;
        numbers[7] = 0x84 ^ 0x80 ^ "   ".length();
        numbers[8] = ~0x6008 & 0x7f4f;
        numbers[9] = -(~0xa1b & 0x2e1f) & (~0x800 & 0x2fbb);
        numbers[10] = -(~0x1202 & 0x3a03) & (~0x544c & 0x7d7f);
        numbers[11] = ~0x7646 & 0x777f;
        numbers[12] = ~0x30a1 & 0x36af;
        numbers[13] = 0xb3 ^ 0x81 ^ (0x31 ^ 6);
        numbers[14] = ~0x2005 & 0x3f4f;
        numbers[15] = 91 + 78 - 102 + 71 ^ 22 + 80 - 74 + 112;
        numbers[16] = ~0xaa4 & 0x3bf5;
        numbers[17] = -(~0x3e8 & 0x67fd) & (~0x800 & 0x6ff7);
        numbers[18] = -(~0x1ac0 & 0x7ed7) & (~0x1800 & 0x7ffe);
        numbers[19] = 0xc ^ 0x67 ^ (0xe5 ^ 0xbc);
        numbers[20] = 142 + 146 - 245 + 115 ^ 67 + 114 - 122 + 74;
        numbers[21] = 0x8b ^ 0x87;
        numbers[22] = 0x43 ^ 0x4b;
        numbers[23] = 0xb9 ^ 0x8c ^ (0x69 ^ 0x55);
        numbers[24] = 0x3f ^ 0x34;
        numbers[25] = 0xa0 ^ 0xad;
        numbers[26] = 90 + 165 - 216 + 139 ^ 67 + 25 - -59 + 37;
        numbers[27] = 0x99 ^ 0x96;
        numbers[28] = 95 + 77 - 114 + 87 ^ 45 + 6 - 27 + 105;
        numbers[29] = 0x3f ^ 0x2e;
        numbers[30] = 0xa ^ 0x18;
        numbers[31] = 0x74 ^ 0x67;
        numbers[32] = 0x78 ^ 0x6c;
        numbers[33] = 0xbc ^ 0xb3 ^ (0x32 ^ 0x28);
        numbers[34] = 0x28 ^ 0x53 ^ (0x12 ^ 0x7f);
        numbers[35] = 0x5e ^ 0x49;
        numbers[36] = 0xa7 ^ 0xbf;
        numbers[37] = 0x8f ^ 0x96;
        numbers[38] = 0x95 ^ 0x91 ^ (0x24 ^ 0x3a);
        numbers[39] = 0x33 ^ 0x1c ^ (0x95 ^ 0xa6);
        numbers[40] = 0x88 ^ 0x95;
        numbers[41] = 0x3b ^ 0x25;
        numbers[42] = 0x33 ^ 0x2c;
        numbers[43] = ~0x600a & 0x6ffa;
        numbers[44] = 65 + 23 - 82 + 140 ^ 112 + 10 - -39 + 17;
        numbers[45] = 27 + 125 - 138 + 214 ^ 98 + 181 - 93 + 11;
        numbers[46] = 0x28 ^ 0x4d ^ (0x6b ^ 0x2c);
        numbers[47] = 0x63 ^ 0x40;
        numbers[48] = 0x61 ^ 0x75 ^ (0x24 ^ 0x14);
        numbers[49] = 0xfb ^ 0xad ^ (0x13 ^ 0x60);
        numbers[50] = 0x87 ^ 0xa1;
        numbers[51] = 0xb4 ^ 0x93;
        numbers[52] = 0x33 ^ 0x1b;
        numbers[53] = 0x89 ^ 0xa0;
        numbers[54] = 0x73 ^ 0x7f ^ (0xac ^ 0x8a);
        numbers[55] = 0x63 ^ 0x48;
        numbers[56] = 0x50 ^ 0x7c;
        numbers[57] = -(~0x3e08 & 0x7e1f) & (~0x4c0 & 0x67fe);
        numbers[58] = ~0x401 & 0x5f5;
        numbers[59] = -(~0x41b & 0x151f) & (~0x20 & 0x3fef);
        numbers[60] = -(~0x48 & 0x1a5e) & (~0x40 & 0x7bfd);
        numbers[61] = -(~0x50cd & 0x7cdf) & (~0x40 & 0x2fd5);
        numbers[62] = 0xe5 ^ 0x81;
        numbers[63] = 0x42 ^ 0x6f;
        numbers[64] = 0x8c ^ 0xa2;
        numbers[65] = -(~0x4bc0 & 0x7bc4) & (~0x41b0 & 0x7bfb);
        numbers[66] = -(~0x3930 & 0x7936) & (~0x1210 & 0x5f7f);
        numbers[67] = 122 + 93 - 209 + 185 ^ 137 + 87 - 186 + 106;
        numbers[68] = 121 + 66 - 76 + 19 ^ 63 + 173 - 150 + 92;
        numbers[69] = 9 + 88 - 30 + 79 ^ 114 + 32 - 1 + 18;
        numbers[70] = 0x42 ^ 0x7d ^ (0x5e ^ 0x52);
        numbers[71] = 0xbd ^ 0xac ^ (0x82 ^ 0xa7);
        numbers[72] = 0x48 ^ 0x7d;
        numbers[73] = 0x52 ^ 0x37 ^ (0x17 ^ 0x44);
        numbers[74] = ~0x6478 & 0x6f7b;
        numbers[75] = ~0x301f & 0x3dbf;
        numbers[76] = -(~0x6348 & 0x77d9) & (~0x2004 & 0x3ef7);
        numbers[77] = ~0x6053 & 0x6dff;
        numbers[78] = -(0x7b ^ 0x6a) & (~0x4000 & 0x4a57);
        numbers[79] = -(~0x1d1 & 0x53db) & (~0x50 & 0x5fff);
        numbers[80] = -(~0x3e41 & 0x7fc5) & (~0x3008 & 0x7bdf);
        numbers[81] = ~0x4205 & 0x4f77;
        numbers[82] = -(~0xd1d & 0x5dbf) & (~0x2500 & 0x7fef);
        numbers[83] = ~0x3282 & 0x3ff7;
        numbers[84] = -(~0x46d0 & 0x67df) & (~0x4480 & 0x6fdf);
        numbers[85] = -(~0xce2 & 0x7ef3) & (~0x80 & 0x7fff);
        numbers[86] = "  ".length() ^ (0x12 ^ 0x27);
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static boolean isPositive(int i)
    {
        return i > 0;
    }

    private static boolean greaterThan(int i, int j)
    {
        return i > j;
    }

    private static boolean atMost(int i, int j)
    {
        return i <= j;
    }

    private static boolean lessThan(int i, int j)
    {
        return i < j;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    private static boolean equalTo(int i, int j)
    {
        return i == j;
    }

    private static boolean atLeast(int i, int j)
    {
        return i >= j;
    }

    private static String decodeXor(String input, String KEY)
    {
        char[] keyCharArray = KEY.toCharArray();
        input = new String(
            Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)),
            StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();

        int j = numbers[2];
        char[] chars = input.toCharArray();
        int length = chars.length;
        int character;

        for (int i = numbers[2]; lessThan(i, length); i++)
        {
            character = chars[i];
            output.append((char)(character
                ^ keyCharArray[j++ % keyCharArray.length]));
        }
        return String.valueOf(output);
    }

    private static String decryptDes(String input, String key)
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                .digest(key.getBytes(StandardCharsets.UTF_8)), numbers[22]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(numbers[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                .decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptWithDigestKey(String input, String key)
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(numbers[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                .decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    // Decodes the lookup table of text constants
    private static void initStrings()
    {
        strings
            = new String[numbers[86]];
        strings[numbers[2]] = decryptDes("", "");
        strings[numbers[1]] = decryptWithDigestKey("", "");
        strings[numbers[3]] = decryptWithDigestKey("", "");
        strings[numbers[5]] = decryptDes("", "");
        strings[numbers[6]] = decryptDes("",
            "");
        strings[numbers[13]] = decryptWithDigestKey("", "");
        strings[numbers[15]] = decryptDes("", "");
        strings[numbers[7]] = decryptDes("", "");
        strings[numbers[22]] = decryptWithDigestKey("", "");
        strings[numbers[23]] = decodeXor("", "");
        strings[numbers[0]] = decodeXor("", "");
        strings[numbers[24]] = decryptWithDigestKey("", "");
        strings[numbers[21]] = decodeXor("", "");
        strings[numbers[25]] = decryptDes("", "");
        strings[numbers[26]] = decodeXor("", "");
        strings[numbers[27]] = decryptWithDigestKey("", "");
        strings[numbers[28]] = decryptDes("", "");
        strings[numbers[29]] = decodeXor("", "");
        strings[numbers[30]] = decryptWithDigestKey("", "");
        strings[numbers[31]] = decodeXor("", "");
        strings[numbers[32]] = decryptDes("", "");
        strings[numbers[33]] = decodeXor("", "");
        strings[numbers[34]] = decryptDes("", "");
        strings[numbers[35]] = decryptWithDigestKey("", "");
        strings[numbers[36]] = decryptDes("", "");
        strings[numbers[37]] = decryptDes("", "");
        strings[numbers[38]] = decryptWithDigestKey("", "");
        strings[numbers[20]] = decryptDes("", "");
        strings[numbers[39]] = decryptWithDigestKey("",
            "");
        strings[numbers[40]] = decryptWithDigestKey("", "");
        strings[numbers[41]] = decryptDes("", "");
        strings[numbers[42]] = decryptWithDigestKey("", "");
        strings[numbers[44]] = decryptDes("", "");
        strings[numbers[45]] = decodeXor("", "");
        strings[numbers[46]] = decryptDes("", "");
        strings[numbers[47]] = decryptDes("", "");
        strings[numbers[48]] = decryptDes("", "");
        strings[numbers[49]] = decodeXor("", "");
        strings[numbers[50]] = decryptWithDigestKey("", "");
        strings[numbers[51]] = decryptWithDigestKey("", "");
        strings[numbers[52]] = decodeXor("", "");
        strings[numbers[53]] = decryptWithDigestKey("", "");
        strings[numbers[54]] = decryptDes("", "");
        strings[numbers[55]] = decryptWithDigestKey("", "");
        strings[numbers[56]] = decryptDes("", "");
        strings[numbers[63]] = decodeXor("", "");
        strings[numbers[64]] = decodeXor("", "");
        strings[numbers[67]] = decryptDes("",
            "");
        strings[numbers[68]] = decryptDes("", "");
        strings[numbers[69]] = decryptDes("",
            "");
        strings[numbers[19]] = decryptDes("", "");
        strings[numbers[70]] = decryptDes("", "");
        strings[numbers[71]] = decryptWithDigestKey("", "");
        strings[numbers[72]] = decryptDes("",
            "");
        strings[numbers[73]] = decryptDes("", "");
    }
}
