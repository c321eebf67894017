package barrows.run;

import gg.squire.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BarrowsBankTask4 implements Task {
    private final int dragonBones = 536;

    private static String[] strings;

    static {
        loadStrings();
    }

    public static final WorldPoint bankPoint = new WorldPoint(3029, 3844, 0);
    public static final WorldPoint barrowsPoint = new WorldPoint(2994, 3817, 0);
    public static final WorldPoint altarPoint = new WorldPoint(2950, 3821, 0);
    public static final WorldPoint tunnelPoint = new WorldPoint(2948, 3820, 0);
    static final WorldPoint emptyPoint = new WorldPoint(0, 0, 0);
    static final WorldPoint originPoint = new WorldPoint(0, 0, 0);
    static final WorldPoint spawnPoint = new WorldPoint(3094, 3491, 0);

    private static int getBonesNeeded() {
        int target = 273742;
        int level = Skills.getLevel(Skill.PRAYER);
        int current = Skills.getExperience(Skill.PRAYER);
        int needed;
        if (level < 60 && level >= 45) {
            needed = ((target - current) / 450) + 10;
        } else {
            needed = ((13034431 - current) / 450) + 30;
        }
        return needed;
    }

    public static List<Position> bankEntries = new ArrayList<>();

    @Override
    public String getTaskName() {
        return strings[31];
    }

    public static boolean running = false;

    @Override
    public boolean isReady() {
        return Skills.getLevel(Skill.PRAYER) >= 99;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public int getDelay() {
        try {
            runBankingRoutine();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    public static void runBankingRoutine() {
        int gp = 995;
        if (running) {
            AccBuilderBarrows.status = strings[0];
            GeOfferBot.processOffers(bankEntries);
            if (bankEntries.size() < 1) {
                System.out.println(strings[1]);
                running = false;
            }
        }
        if (!running) {
            if (!needsRestock() && Game.getWildyLevel() < 1) {
                BankLocation bankLoc = BankLocation.getNearest();
                if (bankLoc != null && !bankLoc.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = strings[2];
                    BankActions.walkToBank(bankLoc);
                }
                if (bankLoc != null && bankLoc.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = strings[3];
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
                        if (!ItemChecks.allInBank(21166, 536, 12625)) {
                            collectBankItems();
                            System.out.println(strings[4]);
                            running = true;
                            return;
                        }
                        if (ItemChecks.allInBank(21166, 536, 12625)) {
                            if (!Equipment.contains(ConstantTables.burningAmulets)) {
                                BankActions.withdrawFirstAvailable(ConstantTables.burningAmulets, 1);
                            }
                            BankActions.withdrawFirstAvailable(ConstantTables.staminaPotions, 1);
                            BankActions.withdrawItem(gp, 10500);
                            BankActions.withdrawNoted(536, 200);
                        }
                    }
                }
            }
            if (needsRestock()) {
                if (Inventory.contains(ConstantTables.staminaPotions) && Movement.getRunEnergy() < 50) {
                    Inventory.getFirst(ConstantTables.staminaPotions).interact(strings[5]);
                    Time.sleepTicks(1);
                }
                if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 20) {
                    Movement.toggleRun();
                    Time.sleepTicks(5);
                }
                if (Game.getWildyLevel() < 1) {
                    AccBuilderBarrows.status = strings[6];
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }
                    if (!Dialog.isOpen() && Inventory.contains(ConstantTables.burningAmulets) && Players.getLocal().getAnimation() == -1) {
                        Inventory.getFirst(ConstantTables.burningAmulets).interact(strings[7]);
                        Time.sleepTicks(2);
                    }
                    ActionRunner.advanceDialog(strings[8], strings[9]);
                }

                if (Game.getWildyLevel() > 0) {
                    if (Inventory.contains(536)) {
                        if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 13) {
                            AccBuilderBarrows.status = strings[10];

                            Walker.walkAlong(Arrays.asList(
                                new WorldPoint(3028, 3842, 0),
                                new WorldPoint(3026, 3835, 0),
                                new WorldPoint(3019, 3832, 0),
                                new WorldPoint(3015, 3829, 0),
                                new WorldPoint(3010, 3825, 0),
                                new WorldPoint(3005, 3822, 0),
                                new WorldPoint(2999, 3818, 0),
                                new WorldPoint(2991, 3819, 0),
                                new WorldPoint(2983, 3819, 0),
                                new WorldPoint(2976, 3819, 0),
                                new WorldPoint(2970, 3819, 0),
                                new WorldPoint(2963, 3820, 0),
                                new WorldPoint(2959, 3820, 0)
                            ), new HashMap<>());
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 13) {
                            AccBuilderBarrows.status = strings[11];
                            TileObject prayerAltar = TileObjects.getNearest(strings[12]);

                            TileObject templeDoor = TileObjects.getNearest(strings[13]);
                            if (templeDoor.hasAction(strings[14])) {
                                templeDoor.interact(strings[15]);
                            }
                            if (prayerAltar != null) {
                                if (!templeDoor.hasAction(strings[16])) {
                                    Skills.getExperience(Skill.PRAYER);
                                    Inventory.getFirst(536).useOn(TileObjects.getNearest(strings[17]));
                                    Time.sleepTicks(1);
                                }
                            }
                        }
                    }
                    if (!Inventory.contains(536)) {
                        if (Inventory.contains(537)) {
                            if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 13) {
                                AccBuilderBarrows.status = strings[18];

                                Walker.walkAlong(Arrays.asList(
                                    new WorldPoint(3028, 3842, 0),
                                    new WorldPoint(3026, 3835, 0),
                                    new WorldPoint(3019, 3832, 0),
                                    new WorldPoint(3015, 3829, 0),
                                    new WorldPoint(3010, 3825, 0),
                                    new WorldPoint(3005, 3822, 0),
                                    new WorldPoint(2999, 3818, 0),
                                    new WorldPoint(2991, 3819, 0),
                                    new WorldPoint(2983, 3819, 0),
                                    new WorldPoint(2976, 3819, 0),
                                    new WorldPoint(2970, 3819, 0),
                                    new WorldPoint(2963, 3820, 0),
                                    new WorldPoint(2959, 3820, 0)
                                ), new HashMap<>());
                                Time.sleepTicks(1);
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 13) {
                                AccBuilderBarrows.status = strings[19];

                                if (Dialog.canLevelUpContinue() || Dialog.isOpen()) {
                                    Dialog.close();
                                }
                                NPC druid = NPCs.getNearest(strings[20]);

                                TileObject templeDoor = TileObjects.getNearest(strings[21]);
                                if (templeDoor.hasAction(strings[22])) {
                                    templeDoor.interact(strings[23]);
                                }
                                if (druid != null) {
                                    if (!templeDoor.hasAction(strings[24])) {
                                        if (!Dialog.isOpen()) {
                                            Inventory.getFirst(537).useOn(druid);
                                            Time.sleepTicks(2);
                                        }
                                        if (Dialog.isOpen()) {
                                            List<Widget> chatboxOptions = Dialog.getOptions();
                                            if (!chatboxOptions.isEmpty()) {
                                                for (int i = 0; i < chatboxOptions.size(); i++) {
                                                    if (Inventory.getAll(537).get(0).getQuantity() == 1 && chatboxOptions.get(i).getText().contains(strings[25])) {
                                                        Mouse.click(chatboxOptions.get(i).getClickPoint().getX(), chatboxOptions.get(i).getClickPoint().getY(), true);
                                                        Time.sleepTicks(2);
                                                    }
                                                    if (Inventory.getAll(537).get(0).getQuantity() == 5 && chatboxOptions.get(i).getText().contains(strings[26])) {
                                                        Mouse.click(chatboxOptions.get(i).getClickPoint().getX(), chatboxOptions.get(i).getClickPoint().getY(), true);
                                                        Time.sleepTicks(2);
                                                    }
                                                    if (chatboxOptions.get(i).getText().contains(strings[27])) {
                                                        Mouse.click(chatboxOptions.get(i).getClickPoint().getX(), chatboxOptions.get(i).getClickPoint().getY(), true);
                                                        Time.sleepTicks(2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (Inventory.contains(gp)) {
                if (Inventory.contains(536)) {
                    return;
                }
                if (Inventory.contains(537)) {
                    return;
                }
            }
            if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 13) {
                AccBuilderBarrows.status = strings[28];

                TileItem lootedItem = TileItems.getNearest(strings[29]);
                if (lootedItem != null) {
                    lootedItem.interact(strings[30]);
                }
            }
        }
    }

    private static boolean needsRestock() {
        return Inventory.contains(995) && Inventory.getFirst(995).getQuantity() >= 50
            && (Inventory.contains(ConstantTables.burningAmulets)
            || (Equipment.contains(ConstantTables.burningAmulets) && (Inventory.contains(536) || Inventory.contains(537))));
    }

    private static void collectBankItems() {
        if (!Bank.contains(12625)) {
            bankEntries.add(new Position(12625, 5, DialogConstants.staminaPotionPrice));
        }
        if (!Bank.contains(536)) {
            bankEntries.add(new Position(536, getBonesNeeded(), 2800));
        }
        if (!Bank.contains(21166)) {
            bankEntries.add(new Position(21166, 2, 5000));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[32]))) {
            bankEntries.add(new Position(11980, 5, 25000));
        }
        if (!Bank.contains(8007)) {
            bankEntries.add(new Position(8007, 40, 900));
        }
    }

    private static void loadStrings() {
        strings = new String[33];
        strings[0] = decodeDes("", "");
        strings[1] = decodeCipher("", "");
        strings[2] = decodeCipher("", "");
        strings[3] = decodeDes("", "");
        strings[4] = decodeXor("", "");
        strings[5] = decodeCipher("", "");
        strings[6] = decodeXor("", "");
        strings[7] = decodeDes("", "");
        strings[8] = decodeCipher("", "");
        strings[9] = decodeDes("", "");
        strings[10] = decodeDes("", "");
        strings[11] = decodeCipher("", "");
        strings[12] = decodeDes("", "");
        strings[13] = decodeDes("", "");
        strings[14] = decodeCipher("", "");
        strings[15] = decodeDes("", "");
        strings[16] = decodeCipher("", "");
        strings[17] = decodeDes("", "");
        strings[18] = decodeDes("", "");
        strings[19] = decodeXor("", "");
        strings[20] = decodeXor("", "");
        strings[21] = decodeCipher("", "");
        strings[22] = decodeCipher("", "");
        strings[23] = decodeDes("", "");
        strings[24] = decodeCipher("", "");
        strings[25] = decodeCipher("", "");
        strings[26] = decodeCipher("", "");
        strings[27] = decodeCipher("", "");
        strings[28] = decodeCipher("", "");
        strings[29] = decodeDes("", "");
        strings[30] = decodeCipher("", "");
        strings[31] = decodeCipher("", "");
        strings[32] = decodeDes("", "");
    }

    // DES with the first 8 bytes of the key digest
    private static String decodeDes(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decodeCipher(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64 followed by a repeating-key XOR
    private static String decodeXor(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : data.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }
}
