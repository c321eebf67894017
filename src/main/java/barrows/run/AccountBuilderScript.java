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

/**
 * Task that trains Prayer by using bones on an altar in the Wilderness,
 * restocking from the bank and queueing missing supplies for purchase.
 */
public class AccountBuilderScript implements Task {

    /** True while missing supplies are being bought. */
    public static boolean active;

    private final int dragonBones = 536;

    private static String[] strings;

    public static final WorldPoint startPoint;
    public static final WorldPoint bankPoint;
    public static final WorldPoint altarPoint;
    public static final WorldPoint lootPoint;
    static final WorldPoint originPoint;
    static final WorldPoint spawnPoint;
    static final WorldPoint exitPoint;

    public static List<Position> itemsToBuy;

    static {
        initStrings();
        startPoint = new WorldPoint(3029, 3844, 0);
        bankPoint = new WorldPoint(2994, 3817, 0);
        altarPoint = new WorldPoint(2950, 3821, 0);
        lootPoint = new WorldPoint(2948, 3820, 0);
        originPoint = new WorldPoint(0, 0, 0);
        spawnPoint = new WorldPoint(0, 0, 0);
        exitPoint = new WorldPoint(3094, 3491, 0);
        itemsToBuy = new ArrayList<>();
    }

    /** Executes a single tick cycle of the task. */
    public static void executeCycle() {
        if (active) {
            AccBuilderBarrows.status = strings[0];
            GeOfferBot.processOffers(itemsToBuy);
            if (itemsToBuy.size() < 1) {
                System.out.println(strings[1]);
                active = false;
            }
        }

        if (!active && Skills.getLevel(Skill.PRAYER) < 45) {
            if (!hasSetupItems() && Game.getWildyLevel() < 1) {
                BankLocation nearestBank = BankLocation.getNearest();
                if (nearestBank != null
                        && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = strings[2];
                    BankActions.walkToBank(nearestBank);
                }
                if (nearestBank != null
                        && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = strings[3];
                    if (!Bank.isOpen()) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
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
                        if (!ItemChecks.allInBank(new int[]{21166, 536, 12625})) {
                            collectBankItems();
                            System.out.println(strings[4]);
                            active = true;
                            return;
                        }
                        if (ItemChecks.allInBank(new int[]{21166, 536, 12625})) {
                            if (!Equipment.contains(ConstantTables.burningAmulets)) {
                                BankActions.withdrawFirstAvailable(ConstantTables.burningAmulets, 1);
                            }
                            BankActions.withdrawFirstAvailable(ConstantTables.staminaPotions, 1);
                            BankActions.withdrawItem(995, 10500);
                            BankActions.withdrawNoted(536, 200);
                        }
                    }
                }
            }

            if (hasSetupItems()) {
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
                    if (!Dialog.isOpen() && Inventory.contains(ConstantTables.burningAmulets)
                            && Players.getLocal().getAnimation() == -1) {
                        Inventory.getFirst(ConstantTables.burningAmulets).interact(strings[7]);
                        Time.sleepTicks(2);
                    }
                    ActionRunner.advanceDialog(new String[]{strings[8], strings[9]});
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
                                    new WorldPoint(2959, 3820, 0)),
                                    new HashMap<>());
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 13) {
                            AccBuilderBarrows.status = strings[11];

                            TileObject prayerAltar = TileObjects.getNearest(strings[12]);
                            TileObject templeDoor = TileObjects.getNearest(strings[13]);

                            if (templeDoor != null && templeDoor.hasAction(strings[14])) {
                                templeDoor.interact(strings[15]);
                            }

                            if (prayerAltar != null && (templeDoor == null || !templeDoor.hasAction(strings[16]))) {
                                Skills.getExperience(Skill.PRAYER);
                                Inventory.getFirst(536).useOn(TileObjects.getNearest(strings[17]));
                                Time.sleepTicks(1);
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
                                        new WorldPoint(2959, 3820, 0)),
                                        new HashMap<>());
                                Time.sleepTicks(1);
                            }

                            if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 13) {
                                AccBuilderBarrows.status = strings[19];

                                if (Dialog.canLevelUpContinue() || Dialog.isOpen()) {
                                    Dialog.close();
                                }

                                NPC druid = NPCs.getNearest(strings[20]);
                                TileObject templeDoor = TileObjects.getNearest(strings[21]);

                                if (templeDoor != null && templeDoor.hasAction(strings[22])) {
                                    templeDoor.interact(strings[23]);
                                }

                                if (druid != null && (templeDoor == null || !templeDoor.hasAction(strings[24]))) {
                                    // Use the noted bones on the NPC to exchange them
                                    if (!Dialog.isOpen()) {
                                        Inventory.getFirst(537).useOn(druid);
                                        Time.sleepTicks(2);
                                    }

                                    if (Dialog.isOpen()) {
                                        List<Widget> chatboxOptions = Dialog.getOptions();

                                        if (!chatboxOptions.isEmpty()) {
                                            for (int i = 0; i < chatboxOptions.size(); i++) {
                                                if (Inventory.contains(537) && Inventory.getAll(537).get(0).getQuantity() == 1
                                                        && chatboxOptions.get(i).getText().contains(strings[25])) {
                                                    Mouse.click(
                                                            chatboxOptions.get(i).getClickPoint().getX(),
                                                            chatboxOptions.get(i).getClickPoint().getY(),
                                                            true);
                                                    Time.sleepTicks(2);
                                                }

                                                if (Inventory.contains(537) && Inventory.getAll(537).get(0).getQuantity() == 5
                                                        && chatboxOptions.get(i).getText().contains(strings[26])) {
                                                    Mouse.click(
                                                            chatboxOptions.get(i).getClickPoint().getX(),
                                                            chatboxOptions.get(i).getClickPoint().getY(),
                                                            true);
                                                    Time.sleepTicks(2);
                                                }

                                                if (chatboxOptions.get(i).getText().contains(strings[27])) {
                                                    Mouse.click(
                                                            chatboxOptions.get(i).getClickPoint().getX(),
                                                            chatboxOptions.get(i).getClickPoint().getY(),
                                                            true);
                                                    Time.sleepTicks(2);
                                                }
                                            }
                                        }
                                    }
                                }

                                ItemChecks.checkDialogWidgets();
                            }
                        }
                    }
                }
            }

            if (Inventory.contains(995)) {
                if (Inventory.contains(536)) {
                    return;
                }
                if (Inventory.contains(537)) {
                    return;
                }
            }

            if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 13) {
                AccBuilderBarrows.status = strings[28];
                TileItem reward = TileItems.getNearest(strings[29]);

                if (reward != null) {
                    reward.interact(strings[30]);
                }
            }
        }
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    /**
     * Returns {@code true} when at least 50 coins are carried and the travel item
     * is carried, or is equipped while bones (plain or noted) are carried.
     */
    private static boolean hasSetupItems() {
        if (Inventory.contains(995)) {
            if (Inventory.getFirst(995).getQuantity() >= 50) {
                if (!Inventory.contains(ConstantTables.burningAmulets)) {
                    if (!Equipment.contains(ConstantTables.burningAmulets)) {
                        return false;
                    }
                    if (!Inventory.contains(536)) {
                        if (!Inventory.contains(537)) {
                            return false;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    /** Decodes a Base64 string and XORs it with the key characters. */
    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        char[] cs = encoded.toCharArray();
        int length = cs.length;
        int i = 0;
        while (i < length) {
            char c = cs[i];
            sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            i++;
        }
        return String.valueOf(sb);
    }

    /** Decrypts a Base64 string with a key derived from a digest of the given key. */
    private static String decryptDigestKey(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Decrypts a Base64 string with DES, using the first 8 digest bytes of the key. */
    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Returns {@code true} once Prayer has reached level 45. */
    @Override
    public boolean isReady() {
        return Skills.getLevel(Skill.PRAYER) >= 45;
    }

    /** Queues every supply that is missing from the bank for purchase. */
    private static void collectBankItems() {
        if (!Bank.contains(12625)) {
            itemsToBuy.add(new Position(12625, 5, DialogConstants.staminaPotionPrice));
        }
        if (!Bank.contains(536)) {
            itemsToBuy.add(new Position(536, getBonesNeeded(), 2800));
        }
        if (!Bank.contains(21166)) {
            itemsToBuy.add(new Position(21166, 2, 5000));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[32]))) {
            itemsToBuy.add(new Position(11980, 5, 25000));
        }
        if (!Bank.contains(8007)) {
            itemsToBuy.add(new Position(8007, 40, 900));
        }
    }

    @Override
    public int getDelay() {
        try {
            executeCycle();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    @Override
    public String getTaskName() {
        return strings[31];
    }

    /**
     * Estimates how many bones are still needed, from the remaining XP to
     * level 60 (273742 XP) or to level 45 (61512 XP), 450 XP per bone plus a margin.
     */
    private static int getBonesNeeded() {
        int targetXp = 273742;
        if (Skills.getLevel(Skill.PRAYER) < 60 && Skills.getLevel(Skill.PRAYER) >= 45) {
            return (targetXp - Skills.getExperience(Skill.PRAYER)) / 450 + 10;
        }
        return (61512 - Skills.getExperience(Skill.PRAYER)) / 450 + 30;
    }

    private static void initStrings() {
        strings = new String[33];
        strings[0] = decodeXor("", "");
        strings[1] = decryptDigestKey("", "");
        strings[2] = decryptDes("", "");
        strings[3] = decodeXor("", "");
        strings[4] = decodeXor("",
                "");
        strings[5] = decryptDigestKey("", "");
        strings[6] = decodeXor("", "");
        strings[7] = decryptDes("", "");
        strings[8] = decryptDigestKey("", "");
        strings[9] = decryptDigestKey("", "");
        strings[10] = decryptDigestKey("", "");
        strings[11] = decryptDes("", "");
        strings[12] = decryptDigestKey("", "");
        strings[13] = decodeXor("", "");
        strings[14] = decodeXor("", "");
        strings[15] = decodeXor("", "");
        strings[16] = decryptDigestKey("", "");
        strings[17] = decryptDes("", "");
        strings[18] = decodeXor("", "");
        strings[19] = decryptDes("", "");
        strings[20] = decryptDigestKey("", "");
        strings[21] = decryptDes("", "");
        strings[22] = decodeXor("", "");
        strings[23] = decryptDes("", "");
        strings[24] = decryptDes("", "");
        strings[25] = decryptDes("", "");
        strings[26] = decryptDigestKey("", "");
        strings[27] = decryptDes("", "");
        strings[28] = decryptDigestKey("", "");
        strings[29] = decryptDes("", "");
        strings[30] = decodeXor("", "");
        strings[31] = decryptDigestKey("", "");
        strings[32] = decryptDes("", "");
    }
}
