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

import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class Dealer
{
    private static String decryptAes(String input, String key) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            byte[] decodedInput = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedInput);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptDes(String encryptedInput, String key) {
        try {
            // Derive the key from a digest of the key string
            byte[] keyBytes = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            keyBytes = Arrays.copyOf(keyBytes, 8); // Adjust the key size for DES
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DES");

            // Create a Cipher instance for DES
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            // Decode the Base64 input and decrypt it
            byte[] decodedInput = Base64.getDecoder().decode(encryptedInput.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedInput);

            // Convert decrypted bytes into a string
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null; // Return null if an exception occurs
    }

    // Decoded text constants
    private  static String[] strings;

    static {
        initStrings();
    }

    private static void initStrings() {
        strings = new String[43];
        strings[0] = decryptDes("", "");
        strings[1] = decryptAes("", "");
        strings[2] = decryptDes("", "");
        strings[3] = decodeXor("", "");
        strings[4] = decodeXor("", "");
        strings[6] = decryptDes("", "");
        strings[9] = decryptDes("", "");
        strings[10] = decodeXor("", "");
        strings[11] = decodeXor("", "");
        strings[12] = decodeXor("", "");
        strings[13] = decodeXor("", "");
        strings[14] = decryptAes("", "");
        strings[15] = decodeXor("", "");
        strings[17] = decryptDes("", "");
        strings[18] = decryptDes("", "");
        strings[19] = decodeXor("", "");
        strings[20] = decryptDes("", "");
        strings[38] = decodeXor("", "");
        strings[39] = decryptAes("", "");
        strings[40] = decodeXor("", "");
    }

    private static String decodeXor(String encodedString, String key) {

        encodedString = new String(java.util.Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decodedString = new StringBuilder();
        char[] keyArray = key.toCharArray();
        int keyIndex = 0;
        for (char c : encodedString.toCharArray()) {

            decodedString.append((char) (c ^ keyArray[keyIndex % keyArray.length]));
            keyIndex++;
        }
        return decodedString.toString();
    }


    private static int[] intTable;

    static {
        initIntTable();
    }
    private static void initIntTable() {
        intTable = new int[44];
        intTable[0] = ((0x1B ^ 0x22 ^ (0xED ^ 0xD8)) & ((0xF6 ^ 0x84 ^ (0xC4 ^ 0x8B)) ^ (-(" "==" "?1:0))));
        intTable[1] = 1;
        intTable[2] = 2;
        intTable[3] = 3;
        intTable[4] = (0x33 ^ 0x37);
        intTable[5] = (-((~0x200 & 0x6662)) & ((~0x804 & 0x7fed)));
        intTable[6] = 5;
        intTable[7] = (-(~0x2430 & 0x7637) & (~0x0 & 0x5bfe));
        intTable[8] = (~0x817 & 0xebf);
        intTable[9] = ((0x70 ^ 0x76));
        intTable[10] = 7;
        intTable[11] = ((0x25 ^ 0x2d));
        intTable[12] = ((0x81 ^ 0x88));
        intTable[13] = ((0xf5 ^ 0xba) ^ (0xf0 ^ 0xb5));
        intTable[14] = 11;
        intTable[15] = ((0xb6 ^ 0xba));
        intTable[16] = ((~0x6412 & 0x7d76));
        intTable[17] = ((0x60 ^ 0x1) ^ (0x2c ^ 0x40));
        intTable[18] = ((0x51 ^ 0x5f));
        intTable[19] = ((0xbb ^ 0xb4));
        intTable[20] = ((0xd8 ^ 0xab) ^ (0x46 ^ 0x25));
        intTable[21] = (-(~0x9a8 & 0x4da9) & (~0x20 & 0x64fa));
        intTable[22] = ((~0x1a11 & 0x1ff7));
        intTable[23] = ((~0x10a0 & 0x7ffe));
        intTable[24] = ((~0x2291 & 0x37db));
        intTable[25] = (-(~0x1984 & 0x5d86) & (~0x1850 & 0x5e7f));
        intTable[26] = ((~0x5980 & 0x5bab));
        intTable[27] = ((~0x443 & 0xffb));
        intTable[28] = (-(~0x2000 & 0x3c53) & (~0x100 & 0x1f7f));
        intTable[29] = (-(~0xd95 & 0x3df5) & (~0x0 & 0x3fff));
        intTable[30] = ((~0x1854 & 0x1a7e));
        intTable[31] = (-(~0xb20 & 0x4ba7) & (~0x39 & 0x5fff));
        intTable[32] = (-(~0x3351 & 0x7f55) & (~0x2008 & 0x6dff));
        intTable[33] = ((~0x5022 & 0x7eee));
        intTable[34] = ((~0xc54 & 0x6dfc));
        intTable[35] = ((~0x6000 & 0x7f47));
        intTable[36] = (-(~0x2b6c & 0x3b6f) & (~0x669 & 0x17fb));
        intTable[37] = (-(~0x32c6 & 0x7ee7) & (~0x200a & 0x6fae));
        intTable[38] = 17;
        intTable[39] = ((0x5d ^ 0x12) ^ (0x3c ^ 0x61));
        intTable[40] = ((0x3 ^ 0x10));
        intTable[41] = (~0x10 & 0x575);
        intTable[42] = -(~0x0 & 0x6b55) & (~0x1088 & 0x7fff);
        intTable[43] = ((0x6a ^ 0x7e));
    }

    private static boolean isPositive(int i1) {
        return i1 > 0;
    }

    private static boolean isZero(int i1) {
        return i1 == 0;
    }


    private static boolean isNonNull(Object i1) {
        return i1 != null;
    }

    private static boolean atLeast(int a, int b) {
        return a >= b;
    }
    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean isNonZero(int i1) {
        return i1 != 0;
    }


    public static List<Position> bankItems = new ArrayList<>();

    public static void scanBank() {
        if (isZero(Bank.contains(firstItemId)?1:0)) {
            bankItems.add(new Position(firstItemId, intTable[1], intTable[21]));
        }

        if (isZero(Bank.contains(secondItemId)?1:0)) {
            bankItems.add(new Position(secondItemId, intTable[1], intTable[22]));
        }

        if (isZero(Bank.contains(intTable[8])?1:0)) {
            bankItems.add(new Position(intTable[8], intTable[1], intTable[23]));
        }

        if (isZero(Bank.contains(intTable[7])?1:0)) {
            bankItems.add(new Position(intTable[7], intTable[1], intTable[24]));
        }

        if (isZero(Bank.contains(intTable[25])?1:0)) {
            bankItems.add(new Position(intTable[25], intTable[5], intTable[13]));
        }

        if (isZero(Bank.contains(intTable[26])?1:0)) {
            bankItems.add(new Position(intTable[26], intTable[27], intTable[13]));
        }

        if (isZero(Bank.contains(intTable[28])?1:0)) {
            bankItems.add(new Position(intTable[28], intTable[29], intTable[13]));
        }

        if (isZero(Bank.contains(intTable[30])?1:0)) {
            bankItems.add(new Position(intTable[30], intTable[31], intTable[13]));
        }

        if (isNonZero(Bank.contains(intTable[25])?1:0)) {
            if (lessThan(Bank.getFirst(intTable[25]).getQuantity(), intTable[32])) {
                bankItems.add(new Position(intTable[25], intTable[5], intTable[13]));
            }
        }

        if (isNonZero(Bank.contains(intTable[26])?1:0)) {
            if (lessThan(Bank.getFirst(intTable[26]).getQuantity(), intTable[32])) {
                bankItems.add(new Position(intTable[26], intTable[27], intTable[13]));
            }
        }

        if (isNonZero(Bank.contains(intTable[28])?1:0)) {
            if (lessThan(Bank.getFirst(intTable[28]).getQuantity(), intTable[32])) {
                bankItems.add(new Position(intTable[28], intTable[29], intTable[13]));
            }
        }

        if (isNonZero(Bank.contains(intTable[30])?1:0)) {
            if (lessThan(Bank.getFirst(intTable[30]).getQuantity(), intTable[32])) {
                bankItems.add(new Position(intTable[30], intTable[31], intTable[13]));
            }
        }

        if (isZero(Bank.contains(i -> i.getName().toLowerCase().contains(strings[40])) ? 1 : 0)) {
            bankItems.add(new Position(intTable[33], intTable[6], intTable[34]));
        }

        if (isZero(Bank.contains(intTable[35])?1:0)) {
            bankItems.add(new Position(intTable[35], intTable[36], intTable[37]));
        }
    }



    public static boolean running = false;

    private static int firstItemId = intTable[41];
    private static int secondItemId = intTable[42];
    private static int[] depositIds = {
            firstItemId,
            secondItemId,
            intTable[8],
            intTable[7]
    };



    public static void execute()
    {
        if (isNonZero(running?1:0))
        {
            AccBuilderBarrows.status = strings[0];
            GeOfferBot.processOffers(bankItems);
            if (lessThan(bankItems.size(), intTable[1])) {
                System.out.println(strings[1]);
                running = intTable[0] != 0;
            }
        }

        if (isZero(running?1:0) && (isZero(hasEquipmentKit()?1:0)))
        {
            System.out.println(strings[2]);
            if (isZero(hasInventoryKit()?1:0))
            {
                //walk to bank
                BankLocation grandExBankLocation = BankLocation.getNearest();

                if (isNonNull(grandExBankLocation)
                        && isZero(grandExBankLocation.getArea().contains(Players.getLocal().getWorldLocation())?1:0)) {
                    AccBuilderBarrows.status = strings[3];
                    BankActions.walkToBank(grandExBankLocation);
                }
                if (isNonNull(grandExBankLocation)
                        && isNonZero(grandExBankLocation.getArea().contains(Players.getLocal().getWorldLocation())?1:0)) {
                    if (isZero(Bank.isOpen()?1:0)) {
                        AccBuilderBarrows.status = strings[4];
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), (intTable[5]));
                    }

                    if (isNonZero(Bank.isOpen()?1:0))
                    {
                        AccBuilderBarrows.status = strings[6];
                        if (isPositive(Inventory.getAll().size()))
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(intTable[3]);
                        }

                        if (isPositive(Equipment.getAll().size()) && (isZero(hasEquipmentKit()?1:0))) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intTable[2]);
                        }

                        if (isZero(Bank.contains(secondItemId)?1:0) && (!atLeast(Inventory.getCount(secondItemId),intTable[1])))
                        {
                            Dealer.scanBank();
                            System.out.println(strings[9]);
                            Dealer.running = intTable[1] != 0;
                            return;
                        }

                        if (isZero(Bank.contains(firstItemId)?1:0) && (!isNonZero(Inventory.contains(firstItemId)?1:0)))
                        {
                            Dealer.scanBank();
                            System.out.println(strings[9]);
                            Dealer.running = intTable[1] != 0;
                            return;
                        }

                        if (isZero(Bank.contains(intTable[7])?1:0) && (!atLeast(Inventory.getCount(intTable[7]),intTable[1])))
                        {
                            Dealer.scanBank();
                            System.out.println(strings[9]);
                            Dealer.running = intTable[1] != 0;
                            return;
                        }

                        if (isZero(Bank.contains(intTable[8])?1:0) && (lessThan(Inventory.getCount(intTable[8]),intTable[1])))
                        {
                            Dealer.scanBank();
                            System.out.println(strings[9]);
                            Dealer.running = intTable[1] != 0;
                            return;
                        }

                        if (isNonZero(Bank.contains(firstItemId)?1:0) && (lessThan(Inventory.getCount(firstItemId),intTable[1])))
                        {
                            Bank.withdraw(firstItemId, intTable[1], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(intTable[1]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(firstItemId)), intTable[5]);
                        }

                        if (isNonZero(Bank.contains(secondItemId)?1:0) && (lessThan(Inventory.getCount(secondItemId),intTable[1])))
                        {
                            Bank.withdraw(secondItemId, intTable[1], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(intTable[1]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(secondItemId)), intTable[5]);
                        }

                        if (isNonZero(Bank.contains(intTable[7])?1:0) && (lessThan(Inventory.getCount(intTable[7]),intTable[1])))
                        {
                            Bank.withdraw(intTable[7], intTable[1], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(intTable[1]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(intTable[7])), intTable[5]);
                        }

                        if (isNonZero(Bank.contains(intTable[8])?1:0) && (lessThan(Inventory.getCount(intTable[8]),intTable[1])))
                        {
                            Bank.withdraw(intTable[8], intTable[1], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(intTable[1]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(intTable[8])), intTable[5]);
                        }
                    }
                }
            }

            if (isNonZero(hasInventoryKit()?1:0))
            {
                if (isNonZero(Bank.isOpen()?1:0)) {
                    Bank.close();
                }

                if (isZero(Bank.isOpen()?1:0)) {
                    if (isNonZero(GrandExchange.isOpen()?1:0)) {
                        BankActions.openNearestBank();
                        Time.sleepTicks(intTable[1]);
                    }

                    for (int i = intTable[0]; lessThan(i, depositIds.length); i++) {
                        var item = Inventory.getFirst(depositIds[i]);
                        if (isNonNull(item)) {
                            if (isNonZero(Inventory.contains(item.getId())?1:0)) {
                                if (isNonZero(item.hasAction(strings[10])?1:0)) {
                                    item.interact(strings[11]);
                                    Time.sleepTicks(intTable[1]);
                                }
                                if (isNonZero(item.hasAction(strings[12])?1:0)) {
                                    item.interact(strings[13]);
                                    Time.sleepTicks(intTable[1]);
                                }
                                if (isNonZero(item.hasAction(strings[14])?1:0)) {
                                    item.interact(strings[15]);
                                    Time.sleepTicks(intTable[1]);
                                }
                                Time.sleepTicks(intTable[1]);
                            }
                        }
                    }

                    if (isNonZero(hasEquipmentKit()?1:0) && (isZero(Bank.isOpen()?1:0)))
                    {
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intTable[16]);
                    }
                }
            }
        }
    }

    public static boolean hasEquipmentKit() {
        return isNonZero(Equipment.contains(strings[19])?1:0) &&
                isNonZero(Equipment.contains(intTable[8])?1:0) &&
                isNonZero(Equipment.contains(intTable[7])?1:0) &&
                isNonZero(Equipment.contains(strings[20])?1:0);
    }

    private static boolean hasInventoryKit() {
        return isNonZero(Inventory.contains(strings[17])?1:0) &&
                isNonZero(Inventory.contains(intTable[8])?1:0) &&
                isNonZero(Inventory.contains(strings[18])?1:0) &&
                isNonZero(Inventory.contains(ConstantTables.ringsOfDueling)?1:0);
    }

    // Equips carried gear that is not worn yet
    public static void equipGear() {
        if (isNonZero(Inventory.contains(ConstantTables.amuletOfGlory)?1:0) && isZero(Equipment.contains(ConstantTables.amuletOfGlory)?1:0)) {
            Inventory.getFirst(ConstantTables.amuletOfGlory).interact(strings[38]);
            Time.sleepTicks(intTable[1]);
        }
        if (isNonZero(Inventory.contains(ConstantTables.ringOfDueling)?1:0) && isZero(Equipment.contains(ConstantTables.ringOfDueling)?1:0)) {
            Inventory.getFirst(ConstantTables.ringOfDueling).interact(strings[39]);
            Time.sleepTicks(intTable[1]);
        }
    }
}
