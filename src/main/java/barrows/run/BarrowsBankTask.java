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
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BarrowsBankTask implements Task {

    public static List<Position> itemRequests = new ArrayList<>();

    public static final WorldPoint questNpcTile = new WorldPoint(3207, 3214, 0);
    public static final int bucketOfMilkId = 1927;
    public static final int eggId = 1944;
    public static final int potOfFlourId = 1933;
    public static WorldPoint upperFloorTile = new WorldPoint(3209, 3219, 2);
    public static boolean buying;
    private static String[] messages;
    static {
        initMessages();
    }
    private static final String[] dialogOptions = {
            messages[10], messages[11], messages[12], messages[13], messages[14]
    };
    static boolean hasTriedWalk = false;
    static int completionCount = 0;
    static int walkPhase = 0;

    private static void initMessages() {
        messages = new String[15];
        messages[0] = decode("", "");
        messages[1] = decodeDes("", "");
        messages[2] = decodeCipher("", "");
        messages[3] = decode("", "");
        messages[4] = decodeCipher("", "");
        messages[5] = decodeCipher("", "");
        messages[6] = decodeDes("", "");
        messages[7] = decodeCipher("", "");
        messages[8] = decodeDes("", "");
        messages[9] = decodeDes("", "");
        messages[10] = decodeDes("", "");
        messages[11] = decode("", "");
        messages[12] = decodeDes("", "");
        messages[13] = decodeCipher("", "");
        messages[14] = decodeDes("", "");
    }

    // Base64-decodes the text and XORs it with the repeating key
    private static String decode(String strToDecrypt, String key) {
        strToDecrypt = new String(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : strToDecrypt.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    private static String decodeDes(String strToDecrypt, String secret) {
        try {
            byte[] keyBytes = Arrays.copyOf(MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8)), 8);
            SecretKeySpec key = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decodeCipher(String strToDecrypt, String secret) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(secret.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean isReady() {
        return ItemChecks.getVarpValue(29) >= 2;
    }

    @Override
    public int getDelay() {
        try {
            runBankRoutine();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    @Override
    public String getTaskName() {
        return messages[8];
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    public static void runBankRoutine() {
        if (buying) {
            AccBuilderBarrows.status = messages[0];
            GeOfferBot.processOffers(itemRequests);
            if (itemRequests.size() < 1) {
                System.out.println(messages[1]);
                buying = false;
            }
        }
        if (!buying) {
            if (!hasAllItems() && (Players.getLocal().getWorldLocation().distanceTo(questNpcTile) > 4) && ItemChecks.getVarpValue(29) < 2) {
                BankLocation location = BankLocation.getNearest();
                if (location != null && !location.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = messages[2];
                    BankActions.walkToBank(location);
                }
                if (location != null && location.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = messages[3];

                    if (!Bank.isOpen()) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }
                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                        if (!ItemChecks.allInBank(new int[]{potOfFlourId, eggId, bucketOfMilkId, 8008})) {
                            collectBankItems();
                            System.out.println(messages[4]);
                            buying = true;
                            return;
                        }
                        if (AccBuilderBarrows.useRingOfWealth) {
                            BankActions.withdrawFirstAvailable(ConstantTables.ringsOfWealth, 1);
                        }
                        if (ItemChecks.allInBank(new int[]{potOfFlourId, eggId, bucketOfMilkId, 8008})) {
                            BankActions.withdrawAll(new int[]{potOfFlourId, eggId, bucketOfMilkId, 8008});
                        }

                    }
                }
            }
            if ((hasAllItems() || Players.getLocal().getWorldLocation().distanceTo(questNpcTile) <= 4)
                    && ItemChecks.getVarpValue(29) < 2) {
                AccBuilderBarrows.status = messages[5];
                if (Players.getLocal().getWorldLocation().distanceTo(questNpcTile) > 3) {
                    completionCount = 0;
                    Movement.walkTo(questNpcTile);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(questNpcTile) <= 3) {
                    if (completionCount < 1) {
                        Counter.count += 1;
                        Counter.record(AccBuilderBarrows.counterAddress);
                        completionCount += 1;
                        Counter.count = 0;
                        hasTriedWalk = false;
                    }
                    AccBuilderBarrows.status = messages[6];
                    if (walkPhase < 1) {
                        ItemChecks.closeBankAndDialogAndHop();
                        walkPhase += 1;
                    }

                    ActionRunner.interactWithNpc(messages[7], dialogOptions);
                }
            }
            ActionRunner.advanceDialog(new String[0]);
        }
    }

    private static boolean hasAllItems() {
        return Inventory.getCount(potOfFlourId) > 0
                && Inventory.getCount(bucketOfMilkId) > 0
                && Inventory.getCount(eggId) > 0;
    }

    // Queues a request for every required item that the bank is missing
    private static void collectBankItems() {
        if (!Bank.contains(bucketOfMilkId)) {
            itemRequests.add(new Position(bucketOfMilkId, 1, 5000));
        }
        if (!Bank.contains(eggId)) {
            itemRequests.add(new Position(eggId, 1, 5000));
        }
        if (!Bank.contains(potOfFlourId)) {
            itemRequests.add(new Position(potOfFlourId, 1, 5000));
        }
        if (!Bank.contains(8008)) {
            itemRequests.add(new Position(8008, 10, 2000));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(messages[9]))) {
            itemRequests.add(new Position(11980, 5, 25000));
        }
        if (!Bank.contains(8007)) {
            itemRequests.add(new Position(8007, 40, 1900));
        }
    }
}
