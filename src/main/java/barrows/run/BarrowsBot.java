package barrows.run;

import gg.squire.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BarrowsBot implements Task {
    public static WorldPoint entryPoint;

    public static WorldPoint homePoint;

    // Home/entry point pairs picked by selectLocation()
    public static WorldPoint pairOneHome, pairOneEntry;
    public static WorldPoint pairTwoHome, pairTwoEntry;
    public static WorldPoint pairFourHome, pairFourEntry;
    public static WorldPoint pairFiveHome, pairFiveEntry;

    public static WorldPoint pairThreeHome, pairThreeEntry;
    public static WorldPoint spareSpotH, spareSpotI, spareSpotJ, spareSpotK;

    public static WorldPoint waypoint;

    public static String[] dialogOptions;

    // Local Stored Values
    public static int npcAttempts;
    public static long cycleStart;
    static int cycleDelay;
    public static int startupCount = 0;

    // Decoded string table, filled by loadStrings()
    private static String[] strings;

    public static boolean isAreaOccupied() {
        WorldArea worldArea = new WorldArea(homePoint, 3, 3);
        List<Player> allPlayers = Players.getAll();
        if (!allPlayers.isEmpty() && allPlayers.size() > 1) {
            for (int i = 0; i < allPlayers.size(); i++) {
                if (allPlayers.get(i).equals(Players.getLocal())) {
                    continue;
                }

                if (worldArea.contains(allPlayers.get(i).getWorldLocation())) {
                    return true;
                }
            }
        }

        return false;
    }
    public static WorldArea routeArea;
    public static void runBarrowsLoop() {
        if (ItemChecks.elapsedSince(cycleStart) < 600000 + cycleDelay) {
            if (!Players.getLocal().getWorldLocation().equals(homePoint)) {
                AccBuilderBarrows.status = strings[3];

                if (Movement.getRunEnergy() < 70) {
                    if (Inventory.contains(ConstantTables.staminaPotions)) {
                        Inventory.getFirst(ConstantTables.staminaPotions).interact(strings[4]);
                        Time.sleepTicks(1);
                    }
                }

                if (!routeArea.contains(Players.getLocal().getWorldLocation())) {
                    if (Players.getLocal().getWorldLocation().distanceTo(waypoint) > 3) {
                        AccBuilderBarrows.status = strings[5];

                        Movement.walkTo(waypoint);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(waypoint) <= 3) {
                        AccBuilderBarrows.status = strings[6];

                        if (npcAttempts < 1) {
                            ItemChecks.closeBankAndDialogAndHop();
                            npcAttempts += 1;
                        }

                        NPC npc = NPCs.getNearest(strings[7]);
                        if (npc != null) {
                            if (npc.hasAction(strings[8])) {
                                npc.interact(strings[9]);
                                Time.sleepTicks(3);
                            }

                            if (!npc.hasAction(strings[10])) {
                                ActionRunner.talkToNpc(strings[11], dialogOptions);
                                Time.sleepTicks(1);
                            }
                        }

                    }
                }

                if (routeArea.contains(Players.getLocal().getWorldLocation())) {
                    Movement.walkTo(homePoint);
                    Time.sleepTicks(1);
                }
            }

            if (Players.getLocal().getWorldLocation().equals(homePoint)) {
                if (ItemChecks.hitpointPercent() < 45) {
                    if (Inventory.contains(379)) {
                        Inventory.getFirst(379).interact(strings[12]);
                        Time.sleepTicks(1);
                    }
                }

                NPC npc;
                if (!isAreaOccupied()) {
                    AccBuilderBarrows.status = strings[13];

                    Time.sleepTicks(7);
                }

                if (isAreaOccupied()) {
                    npc = findNpcAroundHome();

                    AccBuilderBarrows.status = strings[14];
                    if (Players.getLocal().getInteracting() == null && npc != null && !npc.isDead()) {
                        System.out.println(strings[15]);
                        npc.interact(strings[16]);
                        Time.sleepTicks(2);
                    }

                    Time.sleepTicks(4);
                }

            }
        }

        if (ItemChecks.elapsedSince(cycleStart) >= 600000 + cycleDelay) {
            WorldArea worldArea = new WorldArea(3004, 3232, 65, 39, 0);
            WorldPoint worldPoint = new WorldPoint(3053, 3247, 0);
            if (worldArea.contains(Players.getLocal().getWorldLocation())) {
                if (Players.getLocal().getWorldLocation().distanceTo(worldPoint) > 5) {
                    Movement.walkTo(worldPoint);
                }
            }
            AccBuilderBarrows.status = strings[17];

            Movement.walkTo(entryPoint);
            Time.sleepTicks(1);

            if (Players.getLocal().getWorldLocation().distanceTo(entryPoint) <= 2) {
                cycleStart = System.currentTimeMillis();
                cycleDelay = ItemChecks.randomBetween(15000, 30000);
            }
        }
    }

    static NPC findNpcAroundHome() {
        WorldPoint one = new WorldPoint(homePoint.getX() - 1, homePoint.getWorldY() + 1, 0);
        WorldPoint two = new WorldPoint(homePoint.getX(), homePoint.getWorldY() + 1, 0);
        WorldPoint three = new WorldPoint(homePoint.getX() + 1, homePoint.getWorldY() + 1, 0);
        WorldPoint four = new WorldPoint(homePoint.getX() + 1, homePoint.getWorldY(), 0);
        WorldPoint five = new WorldPoint(homePoint.getX() + 1, homePoint.getWorldY() - 1, 0);
        WorldPoint six = new WorldPoint(homePoint.getX(), homePoint.getWorldY() - 1, 0);
        WorldPoint seven = new WorldPoint(homePoint.getX() - 1, homePoint.getWorldY() - 1, 0);
        WorldPoint eight = new WorldPoint(homePoint.getX() - 1, homePoint.getWorldY(), 0);

        List<NPC> npcs = NPCs.getAll(npc -> npc.getName().equalsIgnoreCase(strings[19]));
        if (npcs != null) {
            List<WorldPoint> locations = List.of(one, two, three, four, five, six, seven, eight);

            for (int i = 0; i < npcs.size(); i++) {
                if (locations.contains(npcs.get(i).getWorldLocation())) {
                    return npcs.get(i);
                }
            }
        }
        return null;
    }

    public static void selectLocation() {
        int location = ItemChecks.randomBetween(1, 5);
        if (location == 1) {
            homePoint = pairOneHome;
            entryPoint = pairOneEntry;
        }

        if (location == 2) {
            homePoint = pairTwoHome;
            entryPoint = pairTwoEntry;
        }

        if (location == 3) {
            homePoint = pairThreeHome;
            entryPoint = pairThreeEntry;
        }

        if (location == 4) {
            homePoint = pairFourHome;
            entryPoint = pairFourEntry;
        }

        if (location == 5) {
            homePoint = pairFiveHome;
            entryPoint = pairFiveEntry;
        }
    }

    static {
        loadStrings();

        pairOneHome = new WorldPoint(1776, 3468, 0);
        pairOneEntry = new WorldPoint(1792, 3508, 0);
        spareSpotH = new WorldPoint(1737, 3469, 0);
        spareSpotI = new WorldPoint(1732, 3504, 0);
        spareSpotJ = new WorldPoint(1790, 3468, 0);
        spareSpotK = new WorldPoint(1786, 3503, 0);
        entryPoint = new WorldPoint(1792, 3508, 0);

        pairTwoHome = new WorldPoint(1765, 3468, 0);
        pairTwoEntry = new WorldPoint(1766, 3523, 0);
        pairThreeHome = new WorldPoint(1749, 3469, 0);
        pairThreeEntry = new WorldPoint(1766, 3523, 0);

        pairFourHome = new WorldPoint(1670, 3478, 0);
        pairFourEntry = new WorldPoint(1717, 3467, 0) ;

        pairFiveHome = new WorldPoint(1773, 3461, 0);
        pairFiveEntry = new WorldPoint(1792, 3508, 0);

        waypoint = new WorldPoint(3054, 3246, 0);

        homePoint = new WorldPoint(1776, 3468, 0);

        cycleStart = System.currentTimeMillis();
        dialogOptions = new String[] { strings[20], strings[21], strings[22] };
        routeArea = new WorldArea(1166, 3384, 787, 695, 0);
        npcAttempts = 0;
        cycleDelay = ItemChecks.randomBetween(15000, 30000);
    }

    private static void loadStrings() {
        strings = new String[23];
        strings[0] = decryptDes("", "");
        strings[1] = decrypt("", "");
        strings[2] = decrypt("", "");
        strings[3] = decodeXor("", "");
        strings[4] = decrypt("", "");
        strings[5] = decrypt("", "");
        strings[6] = decryptDes("", "");
        strings[7] = decryptDes("", "");
        strings[8] = decrypt("", "");
        strings[9] = decodeXor("", "");
        strings[10] = decodeXor("", "");
        strings[11] = decryptDes("", "");
        strings[12] = decrypt("", "");
        strings[13] = decryptDes("", "");
        strings[14] = decrypt("", "");
        strings[15] = decodeXor("", "");
        strings[16] = decodeXor("", "");
        strings[17] = decodeXor("", "");
        strings[18] = decrypt("", "");
        strings[19] = decryptDes("", "");
        strings[20] = decodeXor("", "");
        strings[21] = decryptDes("", "");
        strings[22] = decrypt("", "");
    }

    private static String decrypt(String base, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(base.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return null;

    }
    private static String decryptDes(String base, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(base.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return null;

    }
    private static String decodeXor(String base, String key) {
        base = new String(Base64.getDecoder().decode(base.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();

        char[] sub = key.toCharArray();
        int index = 0;


        for (char c : base.toCharArray()) {
            output.append((char) (c ^ sub[index % sub.length]));
            index++;
        }

        return String.valueOf(output);
    }

    private static void bankAndRestock() {
        // Variable Resets | Startup
        if (startupCount < 1) {
            cycleStart = System.currentTimeMillis();
            System.out.println(strings[0]);

            startupCount++;

        }

        if (!Inventory.contains(379)) {
            BankLocation bankLocation = BankLocation.getNearest();
            if (bankLocation != null) {
                if (!bankLocation.getArea().contains(Players.getLocal().getWorldLocation()))  {
                    AccBuilderBarrows.status = strings[1];
                    BankActions.walkToBank(bankLocation);
                }
            }

            if (bankLocation != null) {
                if (bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = strings[2];

                    if (!Bank.isOpen()) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }

                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(1);
                        }

                        BankActions.withdrawItem(379, 24);
                        BankActions.withdrawItem(12625, 1);
                        BankActions.withdrawItem(8009, 10);

                    }
                }
            }
        }

        if (Inventory.contains(379)) {
            runBarrowsLoop();
        }
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public boolean isReady() {
        return net.unethicalite.api.game.Skills.getLevel(Skill.RANGED) >= 99
                && net.unethicalite.api.game.Skills.getLevel(Skill.DEFENCE) >= 99;
    }

    @Override
    public String getTaskName() {
        return strings[18];
    }

    @Override
    public int getDelay() {
        try {
            bankAndRestock();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }
}
