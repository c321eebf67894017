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
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;

public class BarrowsRunner2 {
    public static void execute() {
        WorldArea barrowArea = new WorldArea(constants[0], constants[1], constants[2], constants[3], constants[4]);
        WorldPoint barrowOutsideSpot = new WorldPoint(constants[5], constants[6], constants[4]);
        WorldPoint mapCeilingSpot = new WorldPoint(constants[7], constants[8], constants[4]);

        ItemChecks.checkCombatTabAlt();

        if (constants[4] == (barrowArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            WorldPoint varrockTeleSpot = new WorldPoint(constants[9], constants[10], constants[4]);
            WorldPoint varrockTeleSpot2 = new WorldPoint(constants[9], constants[11], constants[4]);
            if (constants[4] != (Players.getLocal().getWorldLocation().equals(varrockTeleSpot) ? 1 : 0) || constants[4] != (Players.getLocal().getWorldLocation().equals(varrockTeleSpot2) ? 1 : 0)) {
                WorldPoint barrowTeleSpot = new WorldPoint(constants[12], constants[13], constants[4]);

                ItemChecks.clickTile(barrowTeleSpot);
                Time.sleepUntil(() -> Players.getLocal().getWorldLocation().equals(barrowTeleSpot), constants[14]);
            }

            AccBuilderBarrows.status = str[constants[4]];
            Movement.walkTo(barrowOutsideSpot);
            Time.sleepTicks(constants[15]);
        }

        List<Player> playerList = Players.getAll(player -> barrowArea.contains(player));

        if (constants[4] != (barrowArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && playerList.size() >= constants[16]) {
            if (Players.getLocal().getWorldLocation().distanceTo(mapCeilingSpot) > constants[17]) {
                AccBuilderBarrows.status = str[constants[15]];
                Movement.walkTo(mapCeilingSpot);
                Time.sleepTicks(constants[15]);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(mapCeilingSpot) <= constants[17]) {
                AccBuilderBarrows.status = str[constants[17]];
                ItemChecks.hopToRandomWorld();
            }
        }

        if (constants[4] != (barrowArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && playerList.size() < constants[16]) {
            if (ItemChecks.hitpointPercent() < 55.0) {
                if (constants[4] != (Inventory.contains(constants[18]) ? 1 : 0)) {
                    Inventory.getFirst(constants[18]).interact(str[constants[19]]);
                    Time.sleepTicks(constants[15]);
                }
            }

            if (Players.getLocal().getInteracting() != null) {
                AccBuilderBarrows.status = str[constants[20]];
            }

            if (Players.getLocal().getInteracting() != null && Players.getLocal().getHealthRatio() == constants[21]) {
                NPC meleeBrother = NPCs.getNearest(b -> constants[4] != (b.getName().contains(str[constants[29]]) ? 1 : 0)
                        && b.getInteracting() == Players.getLocal() && constants[4] == (b.isDead() ? 1 : 0));
                if (meleeBrother != null) {
                    meleeBrother.interact(str[constants[22]]);
                    Time.sleepTicks(constants[17]);
                    return;
                }

                NPC mageBrother = NPCs.getNearest(b -> constants[4] != (b.getName().contains(str[constants[28]]) ? 1 : 0)
                        && b.getInteracting() == null && constants[4] == (b.isDead() ? 1 : 0));
                if (mageBrother != null && meleeBrother == null) {
                    AccBuilderBarrows.status = str[constants[16]];
                    mageBrother.interact(str[constants[23]]);
                    Time.sleepTicks(constants[17]);
                    return;
                }
            }

            if (Players.getLocal().getInteracting() == null) {
                NPC brother = NPCs.getNearest(b -> constants[4] != (b.getName().contains(str[constants[27]]) ? 1 : 0)
                        && b.getInteracting() == null && constants[4] == (b.isDead() ? 1 : 0));
                NPC brotherAttacking = NPCs.getNearest(b -> constants[4] != (b.getName().contains(str[constants[26]]) ? 1 : 0)
                        && b.getInteracting() == Players.getLocal() && constants[4] == (b.isDead() ? 1 : 0));

                if (brother != null && brotherAttacking == null) {
                    AccBuilderBarrows.status = str[constants[24]];
                    brother.interact(str[constants[25]]);
                    Time.sleepTicks(constants[17]);
                }
            }
        }
    }

    // Coordinates, ids, timeouts and indices, computed once at class load
    private static int[] constants;
    // Decrypted text used for status messages, NPC names and menu actions
    private static String[] str;

    static {
        initConstants();
        initStrings();
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static void initConstants() {
        constants = new int[0x1f];
        constants[0] = 0x4ddb & 0xbf3f;
        constants[1] = -(~0x4808 & 0x588d) & (~0x2200 & 0x3ebf);
        constants[2] = 0x91 ^ 0xb7;
        constants[3] = 0x35 ^ 0x5d ^ (0xc1 ^ 0x8e);
        constants[4] = (85 + 193 - 185 + 122 ^ 82 + 33 - 71 + 102) & (0x54 ^ 0x71 ^ (0xcd ^ 0xad) ^ -" ".length());
        constants[5] = 0x3f3b & ~0x320a;
        constants[6] = 0x1dff & ~0x11b1;
        constants[7] = -(~0x622 & 0x76b3) & (~0x45 & 0x7dff);
        constants[8] = -(~0x2541 & 0x7763) & (~0x2180 & 0x7fff);
        constants[9] = -(~0x48a6 & 0x7ba7) & (~0x18 & 0x3fdc);
        constants[10] = 0xdbd & ~0x121;
        constants[11] = -(~0xa6c & 0x7a6d) & (~0x320 & 0x7fbb);
        constants[12] = 0x5fee & ~0x5320;
        constants[13] = -(~0x44ad & 0x67af) & (~0x4064 & 0x6fff);
        constants[14] = 0x5b9d & ~0x4a09;
        constants[15] = " ".length();
        constants[16] = 0xfe ^ 0xb6 ^ (0xd5 ^ 0x9b);
        constants[17] = "  ".length();
        constants[18] = 0x77f & ~0x604;
        constants[19] = "   ".length();
        constants[20] = 0xae ^ 0xaa;
        constants[21] = -" ".length();
        constants[22] = 0x2e ^ 0x2b;
        constants[23] = 0x77 ^ 0x70;
        constants[24] = 41 + 102 - -3 + 38 ^ 100 + 70 - 161 + 167;
        constants[25] = 187 + 11 - 60 + 53 ^ 155 + 177 - 316 + 166;
        constants[26] = 119 + 143 - 178 + 74 ^ 139 + 82 - 161 + 88;
        constants[27] = 0xb7 ^ 0xbc;
        constants[28] = 0x31 ^ 0x3d;
        constants[29] = 0x2d ^ 0x20;
        constants[30] = 0x6c ^ 0x51 ^ (0x86 ^ 0xb5);
    }

    // Decrypts Base64 text with a cipher keyed by the full digest of the key string
    private static String decryptWithDigestKey(String string, String string2) {
        try {
            final byte[] inputBytes = string.getBytes(StandardCharsets.UTF_8);
            final byte[] array = MessageDigest.getInstance("").digest(string2.getBytes(StandardCharsets.UTF_8));
            final SecretKeySpec secretKeySpec = new SecretKeySpec(array, "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(constants[17], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(inputBytes)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Decrypts Base64 text with DES keyed by the first bytes of the key string's digest
    private static String decryptDes(String string, String string2) {
        try {
            final byte[] inputBytes = string.getBytes(StandardCharsets.UTF_8);
            final byte[] array = Arrays.copyOf(MessageDigest.getInstance("").digest(string2.getBytes(StandardCharsets.UTF_8)), constants[24]);
            final SecretKeySpec secretKeySpec = new SecretKeySpec(array, "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(constants[17], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(inputBytes)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Decodes Base64 text and XORs it with the repeating key
    private static String decryptXor(String string, final String s) {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = s.toCharArray();
        int n = constants[4];
        final char[] charArray2 = string.toCharArray();
        for (int length = charArray2.length, i = constants[4]; isLess(i, length); ++n, ++i) {
            sb.append((char)(charArray2[i] ^ charArray[n % charArray.length]));
        }
        return String.valueOf(sb);
    }

    private static void initStrings() {
        str = new String[constants[30]];
        str[constants[4]] = decryptDes("", "");
        str[constants[15]] = decryptDes("", "");
        str[constants[17]] = decryptXor("", "");
        str[constants[19]] = decryptWithDigestKey("", "");
        str[constants[20]] = decryptWithDigestKey("", "");
        str[constants[22]] = decryptXor("", "");
        str[constants[16]] = decryptWithDigestKey("", "");
        str[constants[23]] = decryptXor("", "");
        str[constants[24]] = decryptDes("", "");
        str[constants[25]] = decryptXor("", "");
        str[constants[26]] = decryptXor("", "");
        str[constants[27]] = decryptWithDigestKey("", "");
        str[constants[28]] = decryptXor("", "");
        str[constants[29]] = decryptDes("", "");
    }
}
