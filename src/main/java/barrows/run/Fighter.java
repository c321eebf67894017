package barrows.run;

import gg.squire.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class Fighter implements Task {

    private static String[] strings;
    private static int[] intConstants;

    static {
        initIntConstants();
        initStrings();
    }

    private static boolean isZero(final int a) {
        return a == 0;
    }

    private static boolean isNull(final Object a) {
        return a == null;
    }

    public static void bankSupplies() {
        if (isZero(Inventory.contains(new int[]{intConstants[2]}) ? 1 : 0)) {
            final BankLocation nearestBank = BankLocation.getNearest();
            if (isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderBarrows.status = strings[intConstants[1]];
                BankActions.walkToBank(nearestBank);
            }
            if (isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderBarrows.status = strings[intConstants[0]];
                if (isZero(Bank.isOpen() ? 1 : 0)) {
                    BankActions.openNearestBank();
                    Time.sleepUntil(Bank::isOpen, intConstants[3]);
                }
                if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                    if (isPositive(Inventory.getAll().size())) {
                        Bank.depositInventory();
                        Time.sleepTicks(intConstants[0]);
                    }
                    BankActions.withdrawItem(intConstants[2], intConstants[4]);
                    BankActions.withdrawItem(intConstants[5], intConstants[0]);
                    BankActions.withdrawItem(intConstants[6], intConstants[7]);
                }
            }
        }
        if (isNonZero(Inventory.contains(new int[]{intConstants[2]}) ? 1 : 0)) {
            fight();
        }
    }


    private static String xorDecode(final String encoded, final String key) {
        final String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder builder = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[1];
        final char[] chars = decoded.toCharArray();
        for (int i = intConstants[1]; isLessThan(i, chars.length); ++i, ++keyIndex) {
            builder.append((char) (chars[i] ^ keyChars[keyIndex % keyChars.length]));
        }
        return String.valueOf(builder);
    }

    private static String decryptKeyed(final String encoded, final String key) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[10], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initIntConstants() {
        intConstants = new int[46];
        intConstants[0] = 1;
        intConstants[1] = 0;
        intConstants[2] = 379;
        intConstants[3] = 5000;
        intConstants[4] = 24;
        intConstants[5] = 12625;
        intConstants[6] = 8009;
        intConstants[7] = 10;
        intConstants[8] = 2135;
        intConstants[9] = 2997;
        intConstants[10] = 2;
        intConstants[11] = 2128;
        intConstants[12] = 2990;
        intConstants[13] = 11;
        intConstants[14] = 13;
        intConstants[15] = 2121;
        intConstants[16] = 2970;
        intConstants[17] = 31;
        intConstants[18] = 35;
        intConstants[19] = 2973;
        intConstants[20] = 3;
        intConstants[21] = 2075;
        intConstants[22] = 2758;
        intConstants[23] = 275;
        intConstants[24] = 252;
        intConstants[25] = 3081;
        intConstants[26] = 3475;
        intConstants[27] = 6;
        intConstants[28] = 4;
        intConstants[29] = 5;
        intConstants[30] = 2134;
        intConstants[31] = 2977;
        intConstants[32] = 2983;
        intConstants[33] = 2993;
        intConstants[34] = 7;
        intConstants[35] = 8;
        intConstants[36] = 9;
        intConstants[37] = 12;
        intConstants[38] = 100;
        intConstants[39] = 99;
        intConstants[40] = 14;
        intConstants[41] = 15;
        intConstants[42] = 16;
        intConstants[43] = 17;
        intConstants[44] = 18;
        intConstants[45] = 19;
    }

    private static boolean isAtLeast(final int a, final int b) {
        return a >= b;
    }

    private static boolean isNegative(final int a) {
        return a < 0;
    }


    private static void fight() {
        final WorldArea fightArea = new WorldArea(intConstants[11], intConstants[12], intConstants[13], intConstants[14], intConstants[0]);
        final WorldArea entranceArea = new WorldArea(intConstants[15], intConstants[16], intConstants[17], intConstants[18], intConstants[1]);
        final WorldPoint entrancePoint = new WorldPoint(intConstants[8], intConstants[19], intConstants[1]);
        // use the carried item while the value is below 45
        if (isNegative(compareDoubles(
                ItemChecks.hitpointPercent(), 45.0D))) {
            if (isNonZero(Inventory.contains(new int[]{intConstants[2]}) ? 1 : 0)) {
                Inventory.getFirst(new int[]{intConstants[2]}).interact(strings[intConstants[10]]);
                Time.sleepTicks(intConstants[0]);
            }
        }
        if (isZero(fightArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderBarrows.status = strings[intConstants[20]];
            final WorldArea regionArea = new WorldArea(intConstants[21], intConstants[22], intConstants[23], intConstants[24], intConstants[1]);
            if (isZero(regionArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                final WorldPoint travelPoint = new WorldPoint(intConstants[25], intConstants[26], intConstants[1]);
                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(travelPoint), intConstants[27])) {
                    Movement.walkTo(travelPoint);
                    Time.sleepTicks(intConstants[0]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(travelPoint), intConstants[27])) {
                    TileObjects.getNearest(new String[]{strings[intConstants[28]]}).interact(strings[intConstants[29]]);
                    Time.sleepTicks(intConstants[20]);
                }
            }
            if (isNonZero(regionArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(entranceArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                Movement.walkTo(entrancePoint);
                Time.sleepTicks(intConstants[0]);
            }
            if (isNonZero(entranceArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                final TileObject entrance = TileObjects.getNearest(e -> isNonZero(e.getName().contains(strings[intConstants[44]]) ? 1 : 0) && isNonZero(entranceArea.contains(e.getWorldLocation()) ? 1 : 0));
                if (isNull(entrance)) {
                    Walker.walkAlong(Arrays.asList(
                            new WorldPoint(intConstants[8], intConstants[19], intConstants[1]),
                            new WorldPoint(intConstants[30], intConstants[31], intConstants[1]),
                            new WorldPoint(intConstants[30], intConstants[32], intConstants[1]),
                            new WorldPoint(intConstants[30], intConstants[33], intConstants[1])
                    ), new HashMap<>());
                }
                if (isNotNull(entrance)) {
                    entrance.interact(strings[intConstants[27]]);
                    Time.sleepTicks(intConstants[20]);
                }
            }
        }
        if (isNonZero(fightArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (isNull(Players.getLocal().getInteracting())) {
                AccBuilderBarrows.status = strings[intConstants[34]];
                final NPC freeTarget = NPCs.getNearest(e -> isNonZero(e.getName().contains(strings[intConstants[42]]) ? 1 : 0) && isNonZero(e.hasAction(strings[intConstants[43]]) ? 1 : 0) && isZero(e.isDead() ? 1 : 0) && isNull(e.getInteracting()));
                final NPC attacker = NPCs.getNearest(e -> isNonZero(e.getName().contains(strings[intConstants[40]]) ? 1 : 0) && isZero(e.isDead() ? 1 : 0) && isNonZero(e.hasAction(strings[intConstants[41]]) ? 1 : 0) && isSameReference(e.getInteracting(), Players.getLocal()));
                if (isNotNull(freeTarget) && isNull(attacker)) {
                    AccBuilderBarrows.status = strings[intConstants[35]];
                    freeTarget.interact(strings[intConstants[36]]);
                    Time.sleepTicks(intConstants[10]);
                }
                if (isNotNull(attacker)) {
                    AccBuilderBarrows.status = strings[intConstants[7]];
                    attacker.interact(strings[intConstants[13]]);
                    Time.sleepTicks(intConstants[20]);
                }
            }
            if (isNotNull(Players.getLocal().getInteracting())) {
                AccBuilderBarrows.status = strings[intConstants[37]];
                Time.sleepTicks(intConstants[0]);
            }
        }
    }


    private static boolean isNotNull(Object a) {
        return !isNull(a);
    }

    @Override
    public boolean isFinished() {
        return intConstants[1] != 0;
    }

    private static boolean isSameReference(final Object a, final Object b) {
        return a == b;
    }

    private static boolean isGreaterThan(final int a, final int b) {
        return a > b;
    }

    @Override
    public boolean isReady() {
        return isAtLeast(Skills.getLevel(Skill.RANGED), intConstants[39]);
    }

    private static boolean isAtMost(final int a, final int b) {
        return a <= b;
    }


    @Override
    public int getDelay() {
        try {
            bankSupplies();
        } catch (Exception e) {
            e.printStackTrace();
            return intConstants[38];
        }
        return intConstants[38];
    }

    private static boolean isLessThan(final int a, final int b) {
        return a < b;
    }

    private static String decryptDes(final String encoded, final String key) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[35]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[10], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isPositive(final int a) {
        return a > 0;
    }

    // Decodes the string table used by this task
    private static void initStrings() {
        strings = new String[intConstants[45]];
        strings[intConstants[1]] = decryptDes("", "");
        strings[intConstants[0]] = decryptKeyed("", "");
        strings[intConstants[10]] = decryptKeyed("", "");
        strings[intConstants[20]] = decryptDes("", "");
        strings[intConstants[28]] = xorDecode("", "");
        strings[intConstants[29]] = decryptDes("", "");
        strings[intConstants[27]] = decryptKeyed("", "");
        strings[intConstants[34]] = decryptDes("", "");
        strings[intConstants[35]] = xorDecode("", "");
        strings[intConstants[36]] = decryptDes("", "");
        strings[intConstants[7]] = decryptKeyed("", "");
        strings[intConstants[13]] = decryptKeyed("", "");
        strings[intConstants[37]] = decryptKeyed("", "");
        strings[intConstants[14]] = decryptKeyed("", "");
        strings[intConstants[40]] = decryptDes("", "");
        strings[intConstants[41]] = xorDecode("", "");
        strings[intConstants[42]] = decryptDes("", "");
        strings[intConstants[43]] = decryptKeyed("", "");
        strings[intConstants[44]] = decryptDes("", "");
    }

    private static int compareDoubles(final double a, final double b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    @Override
    public String getTaskName() {
        return strings[intConstants[14]];
    }

    private static boolean isNonZero(final int a) {
        return !isZero(a);
    }
}
