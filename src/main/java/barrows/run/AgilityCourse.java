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
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

/**
 * Handles the agility course automation.
 */
public class AgilityCourse implements Task {
    static WorldArea courseAreaPlane2;
    public static int requiredItemId;
    // Decrypted string table
    private static String[] S;
    public static boolean buying;
    static WorldArea courseAreaPlane0;
    public static List<Position> buyList;
    public static int state;
    // Constant table
    private static int[] K;
    static WorldArea courseAreaPlane1;
    private static WorldPoint startPoint;
    public static int foodId;

    static {
        initConstants();
        initStrings();
        buyList = new ArrayList<>();
        requiredItemId = K[27];
        foodId = K[23];
        courseAreaPlane0 = new WorldArea(K[235], K[52], K[69], K[72], K[0]);
        courseAreaPlane1 = new WorldArea(K[235], K[52], K[69], K[72], K[1]);
        courseAreaPlane2 = new WorldArea(K[235], K[52], K[69], K[72], K[3]);
        startPoint = new WorldPoint(K[236], K[237], K[0]);
    }

    @Override
    public boolean isFinished() {
        return K[0] != 0;
    }

    public static void handle() {
        if (buying) {
            AccBuilderBarrows.status = S[K[0]];
            GeOfferBot.processOffers(buyList);
            if (buyList.size() < K[1]) {
                System.out.println(S[K[1]]);
                buying = K[0] != 0;
            }
        }
        if (!buying && Skills.getLevel(Skill.AGILITY) < K[2]) {
            if (!hasSupplies()) {
                BankLocation nearest = BankLocation.getNearest();
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = S[K[3]];
                    if (new WorldArea(K[4], K[5], K[6], K[7], K[0]).contains(Players.getLocal().getWorldLocation())) {
                        WorldPoint point = new WorldPoint(K[8], K[9], K[0]);
                        if (Players.getLocal().getWorldLocation().distanceTo(point) > K[10]) {
                            Movement.walkTo(point);
                            Time.sleepTicks(K[1]);
                        }
                    }
                    BankActions.walkToBank(nearest);
                }
                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = S[K[10]];
                    if (!Bank.isOpen()) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), K[11]);
                    }
                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(K[1]);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(K[3]);
                        }
                    }
                    int[] requiredItems = {K[13], K[14], K[15], K[16], K[18], K[19], K[21], K[23], K[25], K[27]};
                    if (!ItemChecks.allInBank(requiredItems)) {
                        buildBuyList();
                        System.out.println(S[K[17]]);
                        buying = K[1] != 0;
                        return;
                    }
                    int[] neededItems = {K[13], K[14], K[15], K[16], K[18], K[19], K[21], K[23], K[25], K[27]};
                    if (ItemChecks.allInBank(neededItems)) {
                        BankActions.withdrawItem(K[28], K[1]);
                        BankActions.withdrawItem(K[29], K[1]);
                        BankActions.withdrawItem(K[30], K[1]);
                        BankActions.withdrawItem(K[31], K[1]);
                        BankActions.withdrawItem(K[32], K[1]);
                        BankActions.withdrawItem(K[33], K[1]);
                        BankActions.withdrawItem(K[34], K[1]);
                        if (!Inventory.contains(K[28])) {
                            if (!Equipment.contains(K[28])) {
                                if (!Bank.contains(K[28])) {
                                    BankActions.withdrawItem(K[35], K[1]);
                                }
                            }
                        }
                        BankActions.withdrawItem(K[18], K[1]);
                        ItemChecks.equipItem(K[28]);
                        ItemChecks.equipItem(K[29]);
                        ItemChecks.equipItem(K[30]);
                        ItemChecks.equipItem(K[31]);
                        ItemChecks.equipItem(K[32]);
                        Time.sleepTicks(K[1]);
                        ItemChecks.equipItem(K[34]);
                        ItemChecks.equipItem(K[36]);
                        ItemChecks.equipItem(K[33]);
                        ItemChecks.equipItem(K[35]);
                        ItemChecks.equipItem(K[18]);
                        Time.sleepTicks(K[10]);
                        if (!Bank.isOpen()) {
                            BankActions.openNearestBank();
                            Time.sleepTicks(K[20]);
                        }
                        if (Bank.isOpen()) {
                            if (Skills.getLevel(Skill.AGILITY) < K[37]) {
                                BankActions.withdrawItem(K[13], K[12]);
                                BankActions.withdrawItem(K[14], K[12]);
                                BankActions.withdrawItem(K[21], K[12]);
                                BankActions.withdrawItem(K[15], K[12]);
                                BankActions.withdrawFirstAvailable(ConstantTables.gamesNecklaces, K[1]);
                                BankActions.withdrawItem(K[27], K[1]);
                                BankActions.withdrawItem(K[19], K[2]);
                                BankActions.withdrawItem(K[23], K[38]);
                            }
                            if (Skills.getLevel(Skill.AGILITY) >= K[37]) {
                                BankActions.withdrawItem(K[13], K[12]);
                                BankActions.withdrawItem(K[21], K[12]);
                                BankActions.withdrawItem(K[25], K[12]);
                                BankActions.withdrawFirstAvailable(ConstantTables.gamesNecklaces, K[1]);
                                BankActions.withdrawItem(K[27], K[1]);
                                BankActions.withdrawItem(K[19], K[24]);
                                BankActions.withdrawItem(K[23], K[12]);
                            }
                        }
                    }
                }
            }
            if (hasSupplies()) {
                if (Inventory.contains(S[K[2]])) {
                    Inventory.getFirst(S[K[20]]).interact(S[K[22]]);
                }
                if (Inventory.contains(ConstantTables.staminaPotions) && Movement.getRunEnergy() < K[39]) {
                    Inventory.getFirst(ConstantTables.staminaPotions).interact(S[K[24]]);
                    Time.sleepTicks(K[1]);
                }
                if (Combat.getMissingHealth() > K[40]) {
                    if (Inventory.contains(K[23])) {
                        Inventory.getFirst(K[23]).interact(S[K[26]]);
                        Time.sleepTicks(K[3]);
                    }
                }
                if (Movement.getRunEnergy() > K[41] && !Movement.isRunEnabled()) {
                    Movement.toggleRun();
                }
                if (Skills.getLevel(Skill.AGILITY) < K[42]) {
                    runFirstCourse();
                }
                if ((ItemChecks.getVarpValue(K[43]) < K[44] || ItemChecks.getVarpValue(K[45]) < K[2])
                        && Skills.getLevel(Skill.AGILITY) >= K[42]
                        && Skills.getLevel(Skill.AGILITY) < K[44]) {
                    runEntryCourse();
                }
                if (ItemChecks.getVarpValue(K[43]) >= K[44] && ItemChecks.getVarpValue(K[45]) >= K[2]) {
                    if (Skills.getLevel(Skill.AGILITY) >= K[42]
                            && Skills.getLevel(Skill.AGILITY) < K[37]) {
                        runEntryCourse();
                    }
                    if (Skills.getLevel(Skill.AGILITY) >= K[37]
                            && Skills.getLevel(Skill.AGILITY) < K[44]) {
                        runMiddleCourse();
                    }
                }
                if (Skills.getLevel(Skill.AGILITY) >= K[44]) {
                    runLowerCourse();
                }
            }
        }
    }

    public static void buildBuyList() {
        if (!Bank.contains(K[16])) {
            Position order = new Position(K[16], K[1], K[195]);
            buyList.add(order);
        }
        if (!Bank.contains(K[18])) {
            Position order = new Position(K[18], K[3], K[196]);
            buyList.add(order);
        }
        if (!Bank.contains(K[27])) {
            Position order = new Position(K[27], K[3], K[196]);
            buyList.add(order);
        }
        if (!Bank.contains(K[13])) {
            Position order = new Position(K[13], K[12], K[197]);
            buyList.add(order);
        }
        if (!Bank.contains(K[21])) {
            Position order = new Position(K[21], K[12], K[198]);
            buyList.add(order);
        }
        if (!Bank.contains(K[15])) {
            Position order = new Position(K[15], K[12], K[198]);
            buyList.add(order);
        }
        if (!Bank.contains(K[14])) {
            Position order = new Position(K[14], K[12], K[198]);
            buyList.add(order);
        }
        if (!Bank.contains(K[23])
                || Bank.contains(K[23]) && Bank.getFirst(K[23]).getQuantity() < K[12]) {
            Position order = new Position(foodId, K[44], K[199]);
            buyList.add(order);
        }
        if (!Bank.contains(K[25])
                || Bank.contains(K[25]) && Bank.getFirst(K[25]).getQuantity() < K[12]) {
            Position order = new Position(K[25], K[12], K[200]);
            buyList.add(order);
        }
        if (!Bank.contains(K[201])) {
            Position order = new Position(K[201], K[1], K[202]);
            buyList.add(order);
        }
        if (!Bank.contains(K[19])) {
            Position order = new Position(K[19], K[40], DialogConstants.staminaPotionPrice);
            buyList.add(order);
        }
    }

    // True when a mark item lies in the same course section as the player
    private static boolean isStandingNearMark() {
        WorldArea area = new WorldArea(K[80], K[81], K[69], K[64], K[0]);
        WorldArea area1 = new WorldArea(K[82], K[81], K[12], K[64], K[10]);
        WorldArea area2 = new WorldArea(K[83], K[84], K[63], K[49], K[10]);
        WorldArea area3 = new WorldArea(K[189], K[190], K[24], K[2], K[1]);
        WorldArea area4 = new WorldArea(K[85], K[87], K[12], K[24], K[10]);
        WorldArea area5 = new WorldArea(K[191], K[192], K[73], K[38], K[10]);
        WorldArea area6 = new WorldArea(K[90], K[91], K[66], K[64], K[10]);
        WorldArea area7 = new WorldArea(K[92], K[93], K[22], K[26], K[10]);
        WorldArea area8 = new WorldArea(K[92], K[94], K[12], K[22], K[10]);
        WorldArea area9 = new WorldArea(K[127], K[128], K[49], K[12], K[3]);
        WorldArea area10 = new WorldArea(K[129], K[127], K[49], K[24], K[3]);
        WorldArea area11 = new WorldArea(K[130], K[131], K[63], K[49], K[3]);
        WorldArea area12 = new WorldArea(K[132], K[133], K[12], K[64], K[10]);
        WorldArea area13 = new WorldArea(K[134], K[9], K[49], K[26], K[3]);
        WorldArea area14 = new WorldArea(K[135], K[136], K[68], K[53], K[10]);
        WorldArea area15 = new WorldArea(K[137], K[138], K[63], K[64], K[3]);
        WorldArea area16 = new WorldArea(K[164], K[133], K[64], K[12], K[10]);
        WorldArea area17 = new WorldArea(K[165], K[139], K[38], K[53], K[3]);
        WorldArea area18 = new WorldArea(K[166], K[134], K[49], K[26], K[3]);
        WorldArea area19 = new WorldArea(K[167], K[136], K[70], K[64], K[10]);
        WorldArea area20 = new WorldArea(K[168], K[169], K[54], K[63], K[3]);
        WorldArea[] areas = {
                area, area1, area2, area3, area4, area5, area6, area7, area8, area9, area10,
                area11, area12, area13, area14, area15, area16, area17, area18, area19, area20
        };
        if (TileItems.getNearest(K[193]) != null) {
            System.out.println(S[K[194]]);
            for (int i = K[0]; i < areas.length; i++) {
                WorldArea section = areas[i];
                if (section.contains(TileItems.getNearest(K[193]).getWorldLocation())
                        && areas[i].contains(Players.getLocal().getWorldLocation())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getDelay() {
        try {
            handle();
        } catch (Exception e) {
            e.printStackTrace();
            return K[186];
        }
        return K[186];
    }

    @Override
    public String getTaskName() {
        return S[K[203]];
    }

    @Override
    public boolean isReady() {
        return Skills.getLevel(Skill.AGILITY) >= K[2];
    }

    private static void runFirstCourse() {
        new WorldArea(K[46], K[47], K[12], K[20], K[0]);
        WorldArea area1 = new WorldArea(K[46], K[48], K[49], K[24], K[0]);
        WorldArea area2 = new WorldArea(K[46], K[50], K[49], K[24], K[1]);
        WorldArea area3 = new WorldArea(K[51], K[52], K[53], K[54], K[3]);
        WorldArea area4 = new WorldArea(K[55], K[56], K[24], K[12], K[3]);
        WorldArea area5 = new WorldArea(K[57], K[58], K[49], K[12], K[0]);
        WorldArea area6 = new WorldArea(K[59], K[60], K[12], K[20], K[0]);
        WorldArea area7 = new WorldArea(K[46], K[47], K[61], K[20], K[0]);
        if (!courseAreaPlane0.contains(Players.getLocal().getWorldLocation())
                && !courseAreaPlane1.contains(Players.getLocal().getWorldLocation())
                && !courseAreaPlane2.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.status = S[K[12]];
            ItemChecks.navigateTo(startPoint);
            Time.sleepTicks(K[1]);
        }
        if ((courseAreaPlane0.contains(Players.getLocal().getWorldLocation())
                || courseAreaPlane1.contains(Players.getLocal().getWorldLocation())
                || courseAreaPlane2.contains(Players.getLocal().getWorldLocation()))
                && Players.getLocal().getAnimation() == K[62]
                && !Players.getLocal().isMoving()) {
            if (area7.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = S[K[49]];
                TileObjects.getNearest(S[K[63]]).interact(S[K[64]]);
                Time.sleepTicks(K[3]);
            }
            if (area1.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = S[K[53]];
                TileObjects.getNearest(S[K[38]]).interact(S[K[65]]);
                Time.sleepTicks(K[3]);
            }
            if (area2.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = S[K[66]];
                TileObjects.getNearest(S[K[54]]).interact(S[K[67]]);
                Time.sleepTicks(K[3]);
            }
            if (area3.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = S[K[40]];
                TileObjects.getNearest(S[K[68]]).interact(S[K[61]]);
                Time.sleepTicks(K[2]);
            }
            if (area4.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = S[K[69]];
                TileObjects.getNearest(S[K[70]]).interact(S[K[41]]);
                Time.sleepTicks(K[17]);
            }
            if (area5.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = S[K[71]];
                TileObjects.getNearest(S[K[72]]).interact(S[K[73]]);
                Time.sleepTicks(K[10]);
            }
            if (area6.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = S[K[74]];
                TileObjects.getNearest(S[K[42]]).interact(S[K[75]]);
                Time.sleepTicks(K[17]);
            }
        }
    }

    private static String decryptCipher(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptXor(String encrypted, String key) {
        encrypted = new String(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = K[0];
        char[] chars = encrypted.toCharArray();
        int length = chars.length;
        int i = K[0];
        while (i < length) {
            char c = chars[i];
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            i++;
        }
        return String.valueOf(result);
    }

    private static boolean hasSupplies() {
        if (Skills.getLevel(Skill.AGILITY) >= K[37]) {
            return Inventory.contains(K[13])
                    && Inventory.contains(K[25])
                    && Inventory.contains(K[23])
                    && (Inventory.contains(item -> item.getName().contains(S[K[207]]))
                    || Equipment.contains(item -> item.getName().contains(S[K[206]])))
                    && (Inventory.contains(ConstantTables.gamesNecklaces) || Equipment.contains(ConstantTables.gamesNecklaces));
        }
        return Inventory.contains(K[13])
                && Inventory.contains(K[15])
                && Inventory.contains(K[14])
                && (Inventory.contains(item -> item.getName().contains(S[K[205]]))
                || Equipment.contains(item -> item.getName().contains(S[K[204]])))
                && (Inventory.contains(ConstantTables.gamesNecklaces) || Equipment.contains(ConstantTables.gamesNecklaces));
    }

    private static void runLowerCourse() {
        WorldArea area = new WorldArea(K[162], K[163], K[111], K[111], K[0]);
        WorldArea area1 = new WorldArea(K[162], K[163], K[111], K[111], K[1]);
        WorldArea area2 = new WorldArea(K[162], K[163], K[111], K[111], K[3]);
        WorldArea area3 = new WorldArea(K[162], K[163], K[111], K[111], K[10]);
        WorldArea area4 = new WorldArea(K[164], K[133], K[64], K[12], K[10]);
        WorldArea area5 = new WorldArea(K[165], K[139], K[38], K[53], K[3]);
        WorldArea area6 = new WorldArea(K[166], K[134], K[49], K[26], K[3]);
        WorldArea area7 = new WorldArea(K[167], K[136], K[70], K[64], K[10]);
        WorldArea area8 = new WorldArea(K[168], K[169], K[54], K[63], K[3]);
        WorldPoint point = new WorldPoint(K[170], K[171], K[0]);
        if (Dialog.isOpen()) {
            Dialog.close();
        }
        if (!area.contains(Players.getLocal().getWorldLocation())
                && !area1.contains(Players.getLocal().getWorldLocation())
                && !area2.contains(Players.getLocal().getWorldLocation())
                && !area3.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.status = S[K[172]];
            Movement.walkTo(point);
            Time.sleepTicks(K[1]);
        }
        if (area.contains(Players.getLocal().getWorldLocation())) {
            if (Players.getLocal().getWorldLocation().distanceTo(point) > K[20]) {
                AccBuilderBarrows.status = S[K[173]];
                Movement.walkTo(point);
                Time.sleepTicks(K[1]);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(point) <= K[20]) {
                AccBuilderBarrows.status = S[K[174]];
                int xp = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(S[K[175]]).interact(S[K[35]]);
                Time.sleepTicks(ItemChecks.randomBetween(K[1], K[3]));
                Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, K[104]);
                Time.sleepTicks(K[1]);
            }
        }
        TileItem mark = TileItems.getNearest(S[K[176]]);
        if (mark != null && isStandingNearMark()) {
            AccBuilderBarrows.status = S[K[177]];
            System.out.println(S[K[178]]);
            mark.interact(S[K[179]]);
            Time.sleepTicks(K[10]);
        }
        if (!isStandingNearMark()) {
            if (area4.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(t -> t.getName().contains(S[K[218]])
                        && t.getWorldLocation().distanceTo(new WorldPoint(K[219], K[220], K[10])) <= K[3]);
                if (obstacle != null) {
                    int xp = Skills.getExperience(Skill.AGILITY);
                    AccBuilderBarrows.status = S[K[180]];
                    obstacle.interact(S[K[79]]);
                    Time.sleepTicks(ItemChecks.randomBetween(K[1], K[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, K[104]);
                    Time.sleepTicks(K[1]);
                }
            }
            if (isStandingNearMark()) {
                return;
            }

            if (area5.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(t -> t.getName().contains(S[K[216]])
                        && t.getWorldLocation().distanceTo(new WorldPoint(K[217], K[128], K[3])) <= K[3]);
                if (obstacle != null) {
                    AccBuilderBarrows.status = S[K[181]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(S[K[182]]);
                    Time.sleepTicks(ItemChecks.randomBetween(K[1], K[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, K[104]);
                    Time.sleepTicks(K[1]);
                }
            }

            if (isStandingNearMark()) {
                return;
            }

            if (area6.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(t -> t.getName().contains(S[K[213]])
                        && t.getWorldLocation().distanceTo(new WorldPoint(K[214], K[215], K[3])) <= K[3]);
                if (obstacle != null) {
                    AccBuilderBarrows.status = S[K[183]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(S[K[184]]);
                    Time.sleepTicks(ItemChecks.randomBetween(K[1], K[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, K[104]);
                    Time.sleepTicks(K[1]);
                }
            }

            if (isStandingNearMark()) {
                return;
            }

            if (area7.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(t -> t.getName().contains(S[K[211]])
                        && t.getWorldLocation().distanceTo(new WorldPoint(K[209], K[212], K[10])) <= K[3]);
                if (obstacle != null) {
                    AccBuilderBarrows.status = S[K[185]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(S[K[186]]);
                    Time.sleepTicks(ItemChecks.randomBetween(K[1], K[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, K[104]);
                    Time.sleepTicks(K[1]);
                }
            }

            if (isStandingNearMark()) {
                return;
            }

            if (area8.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(t -> t.getName().contains(S[K[208]])
                        && t.getWorldLocation().distanceTo(new WorldPoint(K[209], K[210], K[3])) <= K[3]);
                if (obstacle != null) {
                    AccBuilderBarrows.status = S[K[187]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(S[K[188]]);
                    Time.sleepTicks(ItemChecks.randomBetween(K[1], K[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, K[104]);
                    Time.sleepTicks(K[1]);
                }
            }
        }
    }

    private static void runMiddleCourse() {
        WorldArea area = new WorldArea(K[125], K[126], K[112], K[107], K[0]);
        WorldArea area1 = new WorldArea(K[125], K[126], K[112], K[107], K[1]);
        WorldArea area2 = new WorldArea(K[125], K[126], K[112], K[107], K[3]);
        WorldArea area3 = new WorldArea(K[125], K[126], K[112], K[107], K[10]);
        WorldArea area4 = new WorldArea(K[127], K[128], K[49], K[12], K[3]);
        WorldArea area5 = new WorldArea(K[129], K[127], K[49], K[24], K[3]);
        WorldArea area6 = new WorldArea(K[130], K[131], K[63], K[49], K[3]);
        WorldArea area7 = new WorldArea(K[132], K[133], K[12], K[64], K[10]);
        WorldArea area8 = new WorldArea(K[134], K[9], K[49], K[26], K[3]);
        WorldArea area9 = new WorldArea(K[135], K[136], K[68], K[53], K[10]);
        WorldArea area10 = new WorldArea(K[137], K[138], K[63], K[64], K[3]);
        WorldPoint point = new WorldPoint(K[137], K[139], K[0]);
        if (Dialog.isOpen()) {
            Dialog.close();
        }
        if (!area.contains(Players.getLocal().getWorldLocation())
                && !area1.contains(Players.getLocal().getWorldLocation())
                && !area2.contains(Players.getLocal().getWorldLocation())
                && !area3.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.status = S[K[140]];
            Movement.walkTo(point);
            Time.sleepTicks(K[1]);
        }
        if (area.contains(Players.getLocal().getWorldLocation())) {
            if (Players.getLocal().getWorldLocation().distanceTo(point) > K[20]) {
                AccBuilderBarrows.status = S[K[6]];
                Movement.walkTo(point);
                Time.sleepTicks(K[1]);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(point) <= K[20]) {
                AccBuilderBarrows.status = S[K[141]];
                int xp = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(S[K[142]]).interact(S[K[143]]);
                Time.sleepTicks(ItemChecks.randomBetween(K[1], K[3]));
                Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, K[104]);
                Time.sleepTicks(K[1]);
            }
        }
        TileItem mark = TileItems.getNearest(S[K[144]]);
        if (mark != null && isStandingNearMark()) {
            AccBuilderBarrows.status = S[K[145]];
            System.out.println(S[K[146]]);
            mark.interact(S[K[147]]);
            Time.sleepTicks(K[10]);
        }
        if (!isStandingNearMark()) {
            if (area4.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(t -> t.getName().contains(S[K[233]])
                        && t.getWorldLocation().distanceTo(new WorldPoint(K[234], K[131], K[3])) <= K[3]);
                if (obstacle != null) {
                    int xp = Skills.getExperience(Skill.AGILITY);
                    AccBuilderBarrows.status = S[K[148]];
                    obstacle.interact(S[K[149]]);
                    Time.sleepTicks(ItemChecks.randomBetween(K[1], K[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, K[104]);
                    Time.sleepTicks(K[1]);
                }
            }
            if (isStandingNearMark()) {
                return;
            }

            if (area5.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(t -> t.getName().contains(S[K[232]])
                        && t.getWorldLocation().distanceTo(new WorldPoint(K[131], K[225], K[3])) <= K[3]);
                if (obstacle != null) {
                    AccBuilderBarrows.status = S[K[150]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(S[K[151]]);
                    Time.sleepTicks(ItemChecks.randomBetween(K[1], K[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, K[104]);
                    Time.sleepTicks(K[1]);
                }
            }

            if (isStandingNearMark()) {
                return;
            }

            if (area6.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(t -> t.getName().contains(S[K[230]])
                        && t.getWorldLocation().distanceTo(new WorldPoint(K[139], K[231], K[3])) <= K[3]);
                if (obstacle != null) {
                    AccBuilderBarrows.status = S[K[152]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(S[K[153]]);
                    Time.sleepTicks(ItemChecks.randomBetween(K[1], K[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, K[104]);
                    Time.sleepTicks(K[1]);
                }
            }

            if (isStandingNearMark()) {
                return;
            }

            if (area7.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(t -> t.getName().contains(S[K[227]])
                        && t.getWorldLocation().distanceTo(new WorldPoint(K[228], K[229], K[10])) <= K[3]);
                if (obstacle != null) {
                    AccBuilderBarrows.status = S[K[154]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(S[K[155]]);
                    Time.sleepTicks(ItemChecks.randomBetween(K[1], K[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, K[104]);
                    Time.sleepTicks(K[1]);
                }
            }

            if (isStandingNearMark()) {
                return;
            }

            if (area8.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(t -> t.getName().contains(S[K[226]])
                        && t.getWorldLocation().distanceTo(new WorldPoint(K[9], K[130], K[3])) <= K[3]);
                if (obstacle != null) {
                    AccBuilderBarrows.status = S[K[156]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(S[K[157]]);
                    Time.sleepTicks(ItemChecks.randomBetween(K[1], K[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, K[104]);
                    Time.sleepTicks(K[1]);
                }
            }

            if (isStandingNearMark()) {
                return;
            }

            if (area9.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(t -> t.getName().contains(S[K[224]])
                        && t.getWorldLocation().distanceTo(new WorldPoint(K[225], K[215], K[10])) <= K[3]);
                if (obstacle != null) {
                    AccBuilderBarrows.status = S[K[158]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(S[K[159]]);
                    Time.sleepTicks(ItemChecks.randomBetween(K[1], K[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, K[104]);
                    Time.sleepTicks(K[1]);
                }
            }

            if (isStandingNearMark()) {
                return;
            }

            if (area10.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(t -> t.getName().contains(S[K[221]])
                        && t.getWorldLocation().distanceTo(new WorldPoint(K[222], K[223], K[3])) <= K[3]);
                if (obstacle != null) {
                    AccBuilderBarrows.status = S[K[160]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(S[K[161]]);
                    Time.sleepTicks(ItemChecks.randomBetween(K[1], K[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, K[104]);
                    Time.sleepTicks(K[1]);
                }
            }
        }
    }

    private static void initConstants() {
        K = new int[239];
        K[0] = (0x8e ^ 0xb8 ^ (0xae ^ 0xa0)) & (23 + 75 - 4 + 95 ^ 96 + 7 - 86 + 116 ^ -" ".length());
        K[1] = " ".length();
        K[2] = 0x24 ^ 8 ^ (0x94 ^ 0xbd);
        K[3] = "  ".length();
        K[4] = ~0x2068 & 0x2def;
        K[5] = ~0x250 & 0xfd5;
        K[6] = 9 ^ 0xe ^ (0x18 ^ 0x21);
        K[7] = 131 + 14 - 88 + 101 ^ 83 + 148 - 67 + 9;
        K[8] = -(~0xa82 & 0x6a8a) & (~0x1000 & 0x7dbf);
        K[9] = ~0x4224 & 0x4fbc;
        K[10] = "   ".length();
        K[11] = ~0x4421 & 0x57a9;
        K[12] = 0x88 ^ 0x82;
        K[13] = -(~0x1422 & 0x54bb) & (~0x2000 & 0x7fdf);
        K[14] = ~0x6004 & 0x7f4c;
        K[15] = ~0x4022 & 0x5f6b;
        K[16] = ~0x6082 & 0x6f8f;
        K[17] = 0x70 ^ 0x74;
        K[18] = ~0x4132 & 0x6ffe;
        K[19] = -(~0x1204 & 0x5eaf) & (~4 & 0x7dff);
        K[20] = 0xac ^ 0xaa;
        K[21] = ~0x2021 & 0x3f6b;
        K[22] = 0x79 ^ 0x11 ^ (0x5d ^ 0x32);
        K[23] = ~0x2004 & 0x2185;
        K[24] = 0xdf ^ 0x98 ^ (0x33 ^ 0x7c);
        K[25] = -(0x65 ^ 0x74) & (~0x2340 & 0x6ff3);
        K[26] = 0xa9 ^ 0xa0;
        K[27] = -(~0x5912 & 0x5d73) & (~0x805 & 0x5eff);
        K[28] = ~0x1029 & 0x3e7d;
        K[29] = ~0x10ad & 0x3efd;
        K[30] = ~0x5181 & 0x7fcf;
        K[31] = ~0x5190 & 0x7fdc;
        K[32] = ~0x5080 & 0x7ed2;
        K[33] = -(~0x2600 & 0x7735) & (~0 & 0x7f7e);
        K[34] = -(~0x2600 & 0x373c) & (~0x4000 & 0x7ffb);
        K[35] = 0x3f ^ 0x26 ^ (0xa ^ 0x4b);
        K[36] = -(~0x6102 & 0x7167) & (~0x90 & 0x5fff);
        K[37] = 154 + 10 - 102 + 106 ^ 6 + 42 - -67 + 13;
        K[38] = 0x72 ^ 0x31 ^ (0x89 ^ 0xc5);
        K[39] = 0x34 ^ 0x15 ^ (0x30 ^ 0x23);
        K[40] = 0x3b ^ 0x23 ^ (0x80 ^ 0x8c);
        K[41] = 0x72 ^ 0 ^ (0xc ^ 0x67);
        K[42] = 0x5a ^ 0x1e ^ (0x50 ^ 0xa);
        K[43] = -(~0x1a36 & 0x5e37) & (~0x3241 & 0x776f);
        K[44] = 0x88 ^ 0xb4;
        K[45] = -(~0x4970 & 0x7ff9) & (~0x4004 & 0x77bf);
        K[46] = ~0x242 & 0xbe7;
        K[47] = ~0x3200 & 0x3f6b;
        K[48] = ~0x28a & 0xfea;
        K[49] = 168 + 20 - 45 + 48 ^ 77 + 24 - -38 + 41;
        K[50] = -(~0xdbc & 0x1fbf) & (~0x2020 & 0x3f7f);
        K[51] = -(~0x4380 & 0x738b) & (~0x4010 & 0x79bb);
        K[52] = ~0x72a0 & 0x7ff7;
        K[53] = 0xba ^ 0xb4;
        K[54] = 0x38 ^ 0x65 ^ (7 ^ 0x48);
        K[55] = -(~0x8f2 & 0x6aff) & (~0x440 & 0x6fff);
        K[56] = -(~0x157a & 0x777e) & (~0x84 & 0x6fdf);
        K[57] = -(~0x1160 & 0x776d) & (~0x1041 & 0x7fff);
        K[58] = ~0x204 & 0xf5d;
        K[59] = -(~0x1a8c & 0x7acf) & (~0x408 & 0x6dfb);
        K[60] = -(~0x4cd0 & 0x7cd9) & (~0x4294 & 0x7fff);
        K[61] = 0xd ^ 0x4f ^ (0x79 ^ 0x2d);
        K[62] = -" ".length();
        K[63] = 8 ^ 4;
        K[64] = 0x31 ^ 0x29 ^ (0x61 ^ 0x74);
        K[65] = 0xaa ^ 0xba;
        K[66] = 0 ^ 0x48 ^ (0x7a ^ 0x23);
        K[67] = 0x32 ^ 0x21;
        K[68] = 0x58 ^ 0x7a ^ (0xa6 ^ 0x91);
        K[69] = 0x2e ^ 0x39;
        K[70] = 0x8e ^ 0x96;
        K[71] = 0x2b ^ 0x31;
        K[72] = 0xad ^ 0xb6;
        K[73] = 0x61 ^ 0x7d;
        K[74] = 0x3b ^ 0x73 ^ (0xc8 ^ 0x9d);
        K[75] = 71 + 21 - -30 + 33 ^ 84 + 87 - 53 + 14;
        K[76] = -(~0x34c8 & 0x36e9) & (~0x1100 & 0x1f7f);
        K[77] = -(~0x139 & 0x37b) & (~0x50a8 & 0x5fff);
        K[78] = (0x29 ^ 0x13) + (0xd4 ^ 0xc1) - (0x3e ^ 0x3a) + (3 ^ 0x3d);
        K[79] = 0xb0 ^ 0xb7 ^ (6 ^ 0x5f);
        K[80] = ~0x1000 & 0x1c93;
        K[81] = ~0x508e & 0x5ddf;
        K[82] = -(~0x801 & 0x1835) & (~0x6240 & 0x7eff);
        K[83] = ~0x300 & 0xf7e;
        K[84] = ~0x62a8 & 0x6ffc;
        K[85] = ~0x3180 & 0x3df6;
        K[86] = ~0x3082 & 0x3dd7;
        K[87] = ~0x60b4 & 0x6dfd;
        K[88] = ~0x2390 & 0x2ffb;
        K[89] = -(~0x434 & 0x76f6) & (~0 & 0x7ff7);
        K[90] = -(~0x8a & 0x11cb) & (~0x206 & 0x1fd7);
        K[91] = ~0x30be & 0x3dfe;
        K[92] = ~0x525d & 0x5eff;
        K[93] = -(~0xc81 & 0x6cb7) & (~0x1080 & 0x7dff);
        K[94] = ~0x22a4 & 0x2ff6;
        K[95] = 0x11 ^ 0x31;
        K[96] = ~0x2304 & 0x2f9c;
        K[97] = 0x6e ^ 0x4f;
        K[98] = 0x11 ^ 0x33;
        K[99] = 0x51 ^ 0xd ^ 40 + 110 - 120 + 97;
        K[100] = 0x25 ^ 1;
        K[101] = 0xbe ^ 0x9b;
        K[102] = 0x4d ^ 0x6b;
        K[103] = 0x28 ^ 0xf;
        K[104] = -(~0xd74 & 0x1ffe) & (~0x4040 & 0x73fd);
        K[105] = 0x96 ^ 0xbf;
        K[106] = 0x4f ^ 0x29 ^ (7 ^ 0x4b);
        K[107] = 0x8b ^ 0xae ^ (0x3a ^ 0x34);
        K[108] = 0x27 ^ 0xb;
        K[109] = 0x5a ^ 0x16 ^ (0xdd ^ 0xbc);
        K[110] = 0x5c ^ 0x72;
        K[111] = 0x12 ^ 0x3d;
        K[112] = 0x8e ^ 0xac ^ (0x29 ^ 0x3b);
        K[113] = 0x68 ^ 0x59;
        K[114] = 0xcd ^ 0x9d ^ (0x46 ^ 0x22);
        K[115] = -(~0x229a & 0x269f) & (~0x209 & 0x3fff);
        K[116] = 3 ^ 0x36;
        K[117] = 86 + 113 - 71 + 13 ^ 140 + 82 - 48 + 13;
        K[118] = ~0x4000 & 0x79f3;
        K[119] = 0x25 ^ 0x7b ^ (0x66 ^ 0xf);
        K[120] = 0xa2 ^ 0x9a;
        K[121] = -(~0x79de & 0x7fdf) & (~1 & 0x3ff5);
        K[122] = 0x67 ^ 0x48 ^ (0xa1 ^ 0xb7);
        K[123] = 0x22 ^ 0x18;
        K[124] = 0x27 ^ 0x1c;
        K[125] = -(0xf2 ^ 0x83) & (~0x3000 & 0x3dff);
        K[126] = ~0x1060 & 0x1dea;
        K[127] = -(~0x1bb4 & 0x7bf6) & (~0x200 & 0x6fef);
        K[128] = -(~0x40a2 & 0x42ef) & (~0x7011 & 0x7fff);
        K[129] = ~0x3018 & 0x3dbf;
        K[130] = -(~0x698 & 0x769d) & (~0x20 & 0x7dbf);
        K[131] = ~0x3242 & 0x3feb;
        K[132] = ~0x4201 & 0x4f91;
        K[133] = ~0x4054 & 0x4df5;
        K[134] = -(~0xc50 & 0x1e5d) & (~0x6000 & 0x7f9f);
        K[135] = ~0x3000 & 0x3d9d;
        K[136] = -(~0x1924 & 0x7b65) & (~0x24 & 0x6fef);
        K[137] = ~0x224c & 0x2ffe;
        K[138] = ~0x202a & 0x2dbb;
        K[139] = ~0x5040 & 0x5dde;
        K[140] = 0x33 ^ 0xe;
        K[141] = 0x68 ^ 0x57;
        K[142] = 0xf ^ 0x43 ^ (0x73 ^ 0x7f);
        K[143] = 0xd ^ 0x37 ^ (0xf8 ^ 0x83);
        K[144] = 0xa4 ^ 0x82 ^ (0xe0 ^ 0x84);
        K[145] = 0xba ^ 0xbe ^ (0x2c ^ 0x6b);
        K[146] = 0x4e ^ 0x2a ^ (0xa7 ^ 0x87);
        K[147] = 0x6b ^ 0x2e;
        K[148] = 5 + 30 - -43 + 119 ^ 69 + 61 - 91 + 92;
        K[149] = 0x16 ^ 0x51;
        K[150] = 116 + 134 - 108 + 84 ^ 51 + 59 - -54 + 6;
        K[151] = 4 ^ 0x37 ^ (0x3f ^ 0x45);
        K[152] = 0xf1 ^ 0xbb;
        K[153] = 0x7d ^ 0x36;
        K[154] = 0x8c ^ 0x89 ^ (0x7b ^ 0x32);
        K[155] = 0x31 ^ 0x7c;
        K[156] = 157 + 152 - 99 + 35 ^ 136 + 138 - 105 + 18;
        K[157] = 0x78 ^ 0x37;
        K[158] = 0x2d ^ 0x6d ^ (0x26 ^ 0x36);
        K[159] = 0xe6 ^ 0xb7;
        K[160] = 0xe9 ^ 0xbb;
        K[161] = 0x12 ^ 0x40 ^ " ".length();
        K[162] = -(~0x210 & 0x7691) & (~0x100 & 0x7fff);
        K[163] = ~0x2201 & 0x2f7f;
        K[164] = -(~0x389a & 0x7cfb) & (~0x3000 & 0x7eff);
        K[165] = -(~0x4070 & 0x7471) & (~0x4050 & 0x7edd);
        K[166] = ~0x6164 & 0x6bf7;
        K[167] = -(~0x228c & 0x77dd) & (~0x2020 & 0x7ff9);
        K[168] = ~0x5447 & 0x5ec7;
        K[169] = ~0x304c & 0x3dcd;
        K[170] = -(~0x6080 & 0x6597) & (~0 & 0xfbf);
        K[171] = -(~0x5ba & 0x37bf) & (~0x5a & 0x3ffe);
        K[172] = 0x1a ^ 0x32 ^ (0xd6 ^ 0xaa);
        K[173] = 69 + 130 - 42 + 73 ^ 150 + 126 - 105 + 8;
        K[174] = 0x96 ^ 0x8f ^ (0x24 ^ 0x6b);
        K[175] = 0x43 ^ 0x19 ^ (0x39 ^ 0x34);
        K[176] = 5 ^ 0x7d ^ (0x8b ^ 0xaa);
        K[177] = 20 + 107 - 119 + 150 ^ 5 + 182 - 14 + 23;
        K[178] = 0x48 ^ 0x13;
        K[179] = 171 + 173 - 252 + 152 ^ 9 + 80 - -14 + 65;
        K[180] = 0x58 ^ 5;
        K[181] = 0xf8 ^ 0xa7;
        K[182] = 0x18 ^ 0x78;
        K[183] = 0x25 ^ 0x13 ^ (0x3a ^ 0x6d);
        K[184] = 122 + 83 - 82 + 122 ^ 68 + 96 - 114 + 101;
        K[185] = 0x49 ^ 0x2a;
        K[186] = "   ".length() ^ (0x36 ^ 0x51);
        K[187] = 0xe2 ^ 0x87;
        K[188] = 0x3d ^ 0x5b;
        K[189] = -(~0x1dca & 0x5fcb) & (~0x188 & 0x4fff);
        K[190] = ~0x5201 & 0x5f57;
        K[191] = ~0x3100 & 0x3d6e;
        K[192] = ~0x1200 & 0x1f3b;
        K[193] = ~0x96 & 0x2edf;
        K[194] = 6 ^ 0x61;
        K[195] = -(~0x1054 & 0x30d7) & (~0x4800 & 0x7dfe);
        K[196] = ~0x1440 & 0x75e8;
        K[197] = -(~0x5222 & 0x5e7b) & (~0x7001 & 0x7fdd);
        K[198] = -(~0x408 & 0x7409) & (~0x401 & 0x77b7);
        K[199] = ~0x6000 & 0x679e;
        K[200] = ~0x508 & 0x27fe;
        K[201] = ~0x5125 & 0x7fef;
        K[202] = ~0x1a00 & 0x7f5e;
        K[203] = 0xef ^ 0x99 ^ (0x3d ^ 0x23);
        K[204] = 0x7a ^ 0x2b ^ (0x22 ^ 0x1a);
        K[205] = 145 + 48 - 180 + 160 ^ 193 + 151 - 243 + 98;
        K[206] = 0x46 ^ 0x20 ^ (0x6a ^ 0x67);
        K[207] = 0xce ^ 0xa2;
        K[208] = 0x4b ^ 0x26;
        K[209] = ~0x6440 & 0x6ecf;
        K[210] = -(~0x5640 & 0x7667) & (~0x240 & 0x2fef);
        K[211] = 0x16 ^ 0x4e ^ (0x3e ^ 8);
        K[212] = -(~0x178a & 0x37fb) & (~0x202 & 0x2fff);
        K[213] = "  ".length() ^ (0x6f ^ 2);
        K[214] = -(~0x4894 & 0x7dfd) & (~0x4000 & 0x7fff);
        K[215] = -"   ".length() & (~0x4200 & 0x4f96);
        K[216] = 0x26 ^ 0x56;
        K[217] = ~0x2009 & 0x2a9f;
        K[218] = 0xd4 ^ 0xa5;
        K[219] = -(~0x44a0 & 0x55b3) & (~0x204c & 0x3bff);
        K[220] = -(~0x8b4 & 0x5af7) & (~0x10 & 0x5ff7);
        K[221] = 169 + 113 - 156 + 90 ^ 149 + 154 - 289 + 156;
        K[222] = ~0x3240 & 0x3ff6;
        K[223] = -(~0x1cc0 & 0x7ec1) & (~0x1063 & 0x7fff);
        K[224] = 0xf0 ^ 0x83;
        K[225] = -(~0xb42 & 0x7b53) & (~0x240 & 0x7fff);
        K[226] = 0x54 ^ 0x20;
        K[227] = 0x58 ^ 0x2d;
        K[228] = ~0x3009 & 0x3d9f;
        K[229] = -(~0xb8b & 0x7b9f) & (~0x48 & 0x7dff);
        K[230] = 0xce ^ 0xb8;
        K[231] = -(~0x210c & 0x311d) & (~0x6244 & 0x7fff);
        K[232] = 63 + 50 - -1 + 66 ^ 72 + 47 - 89 + 165;
        K[233] = 0x61 ^ 0x19;
        K[234] = -(~0xd0a & 0x3f4b) & (~0x400e & 0x7fff);
        K[235] = ~0x2241 & 0x2be5;
        K[236] = ~0x215 & 0xbbf;
        K[237] = -(~0x2944 & 0x2b47) & (~0x1000 & 0x1f6f);
        K[238] = 39 + 219 - 128 + 119 ^ 50 + 69 - 53 + 62;
    }

    private static void runEntryCourse() {
        WorldArea area = new WorldArea(K[76], K[77], K[78], K[79], K[1]);
        WorldArea area1 = new WorldArea(K[76], K[77], K[78], K[79], K[3]);
        WorldArea area2 = new WorldArea(K[76], K[77], K[78], K[79], K[10]);
        WorldArea area3 = new WorldArea(K[80], K[81], K[69], K[64], K[0]);
        WorldArea area4 = new WorldArea(K[82], K[81], K[12], K[64], K[10]);
        WorldArea area5 = new WorldArea(K[83], K[84], K[63], K[49], K[10]);
        WorldArea area6 = new WorldArea(K[85], K[86], K[26], K[22], K[1]);
        WorldArea area7 = new WorldArea(K[85], K[87], K[12], K[24], K[10]);
        WorldArea area8 = new WorldArea(K[88], K[89], K[75], K[40], K[10]);
        WorldArea area9 = new WorldArea(K[90], K[91], K[66], K[64], K[10]);
        WorldArea area10 = new WorldArea(K[92], K[93], K[22], K[26], K[10]);
        WorldArea area11 = new WorldArea(K[92], K[94], K[12], K[22], K[10]);

        if (!area3.contains(Players.getLocal().getWorldLocation())
                && !area.contains(Players.getLocal().getWorldLocation())
                && !area1.contains(Players.getLocal().getWorldLocation())
                && !area2.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.status = S[K[95]];
            if (Bank.isOpen()) {
                Bank.close();
            }

            if (Dialog.isOpen()) {
                Dialog.close();
            }

            Movement.walkTo(new WorldPoint(K[96], K[52], K[0]));
            Time.sleepTicks(K[1]);

        }

        if (Players.getLocal().getAnimation() == K[62] && !Players.getLocal().isMoving()) {

            TileItem mark = TileItems.getNearest(S[K[97]]);
            if (mark != null && isStandingNearMark()) {
                AccBuilderBarrows.status = S[K[98]];
                System.out.println(S[K[99]]);
                mark.interact(S[K[100]]);
                Time.sleepTicks(K[10]);
            }

            if (!isStandingNearMark()) {

                if (area3.contains(Players.getLocal().getWorldLocation()) && !isStandingNearMark()) {
                    AccBuilderBarrows.status = S[K[101]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(S[K[102]]).interact(S[K[103]]);

                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, K[104]);
                    Time.sleepTicks(K[1]);
                }

                if (area4.contains(Players.getLocal().getWorldLocation()) && !isStandingNearMark()) {
                    AccBuilderBarrows.status = S[K[37]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(S[K[105]]).interact(S[K[106]]);

                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, K[104]);
                    Time.sleepTicks(K[1]);
                }

                if (area5.contains(Players.getLocal().getWorldLocation()) && !isStandingNearMark()) {
                    AccBuilderBarrows.status = S[K[107]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(S[K[108]]).interact(S[K[109]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, K[104]);
                    Time.sleepTicks(K[1]);
                }

                if (area6.contains(Players.getLocal().getWorldLocation()) && !isStandingNearMark()) {
                    AccBuilderBarrows.status = S[K[110]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(S[K[111]]).interact(S[K[112]]);

                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, K[104]);
                    Time.sleepTicks(K[1]);
                }

                if (area7.contains(Players.getLocal().getWorldLocation()) && !isStandingNearMark()) {
                    AccBuilderBarrows.status = S[K[113]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(S[K[39]]).interact(S[K[7]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, K[104]);
                    Time.sleepTicks(K[1]);
                }

                if (area8.contains(Players.getLocal().getWorldLocation()) && !isStandingNearMark()) {
                    AccBuilderBarrows.status = S[K[114]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(K[115]).interact(S[K[116]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, K[104]);
                    Time.sleepTicks(K[1]);
                }

                if (area9.contains(Players.getLocal().getWorldLocation()) && !isStandingNearMark()) {
                    AccBuilderBarrows.status = S[K[117]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(K[118]).interact(S[K[119]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, K[104]);
                    Time.sleepTicks(K[1]);
                }

                if (area10.contains(Players.getLocal().getWorldLocation()) && !isStandingNearMark()) {
                    AccBuilderBarrows.status = S[K[120]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(K[121]).interact(S[K[122]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, K[104]);
                    Time.sleepTicks(K[1]);
                }

                if (area11.contains(Players.getLocal().getWorldLocation()) && !isStandingNearMark()) {
                    AccBuilderBarrows.status = S[K[123]];
                    int xp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(S[K[124]]).interact(S[K[44]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > xp, K[104]);
                    Time.sleepTicks(K[1]);
                }
            }
        }
    }

    private static String decryptDes(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), K[24]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initStrings() {
        S = new String[K[238]];
        S[K[0]] = decryptCipher("", "");
        S[K[1]] = decryptXor("", "");
        S[K[3]] = decryptDes("", "");
        S[K[10]] = decryptXor("", "");
        S[K[17]] = decryptCipher("", "");
        S[K[2]] = decryptXor("", "");
        S[K[20]] = decryptDes("", "");
        S[K[22]] = decryptDes("", "");
        S[K[24]] = decryptCipher("", "");
        S[K[26]] = decryptCipher("", "");
        S[K[12]] = decryptDes("", "");
        S[K[49]] = decryptXor("", "");
        S[K[63]] = decryptCipher("", "");
        S[K[64]] = decryptDes("", "");
        S[K[53]] = decryptDes("", "");
        S[K[38]] = decryptXor("", "");
        S[K[65]] = decryptXor("", "");
        S[K[66]] = decryptXor("", "");
        S[K[54]] = decryptXor("", "");
        S[K[67]] = decryptDes("", "");
        S[K[40]] = decryptCipher("", "");
        S[K[68]] = decryptXor("", "");
        S[K[61]] = decryptXor("", "");
        S[K[69]] = decryptXor("", "");
        S[K[70]] = decryptXor("", "");
        S[K[41]] = decryptXor("", "");
        S[K[71]] = decryptDes("", "");
        S[K[72]] = decryptCipher("", "");
        S[K[73]] = decryptXor("", "");
        S[K[74]] = decryptDes("", "");
        S[K[42]] = decryptDes("", "");
        S[K[75]] = decryptDes("", "");
        S[K[95]] = decryptXor("", "");
        S[K[97]] = decryptXor("", "");
        S[K[98]] = decryptDes("", "");
        S[K[99]] = decryptCipher("", "");
        S[K[100]] = decryptDes("", "");
        S[K[101]] = decryptDes("", "");
        S[K[102]] = decryptDes("", "");
        S[K[103]] = decryptCipher("", "");
        S[K[37]] = decryptCipher("", "");
        S[K[105]] = decryptXor("", "");
        S[K[106]] = decryptCipher("", "");
        S[K[107]] = decryptXor("", "");
        S[K[108]] = decryptXor("", "");
        S[K[109]] = decryptDes("", "");
        S[K[110]] = decryptXor("", "");
        S[K[111]] = decryptCipher("", "");
        S[K[112]] = decryptCipher("", "");
        S[K[113]] = decryptCipher("", "");
        S[K[39]] = decryptDes("", "");
        S[K[7]] = decryptXor("", "");
        S[K[114]] = decryptCipher("", "");
        S[K[116]] = decryptXor("", "");
        S[K[117]] = decryptDes("", "");
        S[K[119]] = decryptCipher("", "");
        S[K[120]] = decryptDes("", "");
        S[K[122]] = decryptCipher("", "");
        S[K[123]] = decryptXor("", "");
        S[K[124]] = decryptXor("", "");
        S[K[44]] = decryptDes("", "");
        S[K[140]] = decryptXor("", "");
        S[K[6]] = decryptDes("", "");
        S[K[141]] = decryptCipher("", "");
        S[K[142]] = decryptXor("", "");
        S[K[143]] = decryptXor("", "");
        S[K[144]] = decryptDes("", "");
        S[K[145]] = decryptCipher("", "");
        S[K[146]] = decryptXor("", "");
        S[K[147]] = decryptDes("", "");
        S[K[148]] = decryptCipher("", "");
        S[K[149]] = decryptXor("", "");
        S[K[150]] = decryptXor("", "");
        S[K[151]] = decryptXor("", "");
        S[K[152]] = decryptCipher("", "");
        S[K[153]] = decryptXor("", "");
        S[K[154]] = decryptCipher("", "");
        S[K[155]] = decryptDes("", "");
        S[K[156]] = decryptXor("", "");
        S[K[157]] = decryptXor("", "");
        S[K[158]] = decryptCipher("", "");
        S[K[159]] = decryptDes("", "");
        S[K[160]] = decryptCipher("", "");
        S[K[161]] = decryptDes("", "");
        S[K[172]] = decryptDes("", "");
        S[K[173]] = decryptDes("", "");
        S[K[174]] = decryptDes("", "");
        S[K[175]] = decryptDes("", "");
        S[K[35]] = decryptCipher("", "");
        S[K[176]] = decryptCipher("", "");
        S[K[177]] = decryptDes("", "");
        S[K[178]] = decryptXor("", "");
        S[K[179]] = decryptXor("", "");
        S[K[180]] = decryptXor("", "");
        S[K[79]] = decryptXor("", "");
        S[K[181]] = decryptDes("", "");
        S[K[182]] = decryptCipher("", "");
        S[K[183]] = decryptXor("", "");
        S[K[184]] = decryptDes("", "");
        S[K[185]] = decryptDes("", "");
        S[K[186]] = decryptDes("", "");
        S[K[187]] = decryptXor("", "");
        S[K[188]] = decryptCipher("", "");
        S[K[194]] = decryptDes("", "");
        S[K[203]] = decryptCipher("", "");
        S[K[204]] = decryptDes("", "");
        S[K[205]] = decryptXor("", "");
        S[K[206]] = decryptDes("", "");
        S[K[207]] = decryptDes("", "");
        S[K[208]] = decryptCipher("", "");
        S[K[211]] = decryptDes("", "");
        S[K[213]] = decryptDes("", "");
        S[K[216]] = decryptXor("", "");
        S[K[218]] = decryptXor("", "");
        S[K[221]] = decryptXor("", "");
        S[K[224]] = decryptCipher("", "");
        S[K[226]] = decryptXor("", "");
        S[K[227]] = decryptXor("", "");
        S[K[230]] = decryptCipher("", "");
        S[K[232]] = decryptCipher("", "");
        S[K[233]] = decryptCipher("", "");
    }
}
