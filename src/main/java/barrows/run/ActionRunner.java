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
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class ActionRunner {
    private static final int[] widgetIds;

    public static boolean findVisibleWidget() {
        for (int i = 0; i < widgetIds.length; i++) {
            List<Widget> widgets = Widgets.get(widgetIds[i]);
            if (!widgets.isEmpty() && widgets.get(0).isVisible()) {
                System.out.println("" + widgetIds[i]);
                return true;
            }
        }
        return false;
    }

    public static void handleNpcDialog(String name, String[] options, boolean flag) {
        if (ItemChecks.getVarpValue(281) < 1000 && !Dialog.canContinue() && !Dialog.isViewingOptions()) {
            List<NPC> npcs = NPCs.getAll(name);
            if (npcs.size() > 0) {
                npcs.get(0).interact(strings[3]);
                Time.sleepTicks(5);
            }
        }
        if (!Dialog.isOpen()) {
            List<NPC> npcs = NPCs.getAll(name);
            if (npcs.size() > 0) {
                if (!Reachable.isInteractable(npcs.get(0))) {
                    Movement.walkTo(npcs.get(0).getWorldLocation());
                    Time.sleepTicks(1);
                }
                if (Reachable.isInteractable(npcs.get(0))) {
                    npcs.get(0).interact(strings[4]);
                    Time.sleepUntil(() -> Dialog.isOpen(), 3000);
                }
            }
        }
        if (Dialog.isOpen() || Dialog.canContinue() || Dialog.canContinueNPC() || Dialog.isViewingOptions()) {
            AccBuilderBarrows.status = strings[5];
            if (Dialog.isEnterInputOpen()) {
                Dialog.close();
            }
            if (!Dialog.canContinueNPC() && !Dialog.canContinue()) {
                Dialog.chooseOption(options);
            }
            if (Dialog.canContinueNPC() || Dialog.canContinue()) {
                Dialog.continueSpace();
            }
        }
    }

    public static void interactWithNpc(String name, String[] options) {
        if (ItemChecks.getVarpValue(281) < 1000 && !Dialog.canContinue() && !Dialog.isViewingOptions()) {
            List<NPC> npcs = NPCs.getAll(name);
            if (npcs.size() > 0) {
                npcs.get(0).interact(strings[0]);
                Time.sleepTicks(5);
            }
        }
        if (!Dialog.isOpen()) {
            List<NPC> npcs = NPCs.getAll(name);
            if (npcs.size() > 0) {
                npcs.get(0).interact(strings[1]);
                Time.sleepUntil(() -> Dialog.isOpen(), 3000);
            }
        }
        if (Dialog.isOpen() || Dialog.canContinue() || Dialog.canContinueNPC() || Dialog.isViewingOptions()) {
            AccBuilderBarrows.status = strings[2];
            if (Dialog.isEnterInputOpen()) {
                Dialog.close();
            }
            if (!Dialog.canContinueNPC() && !Dialog.canContinue()) {
                Dialog.chooseOption(options);
            }
            if (Dialog.canContinueNPC() || Dialog.canContinue()) {
                Dialog.continueSpace();
            }
        }
    }

    public static void advanceDialog(String... options) {
        if (!Dialog.canContinueNPC() && !Dialog.canContinue()) {
            Dialog.chooseOption(options);
        }
        if (Dialog.canContinueNPC() || Dialog.canContinue()) {
            Dialog.continueSpace();
        }
    }

    public static void talkToNpc(String name, String[] options) {
        if (!Dialog.isOpen()) {
            List<NPC> npcs = NPCs.getAll(name);
            if (npcs.size() > 0) {
                npcs.get(0).interact(strings[6]);
                Time.sleepUntil(() -> Dialog.isOpen(), 3000);
            }
        }
        while (Dialog.isOpen() || Dialog.canContinue() || Dialog.canContinueNPC() || Dialog.isViewingOptions()) {
            try {
                AccBuilderBarrows.status = strings[7];
                if (Dialog.isEnterInputOpen()) {
                    Dialog.close();
                }
                if (!Dialog.canContinueNPC() && !Dialog.canContinue() && !Dialog.chooseOption(options)) {
                    return;
                }
                if (Dialog.canContinueNPC() || Dialog.canContinue()) {
                    Dialog.continueSpace();
                }
                Time.sleepTicks(1);
            } catch (Exception e) {
                // a failed dialog step ends the talk; the task's next step takes the dialog up again
                return;
            }
            Time.sleepTicks(1);
        }
    }

    private static String decryptAes(String data, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String data, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            keyBytes = Arrays.copyOf(keyBytes, 8);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(String s, String k) {
        s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder key = new StringBuilder();
        char[] keyArray = k.toCharArray();

        int b = 0;
        for (char c : s.toCharArray()) {
            key.append((char) (c ^ keyArray[b % keyArray.length]));
            ++b;
        }
        return String.valueOf(key);
    }

    private static String[] strings;
    private static int[] constants;

    private static void initConstants() {
        constants = new int[17];
        constants[0] = 281;
        constants[1] = 1000;
        constants[2] = 1;
        constants[3] = 0;
        constants[4] = 5;
        constants[5] = 3000;
        constants[6] = 2;
        constants[7] = 3;
        constants[8] = 4;
        constants[9] = 6;
        constants[10] = 7;
        constants[11] = 193;
        constants[12] = 229;
        constants[13] = 231;
        constants[14] = 217;
        constants[15] = 219;
        constants[16] = 8;
    }

    private static void initStrings() {
        strings = new String[8];
        strings[0] = xorDecode("", "");
        strings[1] = decryptAes("", "");
        strings[2] = decryptDes("", "");
        strings[3] = decryptDes("", "");
        strings[4] = decryptDes("", "");
        strings[5] = decryptAes("", "");
        strings[6] = xorDecode("", "");
        strings[7] = xorDecode("", "");
    }

    private static final int firstId;
    private static final int secondId;
    private static final int thirdId;
    private static final int fourthId;
    private static final int fifthId;

    static {
        initConstants();
        initStrings();
        firstId = constants[11];
        secondId = constants[12];
        thirdId = constants[13];
        fourthId = constants[14];
        fifthId = constants[15];
        widgetIds = new int[]{constants[11], constants[13], constants[14], constants[15], constants[12]};
    }

}
