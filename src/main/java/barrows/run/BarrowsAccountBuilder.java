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

import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BarrowsAccountBuilder implements Task {
    // Constant pool and string table, filled before anything else in the static initializer
    private static int[] ints;
    private static String[] strings;

    static WorldArea  barrowsArea;
    static int        progressVarp;
    static int        completionCount;
    static boolean    resetFlag;
    public static boolean needsRestock;

    /**
     * Supplies still missing from the bank.
     */
    public static  List<Position> bankRequests = new ArrayList<>();
    public static WorldPoint lobbyPoint, fountainPoint, wellPoint, stairsPoint, northPoint;

    static {
        initIntTable();
        initStringTable();
        lobbyPoint = new WorldPoint(ints[64], ints[187], ints[1]);
        fountainPoint = new WorldPoint(ints[188], ints[189], ints[1]);
        wellPoint = new WorldPoint(ints[161], ints[190], ints[1]);
        stairsPoint = new WorldPoint(ints[191], ints[192], ints[1]);
        northPoint = new WorldPoint(ints[64], ints[45], ints[3]);
        progressVarp = ints[47];
        String[] names = new String[3];
        names[1] = strings[ints[194]];
        names[0] = strings[ints[193]];
        names[2] = strings[ints[195]];
        actionNames = names;
        barrowsArea = new WorldArea(ints[188], ints[196], ints[50], ints[40], ints[1]);
    }

    static String[] actionNames;

    static boolean isVarbitStateMet() {
        return isZero(Vars.getBit(ints[74])) && isZero(Vars.getBit(ints[80])) && isEqual(Vars.getBit(ints[75]), ints[0]) && isZero(Vars.getBit(ints[103])) && isEqual(Vars.getBit(ints[121]), ints[0]) && isEqual(Vars.getBit(ints[126]), ints[0]);
    }

    @Override
    public boolean isReady() {
        return isAtLeast(ItemChecks.getVarpValue(progressVarp), 3);
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static String decryptDes(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static String decryptWithDigestKey(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static int compareDoubles(double left, double right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    @Override
    public String getTaskName() {
        return strings[ints[180]];
    }

    private static void initStringTable() {
        strings = new String[ints[197]];
        strings[ints[1]] = decodeXorBase64("", "");
        strings[ints[0]] = decodeXorBase64("", "");
        strings[ints[3]] = decryptDes("", "");
        strings[ints[8]] = decodeXorBase64("", "");
        strings[ints[4]] = decodeXorBase64("", "");
        strings[ints[14]] = decodeXorBase64("", "");
        strings[ints[17]] = decryptDes("", "");
        strings[ints[18]] = decryptDes("", "");
        strings[ints[16]] = decryptDes("", "");
        strings[ints[20]] = decryptDes("", "");
        strings[ints[10]] = decodeXorBase64("", "");
        strings[ints[23]] = decryptDes("", "");
        strings[ints[24]] = decodeXorBase64("", "");
        strings[ints[25]] = decodeXorBase64("", "");
        strings[ints[26]] = decryptWithDigestKey("", "");
        strings[ints[27]] = decryptDes("", "");
        strings[ints[28]] = decryptDes("", "");
        strings[ints[29]] = decodeXorBase64("", "");
        strings[ints[30]] = decodeXorBase64("", "");
        strings[ints[31]] = decodeXorBase64("", "");
        strings[ints[32]] = decodeXorBase64("", "");
        strings[ints[33]] = decryptWithDigestKey("", "");
        strings[ints[34]] = decryptDes("", "");
        strings[ints[35]] = decodeXorBase64("", "");
        strings[ints[36]] = decryptDes("", "");
        strings[ints[37]] = decodeXorBase64("", "");
        strings[ints[38]] = decodeXorBase64("", "");
        strings[ints[39]] = decryptDes("", "");
        strings[ints[40]] = decryptWithDigestKey("", "");
        strings[ints[41]] = decodeXorBase64("", "");
        strings[ints[42]] = decodeXorBase64("", "");
        strings[ints[46]] = decodeXorBase64("", "");
        strings[ints[47]] = decryptWithDigestKey("", "");
        strings[ints[48]] = decodeXorBase64("", "");
        strings[ints[49]] = decryptDes("", "");
        strings[ints[50]] = decryptWithDigestKey("", "");
        strings[ints[51]] = decodeXorBase64("", "");
        strings[ints[52]] = decryptDes("", "");
        strings[ints[53]] = decryptDes("", "");
        strings[ints[56]] = decryptDes("", "");
        strings[ints[57]] = decryptDes("", "");
        strings[ints[58]] = decryptWithDigestKey("", "");
        strings[ints[59]] = decryptWithDigestKey("", "");
        strings[ints[60]] = decryptDes("", "");
        strings[ints[76]] = decryptWithDigestKey("", "");
        strings[ints[77]] = decodeXorBase64("", "");
        strings[ints[78]] = decodeXorBase64("", "");
        strings[ints[79]] = decryptDes("", "");
        strings[ints[81]] = decryptWithDigestKey("", "");
        strings[ints[82]] = decryptDes("", "");
        strings[ints[15]] = decryptDes("", "");
        strings[ints[83]] = decryptDes("", "");
        strings[ints[85]] = decryptDes("", "");
        strings[ints[86]] = decryptWithDigestKey("", "");
        strings[ints[87]] = decodeXorBase64("", "");
        strings[ints[88]] = decodeXorBase64("", "");
        strings[ints[89]] = decryptWithDigestKey("", "");
        strings[ints[90]] = decryptDes("", "");
        strings[ints[92]] = decryptWithDigestKey("", "");
        strings[ints[93]] = decryptDes("", "");
        strings[ints[94]] = decodeXorBase64("", "");
        strings[ints[95]] = decodeXorBase64("", "");
        strings[ints[96]] = decryptDes("", "");
        strings[ints[97]] = decodeXorBase64("", "");
        strings[ints[98]] = decryptWithDigestKey("", "");
        strings[ints[99]] = decryptDes("", "");
        strings[ints[100]] = decryptWithDigestKey("", "");
        strings[ints[101]] = decryptDes("", "");
        strings[ints[102]] = decryptDes("", "");
        strings[ints[105]] = decryptDes("", "");
        strings[ints[106]] = decryptDes("", "");
        strings[ints[107]] = decryptWithDigestKey("", "");
        strings[ints[110]] = decryptWithDigestKey("", "");
        strings[ints[111]] = decodeXorBase64("", "");
        strings[ints[112]] = decryptWithDigestKey("", "");
        strings[ints[114]] = decryptWithDigestKey("", "");
        strings[ints[115]] = decodeXorBase64("", "");
        strings[ints[116]] = decodeXorBase64("", "");
        strings[ints[117]] = decryptWithDigestKey("", "");
        strings[ints[118]] = decodeXorBase64("", "");
        strings[ints[119]] = decodeXorBase64("", "");
        strings[ints[120]] = decodeXorBase64("", "");
        strings[ints[122]] = decryptWithDigestKey("", "");
        strings[ints[123]] = decryptWithDigestKey("", "");
        strings[ints[124]] = decryptDes("", "");
        strings[ints[125]] = decryptWithDigestKey("", "");
        strings[ints[128]] = decryptDes("", "");
        strings[ints[129]] = decryptDes("", "");
        strings[ints[130]] = decodeXorBase64("", "");
        strings[ints[132]] = decryptWithDigestKey("", "");
        strings[ints[133]] = decryptDes("", "");
        strings[ints[134]] = decryptWithDigestKey("", "");
        strings[ints[135]] = decryptDes("", "");
        strings[ints[136]] = decryptWithDigestKey("", "");
        strings[ints[137]] = decryptWithDigestKey("", "");
        strings[ints[139]] = decryptWithDigestKey("", "");
        strings[ints[140]] = decryptDes("", "");
        strings[ints[141]] = decryptDes("", "");
        strings[ints[142]] = decodeXorBase64("", "");
        strings[ints[143]] = decryptWithDigestKey("", "");
        strings[ints[144]] = decryptWithDigestKey("", "");
        strings[ints[145]] = decryptDes("", "");
        strings[ints[146]] = decryptDes("", "");
        strings[ints[147]] = decryptWithDigestKey("", "");
        strings[ints[148]] = decryptDes("", "");
        strings[ints[149]] = decryptWithDigestKey("", "");
        strings[ints[150]] = decryptWithDigestKey("", "");
        strings[ints[151]] = decryptDes("", "");
        strings[ints[153]] = decryptWithDigestKey("", "");
        strings[ints[154]] = decryptWithDigestKey("", "");
        strings[ints[155]] = decryptWithDigestKey("", "");
        strings[ints[156]] = decodeXorBase64("", "");
        strings[ints[158]] = decodeXorBase64("", "");
        strings[ints[160]] = decodeXorBase64("", "");
        strings[ints[163]] = decodeXorBase64("", "");
        strings[ints[164]] = decryptWithDigestKey("", "");
        strings[ints[165]] = decryptDes("", "");
        strings[ints[166]] = decodeXorBase64("", "");
        strings[ints[167]] = decryptDes("", "");
        strings[ints[168]] = decryptWithDigestKey("", "");
        strings[ints[169]] = decryptDes("", "");
        strings[ints[170]] = decodeXorBase64("", "");
        strings[ints[171]] = decryptWithDigestKey("", "");
        strings[ints[172]] = decryptDes("", "");
        strings[ints[173]] = decodeXorBase64("", "");
        strings[ints[174]] = decodeXorBase64("", "");
        strings[ints[180]] = decodeXorBase64("", "");
        strings[ints[181]] = decryptWithDigestKey("", "");
        strings[ints[182]] = decryptDes("", "");
        strings[ints[183]] = decryptDes("", "");
        strings[ints[185]] = decryptWithDigestKey("", "");
        strings[ints[186]] = decodeXorBase64("", "");
        strings[ints[193]] = decryptWithDigestKey("", "");
        strings[ints[194]] = decryptWithDigestKey("", "");
        strings[ints[195]] = decryptWithDigestKey("", "");
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    private static boolean isGreaterThan(int left, int right) {
        return left > right;
    }

    private static void queueBankRequests() {
        if (isZero(net.unethicalite.api.items.Bank.contains(ints[6]) ? 1 : 0)) {
            bankRequests.add(new Position(ints[6], ints[10], ints[175]));
        }

        if (isZero(net.unethicalite.api.items.Bank.contains(ints[7]) ? 1 : 0)) {
            bankRequests.add(new Position(ints[7], ints[0], ints[175]));
        }

        if (isZero(net.unethicalite.api.items.Bank.contains(ints[9]) ? 1 : 0)) {
            bankRequests.add(new Position(ints[9], ints[0], ints[175]));
        }

        if (isZero(net.unethicalite.api.items.Bank.contains(stack -> stack.getName().toLowerCase().contains(strings[ints[181]])) ? 1 : 0)) {
            bankRequests.add(new Position(ints[176], ints[14], ints[177]));
        }

        if (isZero(net.unethicalite.api.items.Bank.contains(ints[12]) ? 1 : 0)) {
            bankRequests.add(new Position(ints[12], ints[4], DialogConstants.staminaPotionPrice));
        }

        if (isZero(net.unethicalite.api.items.Bank.contains(ints[13]) ? 1 : 0) || isNonZero(net.unethicalite.api.items.Bank.contains(ints[13]) ? 1 : 0) && isLessThan(net.unethicalite.api.items.Bank.getFirst(ints[13]).getQuantity(), ints[14])) {
            bankRequests.add(new Position(ints[13], ints[10], ints[178]));
        }

        if (isZero(net.unethicalite.api.items.Bank.contains(ints[5]) ? 1 : 0) || isNonZero(net.unethicalite.api.items.Bank.contains(ints[5]) ? 1 : 0) && isLessThan(net.unethicalite.api.items.Bank.getFirst(ints[5]).getQuantity(), ints[27])) {
            bankRequests.add(new Position(ints[5], ints[57], ints[179]));
        }
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static void initIntTable() {
        ints = new int[198];
        ints[0] = 1;
        ints[1] = (0x1b ^ 0x2a) & ~(0x8c ^ 0xbd);
        ints[2] = -(~0x289 & 0x2efd) & (~0 & 0x3ffb);
        ints[3] = 2;
        ints[4] = 0xa9 ^ 0xad;
        ints[5] = -(~0xd56 & 0x6dff) & (~0x10 & 0x7fff);
        ints[6] = ~0x1040 & 0x5cdf;
        ints[7] = -(~0x111 & 0x6d53) & (~0x1000 & 0x7ff9);
        ints[8] = 3;
        ints[9] = -(~0x614c & 0x6fcf) & (~0x7020 & 0x7fb3);
        ints[10] = 0xc ^ 6;
        ints[11] = -(~0x12f3 & 0x32ff) & (~0xce4 & 0x2dff);
        ints[12] = -(~0x3170 & 0x3dff) & (~0x200 & 0x3fdf);
        ints[13] = ~0x7680 & 0x77fb;
        ints[14] = 0x57 ^ 0x52;
        ints[15] = 112 + 159 - 253 + 159 ^ 23 + 85 - 77 + 100;
        ints[16] = 0xac ^ 0xa4;
        ints[17] = 0x64 ^ 0x69 ^ (0x53 ^ 0x58);
        ints[18] = 5 ^ 0x3e ^ (0x44 ^ 0x78);
        ints[19] = -(~0x220e & 0x7acf) & (~0x242c & 0x7dfe);
        ints[20] = 0x71 ^ 0x2d ^ (0x21 ^ 0x74);
        ints[21] = -(~0x212c & 0x73fe) & (~2 & 0x5ef7);
        ints[22] = ~0x4262 & 0x4f7f;
        ints[23] = 0x57 ^ 0x5c;
        ints[24] = 0xb6 ^ 0xba;
        ints[25] = 27 + 105 - 40 + 58 ^ 147 + 28 - 144 + 124;
        ints[26] = 0x37 ^ 0x39;
        ints[27] = 0x6a ^ 0x65;
        ints[28] = 87 + 29 - 16 + 32 ^ 98 + 80 - 77 + 47;
        ints[29] = 0x68 ^ 0x79;
        ints[30] = 0x7c ^ 0x6e;
        ints[31] = 148 + 76 - 102 + 90 ^ 98 + 52 - 33 + 82;
        ints[32] = 7 ^ 0x13;
        ints[33] = 0xf3 ^ 0x8f ^ (0xe6 ^ 0x8f);
        ints[34] = 0x53 ^ 0x45;
        ints[35] = 16 + 166 - 61 + 68 ^ 153 + 39 - 75 + 53;
        ints[36] = 0xb ^ 0x13;
        ints[37] = 0xc8 ^ 0xa0 ^ (1 ^ 0x70);
        ints[38] = 0x89 ^ 0xc7 ^ (0x13 ^ 0x47);
        ints[39] = 0x1a ^ 1;
        ints[40] = 3 ^ (0x9a ^ 0x85);
        ints[41] = 0x84 ^ 0x99;
        ints[42] = 0xa9 ^ 0xb7;
        ints[43] = ~0x84 & 0xca7;
        ints[44] = -(~0xa6 & 0x72a7) & (~0x50 & 0x7f77);
        ints[45] = -(~0x3554 & 0x375d) & (~0x1001 & 0x1f2f);
        ints[46] = 0xb1 ^ 0x85 ^ (0x3f ^ 0x14);
        ints[47] = 0xe6 ^ 0xc6;
        ints[48] = 37 + 41 - 49 + 111 ^ 103 + 68 - 74 + 76;
        ints[49] = 0x1c ^ 0x3e;
        ints[50] = 0x9f ^ 0xbc;
        ints[51] = 23 + 72 - 74 + 128 ^ 159 + 8 - 33 + 43;
        ints[52] = 0x7c ^ 0x59;
        ints[53] = 107 + 70 - 91 + 73 ^ 41 + 27 - -60 + 57;
        ints[54] = -(~0x5450 & 0x57fe) & (~0x7040 & 0x7fff);
        ints[55] = ~0x5004 & 0x5d1d;
        ints[56] = 0xba ^ 0x9d;
        ints[57] = 3 ^ (0x59 ^ 0x72);
        ints[58] = 0xae ^ 0x87;
        ints[59] = 0x4e ^ 0x64;
        ints[60] = 0xb2 ^ 0x99;
        ints[61] = ~0x50c0 & 0x76d2;
        ints[62] = ~0x181 & 0xdad;
        ints[63] = ~0x49e5 & 0x6ffd;
        ints[64] = ~0x6340 & 0x6f66;
        ints[65] = -(~0x206 & 0x1b57) & (~4 & 0x3f75);
        ints[66] = -(~0x3022 & 0x79bb) & (~0x1002 & 0x7fbf);
        ints[67] = ~0x7086 & 0x7c9f;
        ints[68] = ~0x6346 & 0x6f67;
        ints[69] = -(~0x260c & 0x6fcd) & (~0x21 & 0x6fff);
        ints[70] = ~0x31e8 & 0x3dff;
        ints[71] = ~0x19c & 0x27bf;
        ints[72] = ~0x4242 & 0x4e5e;
        ints[73] = -(~0x265c & 0x6fff) & (~4 & 0x6fb7);
        ints[74] = -(~0x151 & 0x6953) & (~0x1100 & 0x7ffd);
        ints[75] = -(~0xc50 & 0x6d51) & (~0 & 0x67ff);
        ints[76] = 0x7c ^ 0x50;
        ints[77] = 0xcb ^ 0xb5 ^ (0x33 ^ 0x60);
        ints[78] = 0x48 ^ 0x3a ^ (0xc5 ^ 0x99);
        ints[79] = 0x52 ^ 0x7a ^ (0x2a ^ 0x2d);
        ints[80] = ~0x2800 & 0x2efd;
        ints[81] = 2 ^ (0x2f ^ 0x1d);
        ints[82] = 0xbc ^ 0x8d;
        ints[83] = 87 + 38 - 116 + 136 ^ 100 + 77 - 61 + 46;
        ints[84] = -(~0x280c & 0x394f) & (~0x20 & 0x377f);
        ints[85] = 34 + 107 - 110 + 119 ^ 145 + 17 - 98 + 98;
        ints[86] = 0x8f ^ 0xba;
        ints[87] = 0x8e ^ 0xb8;
        ints[88] = 120 + 171 - 131 + 22 ^ 108 + 57 - 96 + 60;
        ints[89] = 0x5 ^ 0x3d;
        ints[90] = 57 + 132 - 150 + 121 ^ 115 + 56 - 167 + 149;
        ints[91] = -(122 + 100 - 158 + 65) & (~0x5860 & 0x7eff);
        ints[92] = 0x64 ^ 0x5e;
        ints[93] = 0xa4 ^ 0xbd ^ (0xba ^ 0x98);
        ints[94] = 0xb1 ^ 0x90 ^ (0x1e ^ 3);
        ints[95] = 0xb8 ^ 0x85;
        ints[96] = 0x6d ^ 0x3c ^ (0x6f ^ 0);
        ints[97] = 95 + 116 - 162 + 133 ^ 13 + 115 - 6 + 15;
        ints[98] = 0xaa ^ 0xb8 ^ (0x7c ^ 0x2e);
        ints[99] = 0x5e ^ 0x4c ^ (0x3a ^ 0x69);
        ints[100] = 0x58 ^ 0x1a;
        ints[101] = 0x13 ^ 0x72 ^ (0x65 ^ 0x47);
        ints[102] = 0x32 ^ 0x76;
        ints[103] = -(~0xa24 & 0x2afe) & (~0x5802 & 0x7fdb);
        ints[104] = -(~0x5906 & 0x5ba7) & (~0x6101 & 0x6fbf);
        ints[105] = 0x23 ^ 4 ^ (0x74 ^ 0x16);
        ints[106] = 0x79 ^ 0x77 ^ (0x62 ^ 0x2a);
        ints[107] = 0x2c ^ 0x6b;
        ints[108] = ~0x4240 & 0x4e5d;
        ints[109] = -(107 + 65 - 135 + 106) & (~0x4150 & 0x67fe);
        ints[110] = 0x8f ^ 0xc7;
        ints[111] = 172 + 72 - 51 + 20 ^ 146 + 14 - 72 + 68;
        ints[112] = 0xe0 ^ 0xa9 ^ 3;
        ints[113] = -(~0x80 & 0x19c5) & (~0x4019 & 0x7f7f);
        ints[114] = 0xcd ^ 0x86;
        ints[115] = 0xe3 ^ 0xaf;
        ints[116] = 0x89 ^ 0xc4;
        ints[117] = 23 + 8 - -34 + 62 ^ (0x50 ^ 0x61);
        ints[118] = 0x75 ^ 0x22 ^ (1 ^ 0x19);
        ints[119] = 0xb5 ^ 0x9a ^ 49 + 45 - -26 + 7;
        ints[120] = 194 + 146 - 178 + 36 ^ 103 + 68 - 34 + 14;
        ints[121] = ~0x7896 & 0x7f97;
        ints[122] = 0x83 ^ 0xa1 ^ (0x12 ^ 0x62);
        ints[123] = 0xcc ^ 0x9f;
        ints[124] = 10 + 160 - 79 + 124 ^ 98 + 75 - 130 + 88;
        ints[125] = 3 + 54 - -23 + 157 ^ 102 + 144 - 185 + 123;
        ints[126] = ~0x901 & 0xfff;
        ints[127] = ~0x51a0 & 0x5dbb;
        ints[128] = 0x82 ^ 0xc4 ^ (0x94 ^ 0x84);
        ints[129] = 138 + 80 - 174 + 106 ^ 60 + 4 - -112 + 17;
        ints[130] = 0x68 ^ 0x30;
        ints[131] = ~0x529e & 0x5ebe;
        ints[132] = 0x4f ^ 0x16;
        ints[133] = 122 + 71 - 98 + 109 ^ 13 + 88 - 35 + 84;
        ints[134] = 0x47 ^ 0x42 ^ (0x1a ^ 0x44);
        ints[135] = 0x26 ^ 0x7a;
        ints[136] = 194 + 174 - 307 + 160 ^ 45 + 109 - 71 + 45;
        ints[137] = 0xed ^ 0xb3;
        ints[138] = -(~0x2010 & 0x2159) & (~0x4080 & 0x4dea);
        ints[139] = 0x38 ^ 0x67;
        ints[140] = 0x4e ^ 0x2e;
        ints[141] = 0x13 ^ 0x72;
        ints[142] = 0xf5 ^ 0x97;
        ints[143] = 0x78 ^ 0x1b;
        ints[144] = 0x77 ^ 0x13;
        ints[145] = 0xa6 ^ 0xc3;
        ints[146] = 0x51 ^ 0x37;
        ints[147] = 0x5e ^ 0x39;
        ints[148] = 0x5f ^ 0x37;
        ints[149] = 0xcc ^ 0xa5;
        ints[150] = 0x18 ^ 0x72;
        ints[151] = 0x6e ^ 5;
        ints[152] = -(~0x4e08 & 0x5fdc) & (~0x4000 & 0x77f7);
        ints[153] = 0xcb ^ 0xa7;
        ints[154] = 0x20 ^ 0x4d;
        ints[155] = 0xc7 ^ 0x94 ^ (0x2e ^ 0x13);
        ints[156] = 28 + 172 - 160 + 183 ^ 129 + 18 - 83 + 112;
        ints[157] = 27 + 20 - -85 + 13;
        ints[158] = 0x1f ^ 0xf ^ (0xa ^ 0x6a);
        ints[159] = 25 + 90 - -8 + 18;
        ints[160] = 235 + 242 - 467 + 239 ^ 120 + 15 - 108 + 109;
        ints[161] = -(~0x100 & 0x13ef) & (~0x4000 & 0x5eff);
        ints[162] = -(~0x606 & 0x1727) & (~0x42 & 0x377b);
        ints[163] = 0x67 ^ 0x15;
        ints[164] = 0x23 ^ 0x76 ^ (0xe4 ^ 0xc2);
        ints[165] = 103 + 184 - 85 + 11 ^ 103 + 131 - 116 + 43;
        ints[166] = 0x38 ^ 0x4d;
        ints[167] = 0x76 ^ 0;
        ints[168] = 0x6f ^ 0x39 ^ (0xb4 ^ 0x95);
        ints[169] = 221 + 194 - 382 + 192 ^ 82 + 60 - 0 + 11;
        ints[170] = 0x77 ^ 0x53 ^ (0x7f ^ 0x22);
        ints[171] = 0xb9 ^ 0xc7 ^ (0x36 ^ 0x32);
        ints[172] = 0x61 ^ 0x1a;
        ints[173] = 0x47 ^ 0x29 ^ (0x66 ^ 0x74);
        ints[174] = 0xba ^ 0x9e ^ (0x32 ^ 0x6b);
        ints[175] = ~0x143 & 0x2547;
        ints[176] = ~0x30 & 0x2efc;
        ints[177] = ~0xe14 & 0x6fbc;
        ints[178] = -(~0x328 & 0x2bfb) & (~0x4200 & 0x6bfe);
        ints[179] = -(~0x213a & 0x3bbb) & (~0x6049 & 0x7fdd);
        ints[180] = 0xe0 ^ 0x93 ^ (0x21 ^ 0x2c);
        ints[181] = (0xee ^ 0xa4) + 1 - (0x76 ^ 0x7d) + (0x15 ^ 0x2a);
        ints[182] = (0x81 ^ 0xa6) + (0xc1 ^ 0xc7) - -2 + (0x4c ^ 0x1d);
        ints[183] = 100 + 32 - 32 + 29;
        ints[184] = ~0x7240 & 0x7f65;
        ints[185] = 44 + 115 - 125 + 96;
        ints[186] = (0xd6 ^ 0xc0) + 2 - -1 + (0xf8 ^ 0x92);
        ints[187] = -(~0x104 & 0x5397) & (~0x20 & 0x5fb3);
        ints[188] = -(0xe1 ^ 0x90) & (~0x4100 & 0x4d7f);
        ints[189] = ~0x7255 & 0x7f75;
        ints[190] = -(~0x17c3 & 0x57f7) & (~0x10c0 & 0x5dfb);
        ints[191] = -(~0x1542 & 0x57e3) & (~0x1040 & 0x5ef6);
        ints[192] = -(~0x4d90 & 0x7dd1) & (~0x4020 & 0x7d7f);
        ints[193] = 109 + 58 - 42 + 7;
        ints[194] = (0x6c ^ 0x54) + (0xfd ^ 0xaa) - (0x12 ^ 0x73) + (0xf ^ 0x58);
        ints[195] = (0x41 ^ 0x5e) + (0xdc ^ 0xa6) - (0x2b ^ 0x3e) + 2;
        ints[196] = ~0x40b0 & 0x66bf;
        ints[197] = (0xef ^ 0x85) + (0x40 ^ 0x5a) - (0x93 ^ 0x88) + (0x31 ^ 0x2f);
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    @Override
    public int getDelay() {
        try {
            execute();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean hasAllInventoryItems() {
        int[] items = new int[] { ints[5], ints[6], ints[7], ints[9]};
        for (int id : items) {
            if (isZero(Inventory.contains(id) ? 1 : 0)) return ints[1] != 0;
        }
        return ints[0] != 0;
    }

    public static void execute() {
        if (isNonZero(needsRestock ? 1 : 0)) {
            GeOfferBot.processOffers(bankRequests);
            if (isLessThan(bankRequests.size(), ints[0])) {
                System.out.println(strings[ints[1]]);
                needsRestock = ints[1] != 0;
            }
        }

        if (isZero(needsRestock ? 1 : 0)) {
            if (isZero(hasAllInventoryItems() ? 1 : 0) && isLessThan(ItemChecks.getVarpValue(progressVarp), ints[0])) {
                BankLocation nearestBank = BankLocation.getNearest();
                if (isNotNull(nearestBank)) {
                    if (isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.status = strings[ints[0]];
                        BankActions.walkToBank(nearestBank);
                    }
                }

                if (isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(net.unethicalite.api.items.Bank.isOpen() ? 1 : 0)) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(net.unethicalite.api.items.Bank::isOpen, ints[2]);
                    }

                    if (isNonZero(net.unethicalite.api.items.Bank.isOpen() ? 1 : 0)) {
                        AccBuilderBarrows.status = strings[ints[3]];
                        if (isPositive(Inventory.getAll().size())) {
                            net.unethicalite.api.items.Bank.depositInventory();
                            Time.sleepTicks(ints[4]);
                        }

                        if (isPositive(Equipment.getAll().size())) {
                            net.unethicalite.api.items.Bank.depositEquipment();
                            Time.sleepTicks(ints[3]);
                        }

                        if (isZero(ItemChecks.allInBank(new int[] { ints[5], ints[6], ints[7], ints[9] }) ? 1 : 0)) {
                            queueBankRequests();
                            System.out.println(strings[ints[8]]);
                            needsRestock = ints[0] != 0;
                            return;
                        }

                        if (isNonZero(ItemChecks.allInBank(new int[] { ints[5], ints[6], ints[7], ints[9] }) ? 1 : 0)) {
                            BankActions.withdrawItem(ints[5], ints[10]);
                            BankActions.withdrawItem(ints[6], ints[10]);
                            BankActions.withdrawItem(ints[7], ints[0]);
                            BankActions.withdrawItem(ints[11], ints[0]);
                            BankActions.withdrawItem(ints[9], ints[0]);
                            BankActions.withdrawItem(ints[12], ints[0]);
                            BankActions.withdrawItem(ints[13], ints[14]);
                        }
                    }
                }
            }

            if (isNonZero(Inventory.contains(ConstantTables.staminaPotions) ? 1 : 0) && isLessThan(Movement.getRunEnergy(), ints[15])) {
                Inventory.getFirst(ConstantTables.staminaPotions).interact(strings[ints[4]]);
                Time.sleepTicks(ints[0]);
            }

            if (isNonZero(Inventory.contains(ints[13]) ? 1 : 0) && isNegative(compareDoubles(ItemChecks.hitpointPercent(), 50.0))) {
                Inventory.getFirst(ints[13]).interact(strings[ints[14]]);
                Time.sleepTicks(ints[3]);
            }

            if (isNonZero(hasAllInventoryItems() ? 1 : 0) && isZero(ItemChecks.getVarpValue(progressVarp))) {
                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(lobbyPoint), ints[16])) {
                    AccBuilderBarrows.status = strings[ints[17]];
                    Movement.walkTo(lobbyPoint);
                    Time.sleepTicks(ints[0]);
                }

                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(lobbyPoint), ints[16])) {
                    AccBuilderBarrows.status = strings[ints[18]];
                    if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                        Dialog.close();
                    }
                    ActionRunner.interactWithNpc(strings[ints[16]], actionNames);
                }
            }

            if (isEqual(ItemChecks.getVarpValue(progressVarp), ints[0])) {
                completionCount = ints[1];
                if (isZero(Inventory.contains(ints[11]) ? 1 : 0) && isZero(Inventory.contains(ints[19]) ? 1 : 0) && isZero(Inventory.contains(strings[ints[20]]) ? 1 : 0)) {
                    WorldPoint pickupPoint = new WorldPoint(ints[21], ints[22], ints[0]);
                    if (isZero(Inventory.contains(ints[11]) ? 1 : 0)) {
                        if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(pickupPoint), ints[14])) {
                            AccBuilderBarrows.status = strings[ints[10]];
                            Movement.walkTo(pickupPoint);
                            Time.sleepTicks(ints[0]);
                        }

                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(pickupPoint), ints[14])) {
                            TileItem root = TileItems.getNearest(ints[11]);
                            if (isNotNull(root)) {
                                if (isZero(Reachable.isInteractable(root) ? 1 : 0)) {
                                    AccBuilderBarrows.status = strings[ints[23]];
                                    Movement.walkTo(root.getWorldLocation());
                                    Time.sleepTicks(ints[0]);
                                }

                                if (isNonZero(Reachable.isInteractable(root) ? 1 : 0)) {
                                    AccBuilderBarrows.status = strings[ints[24]];
                                    root.interact(strings[ints[25]]);
                                    Time.sleepTicks(ints[8]);
                                }
                            }
                        }
                    }
                }

                if ((isNonZero(Inventory.contains(ints[11]) ? 1 : 0) || isNonZero(Inventory.contains(ints[19]) ? 1 : 0)) && isZero(Inventory.contains(ints[19]) ? 1 : 0) && isNonZero(Inventory.contains(ints[11]) ? 1 : 0)) {
                    AccBuilderBarrows.status = strings[ints[26]];
                    Inventory.getFirst(ints[11]).useOn(Inventory.getFirst(ints[9]));
                    Time.sleepTicks(ints[0]);
                }

                if (isNonZero(Inventory.contains(ints[19]) ? 1 : 0) && isZero(Inventory.contains(strings[ints[27]]) ? 1 : 0)) {
                    if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(fountainPoint), ints[4])) {
                        AccBuilderBarrows.status = strings[ints[28]];
                        Movement.walkTo(fountainPoint);
                        Time.sleepTicks(ints[0]);
                    }

                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(fountainPoint), ints[4])) {
                        AccBuilderBarrows.status = strings[ints[29]];
                        TileObjects.getNearest(strings[ints[30]]).interact(strings[ints[31]]);
                        Time.sleepTicks(ints[20]);
                    }
                }

                if (isNonZero(Inventory.contains(ints[19]) ? 1 : 0) && isNonZero(Inventory.contains(strings[ints[32]]) ? 1 : 0) && isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(wellPoint), ints[8])) {
                    AccBuilderBarrows.status = strings[ints[33]];
                    Movement.walkTo(wellPoint);
                    Time.sleepTicks(ints[0]);
                }

                if (isNonZero(Inventory.contains(ints[19]) ? 1 : 0) && isNonZero(Inventory.contains(strings[ints[32]]) ? 1 : 0) && isAtMost(Players.getLocal().getWorldLocation().distanceTo(wellPoint), ints[8])) {
                    Inventory.getFirst(ints[19]).useOn(TileObjects.getNearest(strings[ints[34]]));
                    Time.sleepTicks(ints[0]);
                }

                if (isNonZero(Inventory.contains(strings[ints[35]]) ? 1 : 0) && isZero(Inventory.contains(ints[19]) ? 1 : 0) && isZero(Inventory.contains(strings[ints[36]]) ? 1 : 0)) {
                    AccBuilderBarrows.status = strings[ints[37]];
                    if (isZero(Dialog.isOpen() ? 1 : 0)) {
                        TileObjects.getNearest(strings[ints[38]]).interact(strings[ints[39]]);
                        Time.sleepTicks(ints[4]);
                    }
                    ActionRunner.advanceDialog(actionNames);
                }

                if (isNonZero(Inventory.contains(strings[ints[40]]) ? 1 : 0) && isNonZero(Inventory.contains(strings[ints[41]]) ? 1 : 0) && isZero(Inventory.contains(strings[ints[42]]) ? 1 : 0)) {
                    WorldPoint walkto = new WorldPoint(ints[43], ints[44], ints[1]);
                    WorldPoint sidePoint = new WorldPoint(ints[21], ints[44], ints[1]);
                    WorldArea pickupArea = new WorldArea(ints[21], ints[45], ints[14], ints[8], ints[1]);
                    if (isZero(Players.getLocal().getWorldLocation().equals(walkto) ? 1 : 0) && isZero(Players.getLocal().getWorldLocation().equals(sidePoint) ? 1 : 0) && isZero(pickupArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.status = strings[ints[46]];
                        Movement.walkTo(walkto);
                        Time.sleepTicks(ints[0]);
                    }

                    if (isNonZero(Players.getLocal().getWorldLocation().equals(walkto) ? 1 : 0)) {
                        TileObjects.getNearest(strings[ints[47]]).interact(strings[ints[48]]);
                        Time.sleepTicks(ints[3]);
                    }

                    if (isNonZero(pickupArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.status = strings[ints[49]];
                        TileItems.getNearest(strings[ints[50]]).interact(strings[ints[51]]);
                        Time.sleepTicks(ints[8]);
                    }
                }

                if (isNonZero(Inventory.contains(strings[ints[52]]) ? 1 : 0) && isZero(Inventory.contains(strings[ints[53]]) ? 1 : 0)) {
                    WorldArea bookArea = new WorldArea(ints[21], ints[45], ints[14], ints[8], ints[1]);
                    WorldArea bookStairsArea = new WorldArea(ints[54], ints[55], ints[18], ints[23], ints[1]);
                    if (isNonZero(bookArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        TileObjects.getNearest(strings[ints[56]]).interact(strings[ints[57]]);
                        Time.sleepTicks(ints[3]);
                    }

                    if (isZero(bookStairsArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(barrowsArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.status = strings[ints[58]];
                        Movement.walkTo(stairsPoint);
                        Time.sleepTicks(ints[0]);
                    }

                    if (isNonZero(bookStairsArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        TileObjects.getNearest(strings[ints[59]]).interact(strings[ints[60]]);
                        Time.sleepTicks(ints[4]);
                    }

                    if (isNonZero(barrowsArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        WorldPoint hooks = new WorldPoint(ints[21], ints[61], ints[1]);
                        WorldPoint xtrac = new WorldPoint(ints[62], ints[63], ints[1]);
                        WorldPoint karilroom = new WorldPoint(ints[67], ints[66], ints[1]);
                        WorldPoint kariltomb = new WorldPoint(ints[67], ints[66], ints[1]);
                        WorldArea centerRoom = new WorldArea(ints[68], ints[69], ints[20], ints[23], ints[1]);
                        WorldArea sideRoom = new WorldArea(ints[70], ints[71], ints[14], ints[17], ints[1]);
                        WorldArea outerArea = new WorldArea(ints[72], ints[73], ints[32], ints[25], ints[1]);
                        if (isNotEqual(Vars.getBit(ints[74]), ints[0]) && isZero(Vars.getBit(ints[75]))) {
                            if (isZero(Players.getLocal().getWorldLocation().equals(hooks) ? 1 : 0)) {
                                AccBuilderBarrows.status = strings[ints[76]];
                                Movement.walkTo(hooks);
                                Time.sleepTicks(ints[0]);
                            }

                            if (isNonZero(Players.getLocal().getWorldLocation().equals(hooks) ? 1 : 0)) {
                                AccBuilderBarrows.status = strings[ints[77]];
                                TileObjects.getNearest(strings[ints[78]]).interact(strings[ints[79]]);
                                Time.sleepTicks(ints[8]);
                            }
                        }

                        if (isEqual(Vars.getBit(ints[74]), ints[0]) && isZero(Vars.getBit(ints[80])) && isZero(Vars.getBit(ints[75]))) {
                            if (isZero(Players.getLocal().getWorldLocation().equals(xtrac) ? 1 : 0)) {
                                AccBuilderBarrows.status = strings[ints[81]];
                                Movement.walkTo(xtrac);
                                Time.sleepTicks(ints[0]);
                            }

                            if (isNonZero(Players.getLocal().getWorldLocation().equals(xtrac) ? 1 : 0)) {
                                AccBuilderBarrows.status = strings[ints[82]];
                                TileObjects.getNearest(strings[ints[15]]).interact(strings[ints[83]]);
                                Time.sleepTicks(ints[8]);
                            }
                        }

                        if (isEqual(Vars.getBit(ints[74]), ints[0]) && isEqual(Vars.getBit(ints[80]), ints[0]) && isZero(Vars.getBit(ints[75]))) {
                            if (isZero(centerRoom.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                WorldPoint doorPoint = new WorldPoint(ints[21], ints[84], ints[1]);
                                if (isZero(Players.getLocal().getWorldLocation().equals(doorPoint) ? 1 : 0)) {
                                    AccBuilderBarrows.status = strings[ints[85]];
                                    Movement.walkTo(doorPoint);
                                    Time.sleepTicks(ints[0]);
                                }

                                if (isNonZero(Players.getLocal().getWorldLocation().equals(doorPoint) ? 1 : 0)) {
                                    TileObjects.getNearest(strings[ints[86]]).interact(strings[ints[87]]);
                                    Time.sleepTicks(ints[8]);
                                }
                            }

                            if (isNonZero(centerRoom.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                AccBuilderBarrows.status = strings[ints[88]];
                                TileObjects.getNearest(strings[ints[89]]).interact(strings[ints[90]]);
                                Time.sleepTicks(ints[8]);
                            }
                        }

                        if (isEqual(Vars.getBit(ints[74]), ints[0]) && isEqual(Vars.getBit(ints[80]), ints[0]) && isEqual(Vars.getBit(ints[75]), ints[0])) {
                            if (isNonZero(centerRoom.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                WorldPoint doorPoint = new WorldPoint(ints[21], ints[91], ints[1]);
                                if (isZero(Players.getLocal().getWorldLocation().equals(doorPoint) ? 1 : 0)) {
                                    AccBuilderBarrows.status = strings[ints[92]];
                                    Movement.walkTo(doorPoint);
                                    Time.sleepTicks(ints[0]);
                                }

                                if (isNonZero(Players.getLocal().getWorldLocation().equals(doorPoint) ? 1 : 0)) {
                                    TileObjects.getNearest(strings[ints[93]]).interact(strings[ints[94]]);
                                    Time.sleepTicks(ints[8]);
                                }
                            }

                            if (isZero(centerRoom.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                if (isZero(Players.getLocal().getWorldLocation().equals(xtrac) ? 1 : 0)) {
                                    AccBuilderBarrows.status = strings[ints[95]];
                                    Movement.walkTo(xtrac);
                                    Time.sleepTicks(ints[0]);
                                }

                                if (isNonZero(Players.getLocal().getWorldLocation().equals(xtrac) ? 1 : 0)) {
                                    AccBuilderBarrows.status = strings[ints[96]];
                                    TileObjects.getNearest(strings[ints[97]]).interact(strings[ints[98]]);
                                    Time.sleepTicks(ints[8]);
                                }
                            }
                        }

                        if (isEqual(Vars.getBit(ints[74]), ints[0]) && isZero(Vars.getBit(ints[80])) && isEqual(Vars.getBit(ints[75]), ints[0])) {
                            if (isZero(Players.getLocal().getWorldLocation().equals(hooks) ? 1 : 0)) {
                                AccBuilderBarrows.status = strings[ints[99]];
                                Movement.walkTo(hooks);
                                Time.sleepTicks(ints[0]);
                            }

                            if (isNonZero(Players.getLocal().getWorldLocation().equals(hooks) ? 1 : 0)) {
                                AccBuilderBarrows.status = strings[ints[100]];
                                TileObjects.getNearest(strings[ints[101]]).interact(strings[ints[102]]);
                                Time.sleepTicks(ints[8]);
                            }
                        }

                        if (isZero(Vars.getBit(ints[74])) && isZero(Vars.getBit(ints[80])) && isEqual(Vars.getBit(ints[75]), ints[0]) && isZero(Vars.getBit(ints[103])) && isZero(isVarbitStateMet() ? 1 : 0)) {
                            if (isZero(sideRoom.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                if (isNonZero(outerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                    WorldPoint doorPoint = new WorldPoint(ints[104], ints[84], ints[1]);
                                    if (isZero(Players.getLocal().getWorldLocation().equals(doorPoint) ? 1 : 0)) {
                                        AccBuilderBarrows.status = strings[ints[105]];
                                        Movement.walkTo(doorPoint);
                                        Time.sleepTicks(ints[0]);
                                    }

                                    if (isNonZero(Players.getLocal().getWorldLocation().equals(doorPoint) ? 1 : 0)) {
                                        TileObjects.getNearest(strings[ints[106]]).interact(strings[ints[107]]);
                                        Time.sleepTicks(ints[8]);
                                    }
                                }

                                if (isNonZero(new WorldArea(ints[72], ints[69], ints[14], ints[14], ints[1]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(isVarbitStateMet() ? 1 : 0)) {
                                    WorldPoint doorPoint = new WorldPoint(ints[108], ints[109], ints[1]);
                                    if (isZero(Players.getLocal().getWorldLocation().equals(doorPoint) ? 1 : 0)) {
                                        AccBuilderBarrows.status = strings[ints[110]];
                                        Movement.walkTo(doorPoint);
                                        Time.sleepTicks(ints[0]);
                                    }

                                    if (isNonZero(Players.getLocal().getWorldLocation().equals(doorPoint) ? 1 : 0)) {
                                        TileObjects.getNearest(strings[ints[111]]).interact(strings[ints[112]]);
                                        Time.sleepTicks(ints[8]);
                                    }
                                }

                                if (isNonZero(new WorldArea(ints[70], ints[69], ints[14], ints[14], ints[1]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                    WorldPoint doorPoint = new WorldPoint(ints[67], ints[113], ints[1]);
                                    if (isZero(Players.getLocal().getWorldLocation().equals(doorPoint) ? 1 : 0)) {
                                        AccBuilderBarrows.status = strings[ints[114]];
                                        Movement.walkTo(doorPoint);
                                        Time.sleepTicks(ints[0]);
                                    }

                                    if (isNonZero(Players.getLocal().getWorldLocation().equals(doorPoint) ? 1 : 0)) {
                                        TileObjects.getNearest(strings[ints[115]]).interact(strings[ints[116]]);
                                        Time.sleepTicks(ints[8]);
                                    }
                                }
                            }

                            if (isNonZero(sideRoom.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(isVarbitStateMet() ? 1 : 0)) {
                                if (isZero(Players.getLocal().getWorldLocation().equals(karilroom) ? 1 : 0)) {
                                    AccBuilderBarrows.status = strings[ints[117]];
                                    Movement.walkTo(karilroom);
                                    Time.sleepTicks(ints[0]);
                                }

                                if (isNonZero(Players.getLocal().getWorldLocation().equals(karilroom) ? 1 : 0)) {
                                    AccBuilderBarrows.status = strings[ints[118]];
                                    TileObjects.getNearest(strings[ints[119]]).interact(strings[ints[120]]);
                                    Time.sleepTicks(ints[8]);
                                }
                            }
                        }

                        if (isZero(Vars.getBit(ints[74])) && isZero(Vars.getBit(ints[80])) && isEqual(Vars.getBit(ints[75]), ints[0]) && isEqual(Vars.getBit(ints[103]), ints[0]) && isZero(Vars.getBit(ints[121]))) {
                            if (isZero(Players.getLocal().getWorldLocation().equals(kariltomb) ? 1 : 0)) {
                                AccBuilderBarrows.status = strings[ints[122]];
                                Movement.walkTo(kariltomb);
                                Time.sleepTicks(ints[0]);
                            }

                            if (isNonZero(Players.getLocal().getWorldLocation().equals(kariltomb) ? 1 : 0)) {
                                AccBuilderBarrows.status = strings[ints[123]];
                                TileObjects.getNearest(strings[ints[124]]).interact(strings[ints[125]]);
                                Time.sleepTicks(ints[8]);
                            }
                        }

                        if (isZero(Vars.getBit(ints[74])) && isZero(Vars.getBit(ints[80])) && isEqual(Vars.getBit(ints[75]), ints[0]) && isEqual(Vars.getBit(ints[103]), ints[0]) && isEqual(Vars.getBit(ints[121]), ints[0]) && isZero(Vars.getBit(ints[126]))) {
                            WorldArea ahrimroom = new WorldArea(ints[72], ints[71], ints[14], ints[14], ints[1]);
                            if (isNonZero(sideRoom.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                WorldPoint ahrim = new WorldPoint(ints[127], ints[66], ints[1]);
                                if (isZero(Players.getLocal().getWorldLocation().equals(ahrim) ? 1 : 0)) {
                                    AccBuilderBarrows.status = strings[ints[128]];
                                    Movement.walkTo(ahrim);
                                    Time.sleepTicks(ints[0]);
                                }

                                if (isNonZero(Players.getLocal().getWorldLocation().equals(ahrim) ? 1 : 0)) {
                                    TileObjects.getNearest(strings[ints[129]]).interact(strings[ints[130]]);
                                    Time.sleepTicks(ints[8]);
                                }
                            }

                            if (isNonZero(ahrimroom.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                WorldPoint ahrim = new WorldPoint(ints[131], ints[66], ints[1]);
                                if (isZero(Players.getLocal().getWorldLocation().equals(ahrim) ? 1 : 0)) {
                                    AccBuilderBarrows.status = strings[ints[132]];
                                    Movement.walkTo(ahrim);
                                    Time.sleepTicks(ints[0]);
                                }

                                if (isNonZero(Players.getLocal().getWorldLocation().equals(ahrim) ? 1 : 0)) {
                                    TileObjects.getNearest(strings[ints[133]]).interact(strings[ints[134]]);
                                    Time.sleepTicks(ints[8]);
                                }
                            }

                            if (isNonZero(centerRoom.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                AccBuilderBarrows.status = strings[ints[135]];
                                TileObjects.getNearest(strings[ints[136]]).interact(strings[ints[137]]);
                                Time.sleepTicks(ints[16]);
                            }
                        }

                        if (isZero(Vars.getBit(ints[74])) && isZero(Vars.getBit(ints[80])) && isEqual(Vars.getBit(ints[75]), ints[0]) && isEqual(Vars.getBit(ints[103]), ints[0]) && isEqual(Vars.getBit(ints[121]), ints[0]) && isEqual(Vars.getBit(ints[126]), ints[0])) {
                            WorldArea ahrimroom = new WorldArea(ints[72], ints[71], ints[14], ints[14], ints[1]);
                            if (isNonZero(centerRoom.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                WorldPoint dhroom = new WorldPoint(ints[138], ints[66], ints[1]);
                                if (isZero(Players.getLocal().getWorldLocation().equals(dhroom) ? 1 : 0)) {
                                    AccBuilderBarrows.status = strings[ints[139]];
                                    Movement.walkTo(dhroom);
                                    Time.sleepTicks(ints[0]);
                                }

                                if (isNonZero(Players.getLocal().getWorldLocation().equals(dhroom) ? 1 : 0)) {
                                    TileObjects.getNearest(strings[ints[140]]).interact(strings[ints[141]]);
                                    Time.sleepTicks(ints[8]);
                                }
                            }

                            if (isNonZero(ahrimroom.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                WorldPoint dhlever = new WorldPoint(ints[108], ints[66], ints[1]);
                                if (isZero(Players.getLocal().getWorldLocation().equals(dhlever) ? 1 : 0)) {
                                    AccBuilderBarrows.status = strings[ints[142]];
                                    Movement.walkTo(dhlever);
                                    Time.sleepTicks(ints[0]);
                                }

                                if (isNonZero(Players.getLocal().getWorldLocation().equals(dhlever) ? 1 : 0)) {
                                    TileObjects.getNearest(strings[ints[143]]).interact(strings[ints[144]]);
                                    Time.sleepTicks(ints[8]);
                                }
                            }

                            if (isNonZero(sideRoom.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                if (isZero(Players.getLocal().getWorldLocation().equals(karilroom) ? 1 : 0)) {
                                    AccBuilderBarrows.status = strings[ints[145]];
                                    Movement.walkTo(karilroom);
                                    Time.sleepTicks(ints[0]);
                                }

                                if (isNonZero(Players.getLocal().getWorldLocation().equals(karilroom) ? 1 : 0)) {
                                    AccBuilderBarrows.status = strings[ints[146]];
                                    TileObjects.getNearest(strings[ints[147]]).interact(strings[ints[148]]);
                                    Time.sleepTicks(ints[8]);
                                }
                            }
                        }

                        if (isZero(Vars.getBit(ints[74])) && isZero(Vars.getBit(ints[80])) && isEqual(Vars.getBit(ints[75]), ints[0]) && isZero(Vars.getBit(ints[103])) && isEqual(Vars.getBit(ints[121]), ints[0]) && isEqual(Vars.getBit(ints[126]), ints[0])) {
                            WorldArea ahrimroom = new WorldArea(ints[72], ints[71], ints[14], ints[14], ints[1]);
                            if (isNonZero(sideRoom.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                WorldPoint ahrim = new WorldPoint(ints[127], ints[66], ints[1]);
                                if (isZero(Players.getLocal().getWorldLocation().equals(ahrim) ? 1 : 0)) {
                                    AccBuilderBarrows.status = strings[ints[149]];
                                    Movement.walkTo(ahrim);
                                    Time.sleepTicks(ints[0]);
                                }

                                if (isNonZero(Players.getLocal().getWorldLocation().equals(ahrim) ? 1 : 0)) {
                                    TileObjects.getNearest(strings[ints[150]]).interact(strings[ints[151]]);
                                    Time.sleepTicks(ints[8]);
                                }
                            }

                            if (isNonZero(ahrimroom.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                WorldPoint dhroom = new WorldPoint(ints[104], ints[152], ints[1]);
                                if (isZero(Players.getLocal().getWorldLocation().equals(dhroom) ? 1 : 0)) {
                                    AccBuilderBarrows.status = strings[ints[153]];
                                    Movement.walkTo(dhroom);
                                    Time.sleepTicks(ints[0]);
                                }

                                if (isNonZero(Players.getLocal().getWorldLocation().equals(dhroom) ? 1 : 0)) {
                                    Time.sleepTicks(ints[0]);
                                    TileObjects.getNearest(strings[ints[154]]).interact(strings[ints[155]]);
                                    Time.sleepTicks(ints[8]);
                                }
                            }

                            if (isNonZero(new WorldArea(ints[72], ints[69], ints[14], ints[14], ints[1]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(Players.getLocal().isMoving() ? 1 : 0)) {
                                AccBuilderBarrows.status = strings[ints[156]];
                                Time.sleepTicks(ints[0]);
                                TileObjects.getNearest(ints[157]).interact(strings[ints[158]]);
                                Time.sleepTicks(ints[8]);
                            }

                            if (isNonZero(outerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                TileObjects.getNearest(ints[159]).interact(strings[ints[160]]);
                                Time.sleepTicks(ints[8]);
                            }

                            if (isNonZero(new WorldArea(ints[161], ints[162], ints[23], ints[14], ints[1]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                if (isZero(Inventory.contains(strings[ints[163]]) ? 1 : 0)) {
                                    TileItems.getNearest(strings[ints[164]]).interact(strings[ints[165]]);
                                    Time.sleepTicks(ints[14]);
                                }
                            }
                        }
                    }
                }

                if (isNonZero(Inventory.contains(strings[ints[166]]) ? 1 : 0) && isNonZero(Inventory.contains(strings[ints[167]]) ? 1 : 0)) {
                    if (isNonZero(new WorldArea(ints[161], ints[162], ints[23], ints[14], ints[1]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        TileObjects.getNearest(ints[159]).interact(strings[ints[168]]);
                        Time.sleepTicks(ints[14]);
                    }

                    if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(northPoint), ints[10])) {
                        AccBuilderBarrows.status = strings[ints[169]];
                        Movement.walkTo(northPoint);
                        Time.sleepTicks(ints[0]);
                    }

                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(northPoint), ints[10])) {
                        TileObject targetObject = TileObjects.getNearest(obj -> isNonZero(obj.getName().contains(strings[ints[185]]) ? 1 : 0) && isNonZero(obj.hasAction(strings[ints[186]]) ? 1 : 0) && isAtMost(obj.getWorldLocation().distanceTo(new WorldPoint(ints[21], ints[184], ints[3])), ints[3]));
                        if (isNotNull(targetObject)) {
                            targetObject.interact(strings[ints[170]]);
                            Time.sleepTicks(ints[8]);
                        }

                        if (isNull(targetObject)) {
                            ActionRunner.handleNpcDialog(strings[ints[171]], actionNames, true);
                        }
                    }
                }
            }

            if (isEqual(ItemChecks.getVarpValue(progressVarp), ints[3])) {
                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(northPoint), ints[10])) {
                    AccBuilderBarrows.status = strings[ints[172]];
                    Movement.walkTo(northPoint);
                    Time.sleepTicks(ints[0]);
                }

                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(northPoint), ints[10])) {
                    TileObject targetObject = TileObjects.getNearest(obj -> isNonZero(obj.getName().contains(strings[ints[182]]) ? 1 : 0) && isNonZero(obj.hasAction(strings[ints[183]]) ? 1 : 0) && isAtMost(obj.getWorldLocation().distanceTo(new WorldPoint(ints[21], ints[184], ints[3])), ints[3]));
                    if (isNotNull(targetObject)) {
                        targetObject.interact(strings[ints[173]]);
                        Time.sleepTicks(ints[8]);
                    }

                    if (isNull(targetObject)) {
                        if (isLessThan(completionCount, ints[0])) {
                            Counter.count += ints[0];
                            Counter.record(AccBuilderBarrows.counterAddress);
                            ++completionCount;
                            Counter.count = ints[1];
                            resetFlag = ints[1] != 0;
                        }
                        ActionRunner.handleNpcDialog(strings[ints[174]], actionNames, true);
                    }
                }
            }
            ActionRunner.advanceDialog(actionNames);
        }
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    private static String decodeXorBase64(String str, String key) {
        str = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = ints[1];
        char[] charArray = str.toCharArray();
        for (int i = 0, n = charArray.length; isLessThan(i, n); i++) {
            char c = charArray[i];
            result.append((char) (c ^ keyChars[keyIndex++ % keyChars.length]));
        }
        return String.valueOf(result);
    }
}
