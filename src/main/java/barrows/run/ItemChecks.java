package barrows.run;

import gg.squire.account.AccBuilderBarrows;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Perspective;
import net.runelite.api.Point;
import net.runelite.api.Skill;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.runelite.client.util.WorldUtil;
import net.runelite.http.api.worlds.World;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.GameThread;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.input.Keyboard;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Tab;
import net.unethicalite.api.widgets.Tabs;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;

public class ItemChecks {
    public static final ThreadLocalRandom random;
    public static int[] randomIds;
    private static final int widgetIdA;
    private static final int widgetIdB;
    private static final int widgetIdC;
    private static final int widgetIdD;
    private static final int widgetIdE;
    private static final int[] widgetIds;
    public static final String label;
    static WorldPoint targetPoint;
    static final WorldArea areaOne;
    static final WorldArea areaTwo;
    static WorldArea areaThree;
    public static WorldPoint bankPoint;
    private static String[] strings;
    private static final long startMillis;
    private static final long startNanos;
    private static final Map<Integer, Integer> cache;
    private static int[] ints;

    static {
        initInts();
        initStrings();
        widgetIdA = ints[97];
        widgetIdB = ints[1];
        label = strings[ints[98]];
        widgetIdD = ints[3];
        widgetIdE = ints[99];
        widgetIdC = ints[100];
        random = ThreadLocalRandom.current();
        areaOne = new WorldArea(ints[101], ints[102], ints[74], ints[80], ints[4]);
        areaTwo = new WorldArea(ints[103], ints[104], ints[29], ints[57], ints[0]);
        startMillis = System.currentTimeMillis();
        startNanos = System.nanoTime();
        cache = new HashMap<>();
        int[] dialogGroups = new int[ints[8]];
        dialogGroups[ints[4]] = ints[99];
        dialogGroups[ints[0]] = ints[3];
        dialogGroups[ints[6]] = ints[100];
        dialogGroups[ints[5]] = ints[97];
        dialogGroups[ints[7]] = ints[1];
        widgetIds = dialogGroups;
        bankPoint = new WorldPoint(ints[105], ints[106], ints[4]);
        int[] itemIds = new int[ints[107]];
        itemIds[ints[4]] = ints[108];
        itemIds[ints[0]] = ints[109];
        itemIds[ints[6]] = ints[110];
        itemIds[ints[5]] = ints[111];
        itemIds[ints[7]] = ints[112];
        itemIds[ints[8]] = ints[113];
        itemIds[ints[9]] = ints[114];
        itemIds[ints[10]] = ints[115];
        itemIds[ints[11]] = ints[116];
        itemIds[ints[12]] = ints[117];
        itemIds[ints[13]] = ints[118];
        itemIds[ints[14]] = ints[119];
        itemIds[ints[15]] = ints[120];
        itemIds[ints[16]] = ints[121];
        itemIds[ints[19]] = ints[122];
        itemIds[ints[20]] = ints[123];
        itemIds[ints[26]] = ints[124];
        itemIds[ints[27]] = ints[125];
        itemIds[ints[30]] = ints[126];
        itemIds[ints[32]] = ints[127];
        itemIds[ints[33]] = ints[128];
        itemIds[ints[36]] = ints[129];
        itemIds[ints[39]] = ints[130];
        itemIds[ints[29]] = ints[131];
        itemIds[ints[40]] = ints[132];
        itemIds[ints[41]] = ints[133];
        itemIds[ints[42]] = ints[134];
        itemIds[ints[43]] = ints[135];
        itemIds[ints[44]] = ints[136];
        itemIds[ints[18]] = ints[137];
        itemIds[ints[57]] = ints[138];
        itemIds[ints[58]] = ints[139];
        itemIds[ints[38]] = ints[140];
        itemIds[ints[59]] = ints[141];
        itemIds[ints[60]] = ints[142];
        itemIds[ints[50]] = ints[143];
        itemIds[ints[63]] = ints[144];
        itemIds[ints[64]] = ints[145];
        itemIds[ints[68]] = ints[146];
        itemIds[ints[69]] = ints[147];
        itemIds[ints[24]] = ints[148];
        itemIds[ints[35]] = ints[149];
        itemIds[ints[70]] = ints[150];
        itemIds[ints[71]] = ints[151];
        itemIds[ints[72]] = ints[152];
        itemIds[ints[73]] = ints[153];
        itemIds[ints[77]] = ints[154];
        itemIds[ints[79]] = ints[155];
        itemIds[ints[80]] = ints[156];
        itemIds[ints[81]] = ints[157];
        itemIds[ints[74]] = ints[158];
        itemIds[ints[84]] = ints[159];
        itemIds[ints[85]] = ints[160];
        itemIds[ints[86]] = ints[161];
        itemIds[ints[87]] = ints[162];
        itemIds[ints[88]] = ints[163];
        itemIds[ints[89]] = ints[164];
        itemIds[ints[90]] = ints[165];
        itemIds[ints[91]] = ints[166];
        itemIds[ints[93]] = ints[167];
        itemIds[ints[94]] = ints[168];
        itemIds[ints[23]] = ints[169];
        itemIds[ints[95]] = ints[170];
        itemIds[ints[96]] = ints[171];
        itemIds[ints[98]] = ints[172];
        itemIds[ints[173]] = ints[174];
        itemIds[ints[175]] = ints[176];
        itemIds[ints[177]] = ints[178];
        itemIds[ints[179]] = ints[180];
        itemIds[ints[181]] = ints[182];
        itemIds[ints[183]] = ints[184];
        itemIds[ints[53]] = ints[185];
        itemIds[ints[186]] = ints[187];
        itemIds[ints[188]] = ints[189];
        itemIds[ints[190]] = ints[191];
        itemIds[ints[192]] = ints[193];
        itemIds[ints[194]] = ints[195];
        itemIds[ints[196]] = ints[197];
        itemIds[ints[198]] = ints[199];
        itemIds[ints[200]] = ints[201];
        itemIds[ints[202]] = ints[203];
        itemIds[ints[204]] = ints[205];
        itemIds[ints[206]] = ints[207];
        itemIds[ints[208]] = ints[209];
        itemIds[ints[210]] = ints[211];
        itemIds[ints[212]] = ints[213];
        itemIds[ints[214]] = ints[215];
        itemIds[ints[216]] = ints[217];
        itemIds[ints[218]] = ints[219];
        itemIds[ints[220]] = ints[221];
        itemIds[ints[222]] = ints[223];
        itemIds[ints[224]] = ints[225];
        itemIds[ints[226]] = ints[227];
        itemIds[ints[228]] = ints[229];
        itemIds[ints[230]] = ints[231];
        itemIds[ints[232]] = ints[233];
        itemIds[ints[234]] = ints[235];
        itemIds[ints[236]] = ints[237];
        itemIds[ints[238]] = ints[239];
        itemIds[ints[240]] = ints[241];
        itemIds[ints[92]] = ints[242];
        itemIds[ints[76]] = ints[243];
        itemIds[ints[244]] = ints[245];
        itemIds[ints[246]] = ints[247];
        itemIds[ints[248]] = ints[249];
        itemIds[ints[250]] = ints[251];
        itemIds[ints[252]] = ints[253];
        randomIds = itemIds;
        targetPoint = new WorldPoint(ints[254], ints[255], ints[6]);
        areaThree = new WorldArea(ints[256], ints[257], ints[59], ints[39], ints[4]);
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    // Base64-decodes the input and XORs it with the repeating key
    private static String decryptXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = ints[4];
        char[] chars = encoded.toCharArray();
        int length = chars.length;

        for (int i = ints[4]; isLessThan(i, length); i++) {
            int c = chars[i];
            builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return String.valueOf(builder);
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), ints[11]),
                    "DES"
            );
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[6], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static void initStrings() {
        strings = new String[ints[173]];
        strings[ints[4]] = decryptWithKey("", "");
        strings[ints[0]] = decryptXor("", "");
        strings[ints[6]] = decryptDes("", "");
        strings[ints[5]] = decryptWithKey("", "");
        strings[ints[7]] = decryptDes("", "");
        strings[ints[8]] = decryptDes("", "");
        strings[ints[9]] = decryptWithKey("", "");
        strings[ints[10]] = decryptDes("", "");
        strings[ints[11]] = decryptXor("", "");
        strings[ints[12]] = decryptXor("", "");
        strings[ints[13]] = decryptXor("", "");
        strings[ints[14]] = decryptWithKey("", "");
        strings[ints[15]] = decryptXor("", "");
        strings[ints[16]] = decryptDes("", "");
        strings[ints[19]] = decryptDes("", "");
        strings[ints[20]] = decryptDes("", "");
        strings[ints[26]] = decryptDes("", "");
        strings[ints[27]] = decryptWithKey("", "");
        strings[ints[30]] = decryptWithKey("", "");
        strings[ints[32]] = decryptWithKey("", "");
        strings[ints[33]] = decryptXor("", "");
        strings[ints[36]] = decryptXor("", "");
        strings[ints[39]] = decryptXor("", "");
        strings[ints[29]] = decryptXor("", "");
        strings[ints[40]] = decryptWithKey("", "");
        strings[ints[41]] = decryptXor("", "");
        strings[ints[42]] = decryptDes("", "");
        strings[ints[43]] = decryptXor("", "");
        strings[ints[44]] = decryptXor("", "");
        strings[ints[18]] = decryptWithKey("", "");
        strings[ints[57]] = decryptXor("", "");
        strings[ints[58]] = decryptXor("", "");
        strings[ints[38]] = decryptDes("", "");
        strings[ints[59]] = decryptXor("", "");
        strings[ints[60]] = decryptXor("", "");
        strings[ints[50]] = decryptXor("", "");
        strings[ints[63]] = decryptWithKey("", "");
        strings[ints[64]] = decryptXor("", "");
        strings[ints[68]] = decryptXor("", "");
        strings[ints[69]] = decryptDes("", "");
        strings[ints[24]] = decryptWithKey("", "");
        strings[ints[35]] = decryptXor("", "");
        strings[ints[70]] = decryptWithKey("", "");
        strings[ints[71]] = decryptDes("", "");
        strings[ints[72]] = decryptXor("", "");
        strings[ints[73]] = decryptDes("", "");
        strings[ints[77]] = decryptWithKey("", "");
        strings[ints[79]] = decryptXor("", "");
        strings[ints[80]] = decryptWithKey("", "");
        strings[ints[81]] = decryptWithKey("", "");
        strings[ints[74]] = decryptXor("", "");
        strings[ints[84]] = decryptXor("", "");
        strings[ints[85]] = decryptWithKey("", "");
        strings[ints[86]] = decryptXor("", "");
        strings[ints[87]] = decryptDes("", "");
        strings[ints[88]] = decryptDes("", "");
        strings[ints[89]] = decryptWithKey("", "");
        strings[ints[90]] = decryptWithKey("", "");
        strings[ints[91]] = decryptWithKey("", "");
        strings[ints[93]] = decryptWithKey("", "");
        strings[ints[94]] = decryptXor("", "");
        strings[ints[23]] = decryptWithKey("", "");
        strings[ints[95]] = decryptXor("", "");
        strings[ints[96]] = decryptDes("", "");
        strings[ints[98]] = decryptDes("", "");
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isGreaterThan(int left, int right) {
        return left > right;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static void initInts() {
        ints = new int[258];
        ints[0] = " ".length();
        ints[1] = 7 + 174 - 85 + 133;
        ints[2] = 110 + 93 - 75 + 34;
        ints[3] = 203 + 24 - 190 + 194;
        ints[4] = (87 + 98 - 131 + 77 ^ 40 + 1 - -55 + 55) & (0x3e ^ 0x33 ^ (0x9d ^ 0x84) ^ -" ".length());
        ints[5] = "   ".length();
        ints[6] = "  ".length();
        ints[7] = 0x77 ^ 0x4d ^ (0x29 ^ 0x17);
        ints[8] = 178 + 48 - 225 + 184 ^ 123 + 86 - 132 + 111;
        ints[9] = 0xb2 ^ 0xb4;
        ints[10] = 137 + 19 - 138 + 165 ^ 94 + 102 - 175 + 155;
        ints[11] = 0x9b ^ 0x93;
        ints[12] = 0x5f ^ 0x56;
        ints[13] = 0xf ^ 5;
        ints[14] = 0x1f ^ 0x14;
        ints[15] = 0xbf ^ 0xb3;
        ints[16] = 169 + 9 - 25 + 49 ^ 97 + 169 - 94 + 27;
        ints[17] = ~0x1946 & 0x1bde;
        ints[18] = 0x7f ^ 0x5e ^ (0xfc ^ 0xc0);
        ints[19] = 0x1c ^ 0x43 ^ (0xf9 ^ 0xa8);
        ints[20] = 0x93 ^ 0x9c;
        ints[21] = ~0x419e & 0x4dfe;
        ints[22] = -(~0x355e & 0x37ff) & (~9 & 0xfff);
        ints[23] = 0x6b ^ 0x79 ^ (0x2a ^ 5);
        ints[24] = 0x85 ^ 0xad;
        ints[25] = -(~0x20cc & 0x60fd) & (~0x2080 & 0x7ff7);
        ints[26] = 0xb9 ^ 0xa9;
        ints[27] = 0x6a ^ 0x7b;
        ints[28] = 120 + 111 - 132 + 35;
        ints[29] = 0x49 ^ 0x5e;
        ints[30] = 0xaf ^ 0xbd;
        ints[31] = ~0x11 & 0x397d;
        ints[32] = 0xbc ^ 0xaf;
        ints[33] = 0x80 ^ 0x94;
        ints[34] = -(~0xca8 & 0x4eb9) & (~0x482 & 0x7fff);
        ints[35] = 0x54 ^ 0x32 ^ (0x74 ^ 0x3b);
        ints[36] = 0xd9 ^ 0xa9 ^ (0x29 ^ 0x4c);
        ints[37] = 4 ^ 0x70;
        ints[38] = 0x6e ^ 9 ^ (0xf2 ^ 0xb5);
        ints[39] = 0x1d ^ 0x11 ^ (0x87 ^ 0x9d);
        ints[40] = 0x84 ^ 0x9c;
        ints[41] = 45 + 59 - 55 + 114 ^ 115 + 49 - 36 + 58;
        ints[42] = 0xb1 ^ 0xab;
        ints[43] = 0xf8 ^ 0xb8 ^ (0x4b ^ 0x10);
        ints[44] = 0xdc ^ 0x89 ^ (0xe1 ^ 0xa8);
        ints[45] = -(~0x1b0a & 0x3f8b) & (~0x262 & 0x7eff);
        ints[46] = -"   ".length() & (~0x7240 & 0x7bdf);
        ints[47] = ~0x1080 & 0x1db7;
        ints[48] = -(~0x12c & 0x756d) & (~0x26 & 0x7dff);
        ints[49] = -(~0x99a & 0x1bde) & (~0x6080 & 0x7ffb);
        ints[50] = 0xa8 ^ 0xbb ^ (0x7b ^ 0x4b);
        ints[51] = -(~0x1256 & 0x56df) & (~0x200 & 0x4fff);
        ints[52] = ~0x3080 & 0x3dbf;
        ints[53] = 0x67 ^ 0x4d ^ (0x45 ^ 0x28);
        ints[54] = 80 + 119 - 133 + 77;
        ints[55] = ~0x5223 & 0x5bbf;
        ints[56] = -(~0xf8a & 0x5faf) & (~0x282 & 0x5fff);
        ints[57] = 0x4d ^ 0x24 ^ (0xf7 ^ 0x80);
        ints[58] = 0x77 ^ 0x73 ^ (0x13 ^ 8);
        ints[59] = 0x24 ^ 5;
        ints[60] = 0x53 ^ 0x4d ^ (0x58 ^ 0x64);
        ints[61] = -(~0x400 & 0x5647) & (~0 & 0x5f7f);
        ints[62] = -(~0x2f34 & 0x7f3d) & (~0x212 & 0x5f5f);
        ints[63] = 0xbc ^ 0x98 ^ (0x71 ^ 0x30) & ~(0x2f ^ 0x6e);
        ints[64] = 0x8f ^ 0xab ^ " ".length();
        ints[65] = -" ".length();
        ints[66] = 39 + 27 - 23 + 129;
        ints[67] = ~0x6526 & 0x6777;
        ints[68] = 0xa6 ^ 0xc6 ^ (0xfa ^ 0xbc);
        ints[69] = 93 + 57 - 47 + 30 ^ 39 + 142 - 39 + 20;
        ints[70] = 0x39 ^ 0x13;
        ints[71] = 0x9a ^ 0xb1;
        ints[72] = 9 ^ 0x25;
        ints[73] = 0x55 ^ 0x35 ^ (0x7f ^ 0x32);
        ints[74] = 0x70 ^ 0x42;
        ints[75] = (0xc2 ^ 0xa1) + (141 + 26 - 56 + 35) - (0x36 ^ 0x55) + (0x38 ^ 0x3f);
        ints[76] = 0xb ^ 0x2f ^ (0x33 ^ 0x72);
        ints[77] = 0x13 ^ 0x3d;
        ints[78] = -(~0xa08 & 0x5a6a) & (~0x2800 & 0x7fff);
        ints[79] = 0x30 ^ 0x1f;
        ints[80] = 85 + 139 - 74 + 30 ^ 128 + 41 - 140 + 103;
        ints[81] = 0x77 ^ 0x46;
        ints[82] = ~0x1c05 & 0x1ddf;
        ints[83] = ~0x2cea & 0x2eff;
        ints[84] = 0x47 ^ 9 ^ (0xee ^ 0x93);
        ints[85] = 0x34 ^ 0;
        ints[86] = 66 + 122 - 122 + 88 ^ 159 + 11 - 150 + 155;
        ints[87] = 77 + 195 - 227 + 197 ^ 139 + 177 - 303 + 183;
        ints[88] = 0x59 ^ 0x6e;
        ints[89] = 2 ^ 0x51 ^ (0xf3 ^ 0x98);
        ints[90] = 77 + 2 - -4 + 77 ^ 114 + 61 - 153 + 131;
        ints[91] = 0xfe ^ 0xc4;
        ints[92] = 0xb2 ^ 0xa5 ^ (0xdb ^ 0xa8);
        ints[93] = 0x86 ^ 0xbd;
        ints[94] = 0xe ^ 0x38 ^ (0x6b ^ 0x61);
        ints[95] = 1 + 125 - 73 + 80 ^ 4 + 164 - 93 + 112;
        ints[96] = 0x87 ^ 0xaf ^ (0xb3 ^ 0xa4);
        ints[97] = (0x1f ^ 0x2d) + (25 + 114 - 110 + 141) - (150 + 175 - 184 + 77) + (86 + 158 - 203 + 176);
        ints[98] = 0xda ^ 0x9a;
        ints[99] = 71 + 192 - 164 + 94;
        ints[100] = (0x87 ^ 0xa0) + (0xa0 ^ 0xa7) - -(69 + 38 - -4 + 26) + (0x1e ^ 0x3c);
        ints[101] = ~0x2009 & 0x2c7f;
        ints[102] = ~0x7100 & 0x7d7d;
        ints[103] = -(~0x512c & 0x532e) & (~0x5100 & 0x5f7f);
        ints[104] = ~0x522a & 0x5eae;
        ints[105] = -(~0x572 & 0x47fe) & (~4 & 0x4eff);
        ints[106] = -(~0x4426 & 0x7427) & (~0x90 & 0x3dfd);
        ints[107] = 0x38 ^ 0x53;
        ints[108] = ~0xc01 & 0xd5b;
        ints[109] = -(~0x1128 & 0x73ed) & (~0x1800 & 0x7bf6);
        ints[110] = -(~0x4042 & 0x78c3) & (~0x201 & 0x3bb7);
        ints[111] = -(~0x3822 & 0x7ab3) & (~0x1c03 & 0x5ff3);
        ints[112] = ~0x4e9c & 0x4fff;
        ints[113] = ~0x6a90 & 0x6bf4;
        ints[114] = -(~0x4216 & 0x4e1f) & (~0x2012 & 0x2d7f);
        ints[115] = -(~0x1cc6 & 0x3ec7) & (~0x90 & 0x23f6);
        ints[116] = -(~0x4120 & 0x7f7d) & (~0x21 & 0x3fff);
        ints[117] = -(~0x482a & 0x7c7f) & (~0x4220 & 0x77ff);
        ints[118] = -(~0x48c1 & 0x7cc7) & (~0x4828 & 0x7dff);
        ints[119] = ~0x2c11 & 0x2dff;
        ints[120] = -(~0x2546 & 0x7d57) & (~0x200 & 0x5bff);
        ints[121] = ~0x1404 & 0x15f4;
        ints[122] = ~0x5061 & 0x5279;
        ints[123] = -(~0x4260 & 0x6ee3) & (~0x1069 & 0x3eef);
        ints[124] = -(~0x4510 & 0x6552) & (~0x4e00 & 0x6f7b);
        ints[125] = ~0x4410 & 0x45fb;
        ints[126] = ~0x1430 & 0x157e;
        ints[127] = -(~0x8a0 & 0x7ca2) & (~0x880 & 0x7de3);
        ints[128] = ~0x1a02 & 0x1bdf;
        ints[129] = -(~0x4016 & 0x763f) & (~0x4080 & 0x77ea);
        ints[130] = -(~0x2380 & 0x7f81) & (~0x2048 & 0x7d79);
        ints[131] = ~0x7880 & 0x79bb;
        ints[132] = -(~0x138 & 0x21be) & (~0x1008 & 0x31ff);
        ints[133] = ~0x1428 & 0x156c;
        ints[134] = ~0x3c00 & 0x3d45;
        ints[135] = -(~0x10a & 0x4f9e) & (~0x1020 & 0x5ffb);
        ints[136] = ~0x4c00 & 0x4dbd;
        ints[137] = -(~0x11a8 & 0x5faf) & (~0x1029 & 0x5fff);
        ints[138] = -(~0x68a4 & 0x7aa5) & (~0x2c01 & 0x3fdf);
        ints[139] = -(~0x14a9 & 0x7ebb) & (~0x404 & 0x6fff);
        ints[140] = ~0x202 & 0x3ee;
        ints[141] = -(~0x2100 & 0x3f05) & (~0x2000 & 0x3fff);
        ints[142] = ~0x2135 & 0x233f;
        ints[143] = -(~0x500 & 0x6da6) & (~0x610 & 0x6fff);
        ints[144] = ~0x606 & 0x7d7;
        ints[145] = ~0x69f7 & 0x6bf7;
        ints[146] = ~0x1dc0 & 0x1fef;
        ints[147] = -(~0x4ff0 & 0x5ff7) & (~0x4a00 & 0x5b7f);
        ints[148] = ~0x6ca3 & 0x6def;
        ints[149] = -(~0x8c0 & 0x6ec3) & (~0x1000 & 0x77fb);
        ints[150] = -(~0x912 & 0x7fbb) & (~0 & 0x77f9);
        ints[151] = -(~0x2620 & 0x7ef6) & (~0x2508 & 0x7fdf);
        ints[152] = -(~0x2c06 & 0x3cb7) & (~0x2800 & 0x39f7);
        ints[153] = ~0x12 & 0x1f2;
        ints[154] = -(~0x401c & 0x56bf) & (~0x4804 & 0x5ffe);
        ints[155] = ~0x2800 & 0x29df;
        ints[156] = -(~0x4724 & 0x5f37) & (~0x400 & 0x1dff);
        ints[157] = ~0x6600 & 0x6756;
        ints[158] = ~0x6040 & 0x61fe;
        ints[159] = ~0x5a09 & 0x5b49;
        ints[160] = -(~0x449 & 0x7eeb) & (~0x400 & 0x7fff);
        ints[161] = ~0x1a94 & 0x1bd5;
        ints[162] = -(~0x1056 & 0x58ff) & (~0x3200 & 0x7bfd);
        ints[163] = ~0xa41 & 0xbe7;
        ints[164] = -(~0x18a & 0x17bb) & (~0x4800 & 0x5fff);
        ints[165] = -(~0x105 & 0x4987) & (~0x200 & 0x4bf7);
        ints[166] = ~0x4402 & 0x457a;
        ints[167] = ~0x7ea2 & 0x7ff2;
        ints[168] = ~0x7ca2 & 0x7deb;
        ints[169] = ~0x2c20 & 0x2d6b;
        ints[170] = ~0x7aa0 & 0x7bed;
        ints[171] = ~0xe85 & 0xfb5;
        ints[172] = ~0x1a94 & 0x1bfe;
        ints[173] = 0x4e ^ 0xf;
        ints[174] = -(~0x430c & 0x5b3d) & (~0x4400 & 0x5d73);
        ints[175] = 6 ^ 0x44;
        ints[176] = ~0x5604 & 0x5737;
        ints[177] = 99 + 10 - 102 + 122 ^ 64 + 46 - -63 + 21;
        ints[178] = ~0x7200 & 0x7335;
        ints[179] = 69 + 29 - 21 + 164 ^ 51 + 28 - -22 + 80;
        ints[180] = -(~0x1da2 & 0x1feb) & (~0x880 & 0xbff);
        ints[181] = 0x33 ^ 0x76;
        ints[182] = ~0x6a80 & 0x6bf7;
        ints[183] = 0x70 ^ 0x36;
        ints[184] = ~0x4081 & 0x41fb;
        ints[185] = -(~0x300 & 0x376b) & (~0x984 & 0x3fef);
        ints[186] = 0xce ^ 0x86;
        ints[187] = -(~0x272 & 0x5ef3) & (~0x250 & 0x5fff);
        ints[188] = 0xa7 ^ 0x91 ^ 78 + 76 - 106 + 79;
        ints[189] = ~0x16c1 & 0x17f9;
        ints[190] = 28 + 176 - 95 + 91 ^ 86 + 42 - 31 + 33;
        ints[191] = ~0xa46 & 0xb7f;
        ints[192] = 0x61 ^ 0x2a;
        ints[193] = ~0x5a80 & 0x5bbd;
        ints[194] = 0xd9 ^ 0xac ^ (3 ^ 0x3a);
        ints[195] = ~0x7c20 & 0x7d73;
        ints[196] = 0x4c ^ 1;
        ints[197] = ~0x5ca2 & 0x5df6;
        ints[198] = 0x68 ^ 0x26;
        ints[199] = ~0x1ea0 & 0x1ff7;
        ints[200] = 5 + 144 - -27 + 74 ^ 150 + 38 - 106 + 99;
        ints[201] = -(~0x142 & 0x7f67) & (~0 & 0x7f7f);
        ints[202] = 0xdc ^ 0xaf ^ (0x1d ^ 0x3e);
        ints[203] = -(146 + 125 - 213 + 105) & (~0x1c00 & 0x1dfe);
        ints[204] = 0xc5 ^ 0x94;
        ints[205] = -(~0x71e & 0x7f1f) & (~0x400 & 0x7d5f);
        ints[206] = 0x26 ^ 0x43 ^ (0x21 ^ 0x16);
        ints[207] = -(~0x92e & 0x5fbf) & (~0x2808 & 0x7fff);
        ints[208] = 4 ^ 0x57;
        ints[209] = ~0x7815 & 0x797d;
        ints[210] = 0xf0 ^ 0xa4;
        ints[211] = -(~0x1940 & 0x7fd1) & (~0 & 0x67ff);
        ints[212] = 0x50 ^ 0x35 ^ (0x47 ^ 0x77);
        ints[213] = -(~0x3a20 & 0x7eaf) & (~0x3a00 & 0x7ffe);
        ints[214] = 0x3b ^ 0x69 ^ (5 ^ 1);
        ints[215] = ~0x2600 & 0x27e1;
        ints[216] = 0xbe ^ 0x81 ^ (0x4a ^ 0x22);
        ints[217] = -(~0x5086 & 0x5a87) & (~0x19 & 0xbfb);
        ints[218] = 0x3d ^ 0x65;
        ints[219] = -(~0x51c9 & 0x77db) & (~2 & 0x27f7);
        ints[220] = 0x3b ^ 0x48 ^ (0x2b ^ 1);
        ints[221] = ~0x1c08 & 0x1ded;
        ints[222] = 0x4f ^ 0x15;
        ints[223] = -(~0x486 & 0x7e97) & (~0x400 & 0x7ff6);
        ints[224] = 0x38 ^ 0x58 ^ (0x2b ^ 0x10);
        ints[225] = ~0x1c00 & 0x1de7;
        ints[226] = 0x5f ^ 3;
        ints[227] = -(~0x33a2 & 0x77b7) & (~0x1a02 & 0x5ffe);
        ints[228] = 0x2a ^ 0x39 ^ (0xc2 ^ 0x8c);
        ints[229] = -(~0x1160 & 0x5173) & (~0x2604 & 0x67ff);
        ints[230] = 0x1c ^ 0x36 ^ (0x72 ^ 6);
        ints[231] = ~0x6c05 & 0x6dff;
        ints[232] = 0xab ^ 0xc6 ^ (4 ^ 0x36);
        ints[233] = ~0x1803 & 0x19ff;
        ints[234] = 0 + 73 - -116 + 24 ^ 176 + 35 - 85 + 55;
        ints[235] = -(~0x6164 & 0x7b67) & (~0x2400 & 0x3fff);
        ints[236] = 169 + 188 - 211 + 49 ^ 129 + 157 - 254 + 130;
        ints[237] = ~0x4601 & 0x47ff;
        ints[238] = 0xd9 ^ 0xbb;
        ints[239] = -(~0x1c & 0x5e1d) & (~0x2000 & 0x7fff);
        ints[240] = 0x26 ^ 0x45;
        ints[241] = -(~0x4804 & 0x6df7) & (~0x800 & 0x2ff7);
        ints[242] = -(~0x1001 & 0x5da3) & (~0x3040 & 0x7fe7);
        ints[243] = ~0x2570 & 0x2777;
        ints[244] = 0x15 ^ 0x73;
        ints[245] = ~0x2c21 & 0x2e29;
        ints[246] = 0x6c ^ 0x43 ^ (0x69 ^ 0x21);
        ints[247] = -(~0x1210 & 0x5bf7) & (~0x2410 & 0x6fff);
        ints[248] = 0x35 ^ 0x5d;
        ints[249] = ~0x39a4 & 0x3baf;
        ints[250] = 0xc9 ^ 0x8f ^ (0x6b ^ 0x44);
        ints[251] = ~0x35d1 & 0x37dd;
        ints[252] = 0x7b ^ 0x11;
        ints[253] = ~0x7052 & 0x725f;
        ints[254] = -(~0x5208 & 0x731a) & (~0x260 & 0x2ff9);
        ints[255] = ~0x312c & 0x3dbf;
        ints[256] = ~0x1450 & 0x1fdd;
        ints[257] = -(~0x883 & 0x7aef) & (~0 & 0x7f6f);
    }

    // Key is the digest of the passphrase
    private static String decryptWithKey(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(ints[6], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String formatTime(long millis) {
        String pattern = strings[ints[14]];
        Object[] widthArgs = new Object[ints[0]];
        widthArgs[ints[4]] = ints[6];
        String fieldFormat = String.format(pattern, widthArgs);
        long totalSeconds = millis / 1000L;
        Object[] secondArgs = new Object[ints[0]];
        secondArgs[ints[4]] = totalSeconds % 60L;
        String seconds = String.format(fieldFormat, secondArgs);
        Object[] minuteArgs = new Object[ints[0]];
        minuteArgs[ints[4]] = totalSeconds % 3600L / 60L;
        String minutes = String.format(fieldFormat, minuteArgs);
        Object[] hourArgs = new Object[ints[0]];
        hourArgs[ints[4]] = totalSeconds / 3600L;
        return String.format(fieldFormat, hourArgs) + "" + minutes + "" + seconds;
    }

    public static void handleDialogLoop() {
        int optionChosen = ints[4];

        while (true) {
            if (!isNotNull(TileObjects.getNearest(new String[]{strings[ints[24]]}))
                    || !isZero(AccBuilderBarrows.stopped ? 1 : 0)) {
                return;
            }

            AccBuilderBarrows.status = strings[ints[35]];
            NPC npc = NPCs.getNearest(new String[]{strings[ints[70]]});
            if (isZero(optionChosen)) {
                if (isZero(Dialog.isOpen() ? 1 : 0)) {
                    npc.interact(strings[ints[71]]);
                }

                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    if (isZero(Dialog.canContinueNPC() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0)) {
                        List<Widget> options = Dialog.getOptions();
                        if (isZero(options.isEmpty() ? 1 : 0)) {
                            List<Widget> remaining = options.stream().filter(widget -> {
                                int keep;
                                if (isZero(widget.getText().contains(strings[ints[77]]) ? 1 : 0)) {
                                    keep = ints[0];
                                } else {
                                    keep = ints[4];
                                }
                                return (keep & 1) != 0;
                            }).collect(Collectors.toList());
                            if (isZero(remaining.isEmpty() ? 1 : 0)) {
                                Mouse.click(remaining.get(ints[4]).getClickPoint().getX(),
                                        remaining.get(ints[4]).getClickPoint().getY(), ints[0] != 0);
                                Time.sleepTicks(ints[5]);
                            }

                            if (isEqual(remaining.size(), ints[0])) {
                                optionChosen = ints[0];
                            }
                        }
                    }

                    if (!isZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.canContinue() ? 1 : 0)) {
                        Dialog.continueSpace();
                    }
                }
            }

            if (isNonZero(optionChosen)) {
                TileObjects.getNearest(new String[]{strings[ints[72]]}).interact(strings[ints[73]]);
                Time.sleepTicks(ints[8]);
            }

            Time.sleepTicks(ints[0]);
        }
    }

    public static void handlePrompts() {
        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            Dialog.close();
        }

        if (isNonZero(isBankStateReady() ? 1 : 0)) {
            if (isZero(hasWidget() ? 1 : 0)) {
                interactBankWidget();
            }

            if (isNonZero(hasWidget() ? 1 : 0)) {
                Widget button = Widgets.get(ints[28], ints[29], ints[10]);
                if (isNotNull(button)) {
                    button.interact(strings[ints[30]]);
                    Time.sleepTicks(ints[0]);
                }

                if (isZero(Vars.getBit(ints[31]))) {
                    Widget toggle = Widgets.get(ints[28], ints[32], ints[24]);
                    if (isNotNull(toggle)) {
                        if (isZero(toggle.isVisible() ? 1 : 0)) {
                            Widget tab = Widgets.get(ints[28], ints[33], ints[8]);
                            Mouse.click(tab.getClickPoint().getX(), tab.getClickPoint().getY(), ints[0] != 0);
                            Time.sleepTicks(ints[0]);
                        }

                        if (isNonZero(toggle.isVisible() ? 1 : 0)) {
                            toggle.interact(strings[ints[32]]);
                            Time.sleepTicks(ints[0]);
                        }
                    }
                }

                if (isZero(Vars.getBit(ints[34]))) {
                    Widget toggle = Widgets.get(ints[28], ints[32], ints[35]);
                    if (isNotNull(toggle)) {
                        if (isZero(toggle.isVisible() ? 1 : 0)) {
                            Widget tab = Widgets.get(ints[28], ints[33], ints[8]);
                            Mouse.click(tab.getClickPoint().getX(), tab.getClickPoint().getY(), ints[0] != 0);
                            Time.sleepTicks(ints[0]);
                        }

                        if (isNonZero(toggle.isVisible() ? 1 : 0)) {
                            toggle.interact(strings[ints[33]]);
                            Time.sleepTicks(ints[6]);
                        }
                    }
                }
            }
        }

        Widget closeButton = Widgets.get(ints[28], ints[7]);
        if (isNotNull(closeButton)) {
            closeButton.interact(strings[ints[36]]);
            Time.sleepTicks(ints[0]);
        }
    }

    public static boolean isBankStateReady() {
        int result;
        if (isNonZero(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(ints[31])))
                && !isZero(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(ints[34])))) {
            result = ints[4];
        } else {
            result = ints[0];
        }
        return (result & 1) != 0;
    }

    public static void withdrawItems(HashMap<Integer, Integer> items, boolean depositInventory, boolean depositEquipment) {
        if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(bankPoint), ints[7])) {
            AccBuilderBarrows.status = strings[ints[20]];
            WorldArea area = new WorldArea(ints[21], ints[22], ints[23], ints[24], ints[4]);
            int[] teleportIds = new int[ints[0]];
            teleportIds[ints[4]] = ints[25];
            int hasTeleport = Inventory.contains(teleportIds) ? 1 : 0;
            int outsideArea;
            if (isZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                outsideArea = ints[0];
            } else {
                outsideArea = ints[4];
            }

            if (isNonZero(hasTeleport & outsideArea)) {
                int[] firstIds = new int[ints[0]];
                firstIds[ints[4]] = ints[25];
                Inventory.getFirst(firstIds).interact(strings[ints[26]]);
                Time.sleepTicks(ints[11]);
            }

            Movement.walkTo(bankPoint);
            Time.sleepTicks(ints[0]);
        }

        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(bankPoint), ints[7])) {
            if (isZero(Bank.isOpen() ? 1 : 0)) {
                BankActions.openNearestBank();
            }

            AccBuilderBarrows.status = strings[ints[27]];
            if (isNonZero(depositInventory ? 1 : 0) && isPositive(Inventory.getAll().size())) {
                Bank.depositInventory();
                Time.sleepTicks(ints[7]);
            }

            if (isNonZero(depositEquipment ? 1 : 0) && isPositive(Equipment.getAll().size())) {
                Bank.depositEquipment();
                Time.sleepTicks(ints[6]);
            }

            Iterator iterator = items.entrySet().iterator();
            while (isNonZero(iterator.hasNext() ? 1 : 0)) {
                Map.Entry entry = (Map.Entry) iterator.next();
                int itemId = (Integer) entry.getKey();
                int amount = (Integer) entry.getValue();
                System.out.println("" + itemId + "" + amount);
                BankActions.withdrawItem(itemId, amount);
                Time.sleepTicks(ints[0]);
            }
        }
    }

    public static boolean hasWidget() {
        int result;
        if (isNotNull(Widgets.get(ints[28], ints[0]))) {
            result = ints[0];
        } else {
            result = ints[4];
        }

        return (result & 1) != 0;
    }

    public static void interactBankWidget() {
        Widget widget = Widgets.get(ints[37], ints[38]);
        if (isNotNull(widget)) {
            widget.interact(strings[ints[39]]);
            Time.sleepTicks(ints[0]);
        }
    }

    public static void checkDialogWidgets() {
        Widgets.getAll(ints[1], widget -> widget.getText().contains(strings[ints[96]]));
        Widgets.getAll(ints[2], widget -> widget.getText().contains(strings[ints[95]]));
        Widgets.getAll(ints[3], widget -> widget.getText().contains(strings[ints[23]]));

        for (int i = ints[4]; isLessThan(i, widgetIds.length); i++) {
            if (isNotNull(Widgets.get(widgetIds[i], widget -> widget.getText().contains(strings[ints[94]])))) {
                Keyboard.sendSpace();
                System.out.println("" + widgetIds[i]);
            }
        }
    }

    public static void hopToRandomWorld() {
        Worlds.hopTo(Worlds.getRandom(world -> {
            int matches;
            if (isNonZero(world.isMembers() ? 1 : 0) && isAtMost(world.getPlayerCount(), ints[78])
                    && isNotEqual(world.getId(), Worlds.getCurrentId())
                    && isZero(world.getActivity().endsWith(strings[ints[79]]) ? 1 : 0)
                    && isZero(world.getActivity().endsWith(strings[ints[80]]) ? 1 : 0)
                    && isZero(world.getActivity().startsWith(strings[ints[81]]) ? 1 : 0)
                    && isZero(world.getActivity().startsWith(strings[ints[74]]) ? 1 : 0)
                    && isNotEqual(world.getId(), ints[82]) && isNotEqual(world.getId(), ints[83])
                    && isNotEqual(world.getId(), ints[83])
                    && isZero(world.getActivity().contains(strings[ints[84]]) ? 1 : 0)
                    && isZero(world.getActivity().contains(strings[ints[85]]) ? 1 : 0)
                    && isZero(world.getActivity().contains(strings[ints[86]]) ? 1 : 0)
                    && isZero(world.getActivity().startsWith(strings[ints[87]]) ? 1 : 0)
                    && isZero(world.getActivity().endsWith(strings[ints[88]]) ? 1 : 0)
                    && isZero(world.getActivity().endsWith(strings[ints[89]]) ? 1 : 0)
                    && isZero(world.getActivity().endsWith(strings[ints[90]]) ? 1 : 0)
                    && isZero(world.getActivity().startsWith(strings[ints[91]]) ? 1 : 0)
                    && isGreaterThan(world.getPlayerCount(), ints[92])) {
                matches = ints[0];
            } else {
                matches = ints[4];
            }

            return (matches & 1) != 0;
        }));
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    public static boolean isInBank(int itemId) {
        int[] ids = new int[ints[0]];
        ids[ints[4]] = itemId;
        return Bank.contains(ids);
    }

    public static void navigateTo(WorldPoint destination) {
        WorldPoint entrance = new WorldPoint(ints[46], ints[47], ints[4]);
        WorldArea firstArea = new WorldArea(ints[48], ints[49], ints[12], ints[50], ints[4]);
        WorldArea secondArea = new WorldArea(ints[51], ints[52], ints[53], ints[54], ints[4]);
        if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(entrance), ints[9])
                && isZero(firstArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(secondArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isGreaterThan(Players.getLocal().getWorldLocation()
                .distanceTo(new WorldPoint(ints[55], ints[56], ints[0])), ints[33])) {
            AccBuilderBarrows.status = strings[ints[57]];
            if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                Dialog.close();
            }

            Movement.walkTo(entrance);
            Time.sleepTicks(ints[0]);
        }

        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(entrance), ints[9])
                && isAtMost(Players.getLocal().getWorldLocation().getY(), ints[47])) {
            if (isZero(Dialog.isOpen() ? 1 : 0)) {
                TileObjects.getNearest(new String[]{strings[ints[58]]}).interact(strings[ints[38]]);
                Time.sleepTicks(ints[6]);
            }

            if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                String[] options = new String[ints[0]];
                options[ints[4]] = strings[ints[59]];
                ActionRunner.advanceDialog(options);
            }
        }

        if (isGreaterThan(Players.getLocal().getWorldLocation().getY(), ints[47])
                && (!isZero(firstArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                || !isZero(secondArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                || isAtMost(Players.getLocal().getWorldLocation()
                .distanceTo(new WorldPoint(ints[55], ints[56], ints[0])), ints[33]))) {
            AccBuilderBarrows.status = strings[ints[60]];
            if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(ints[46], ints[61], ints[4])) ? 1 : 0)) {
                clickTile(new WorldPoint(ints[46], ints[62], ints[4]));
                Time.sleepTicks(ints[9]);
            }

            Movement.walkTo(destination);
            Time.sleepTicks(ints[0]);
        }
    }

    public static void checkCombatTabAlt() {
        if (isEqual(getVarpValue(ints[66]), ints[0])) {
            if (isZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0)) {
                Tabs.open(Tab.COMBAT);
                Time.sleepTicks(ints[0]);
            }

            if (isNonZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0)) {
                Widget widget = Widgets.get(ints[67], ints[57]);
                if (isNotNull(widget)) {
                    widget.interact(strings[ints[69]]);
                    Time.sleepTicks(ints[0]);
                }
            }
        }
    }

    public static void clickTile(WorldPoint point) {
        Client client = Static.getClient();
        if (isNull(client.getLocalPlayer())) {
            return;
        }

        int sceneX = point.getX() - client.getBaseX();
        int sceneY = point.getY() - client.getBaseY();
        Point canvasPoint = Perspective.localToCanvas(client, LocalPoint.fromScene(sceneX, sceneY), client.getPlane());
        int canvasX;
        if (isNotNull(canvasPoint)) {
            canvasX = canvasPoint.getX();
        } else {
            canvasX = ints[65];
        }

        int canvasY;
        if (isNotNull(canvasPoint)) {
            canvasY = canvasPoint.getY();
        } else {
            canvasY = ints[65];
        }

        client.interact(ints[4], MenuAction.WALK.getId(), sceneX, sceneY, canvasX, canvasY);
    }

    public static void equipItem(int itemId) {
        int[] containsIds = new int[ints[0]];
        containsIds[ints[4]] = itemId;
        if (isNonZero(Inventory.contains(containsIds) ? 1 : 0)) {
            int[] equippedIds = new int[ints[0]];
            equippedIds[ints[4]] = itemId;
            if (isZero(Equipment.contains(equippedIds) ? 1 : 0)) {
                int[] firstIds = new int[ints[0]];
                firstIds[ints[4]] = itemId;
                Item first = Inventory.getFirst(firstIds);
                String[] firstActions = new String[ints[0]];
                firstActions[ints[4]] = strings[ints[29]];
                if (isNonZero(first.hasAction(firstActions) ? 1 : 0)) {
                    int[] ids = new int[ints[0]];
                    ids[ints[4]] = itemId;
                    Inventory.getFirst(ids).interact(strings[ints[40]]);
                }

                int[] secondIds = new int[ints[0]];
                secondIds[ints[4]] = itemId;
                Item second = Inventory.getFirst(secondIds);
                String[] secondActions = new String[ints[0]];
                secondActions[ints[4]] = strings[ints[41]];
                if (isNonZero(second.hasAction(secondActions) ? 1 : 0)) {
                    int[] ids = new int[ints[0]];
                    ids[ints[4]] = itemId;
                    Inventory.getFirst(ids).interact(strings[ints[42]]);
                }

                int[] thirdIds = new int[ints[0]];
                thirdIds[ints[4]] = itemId;
                Item third = Inventory.getFirst(thirdIds);
                String[] thirdActions = new String[ints[0]];
                thirdActions[ints[4]] = strings[ints[43]];
                if (isNonZero(third.hasAction(thirdActions) ? 1 : 0)) {
                    int[] ids = new int[ints[0]];
                    ids[ints[4]] = itemId;
                    Inventory.getFirst(ids).interact(strings[ints[44]]);
                }

                if (isEqual(itemId, ints[45])) {
                    Time.sleepTicks(ints[5]);
                    String[] options = new String[ints[0]];
                    options[ints[4]] = strings[ints[18]];
                    ActionRunner.advanceDialog(options);
                    Time.sleepTicks(ints[0]);
                }
            }
        }
    }

    public static int getPrimaryVarp() {
        return getVarpValue(ints[76]);
    }

    public static void checkCombatTab() {
        if (isZero(getVarpValue(ints[66]))) {
            if (isZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0)) {
                Tabs.open(Tab.COMBAT);
                Time.sleepTicks(ints[0]);
            }

            if (isNonZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0)) {
                Widget widget = Widgets.get(ints[67], ints[57]);
                if (isNotNull(widget)) {
                    widget.interact(strings[ints[68]]);
                    Time.sleepTicks(ints[0]);
                }
            }
        }
    }

    public static void postRequest(String url, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(strings[ints[50]]);
            connection.setRequestProperty(strings[ints[63]], strings[ints[64]]);
            connection.setDoOutput(ints[0] != 0);
            String payload = "" + body + "";
            DataOutputStream stream = new DataOutputStream(connection.getOutputStream());
            stream.writeBytes(payload);
            stream.flush();
            stream.close();
            int responseCode = connection.getResponseCode();
            System.out.println("" + responseCode);
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void closeBankAndDialogAndHop() {
        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
            Bank.close();
            Time.sleepTicks(ints[7]);
        }

        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            Dialog.close();
        }

        if (isZero(Bank.isOpen() ? 1 : 0)) {
            hopToRandomWorld();
        }
    }

    public static void interactSpecialWidget() {
        Widget widget = Widgets.get(ints[17], ints[18], ints[4]);
        if (isNotNull(widget)) {
            widget.interact(strings[ints[19]]);
            Time.sleepTicks(ints[5]);
        }
    }

    public static double hitpointPercent() {
        return (double) Skills.getBoostedLevel(Skill.HITPOINTS) / Skills.getLevel(Skill.HITPOINTS) * 100.0D;
    }

    public static int randomBetween(int min, int max) {
        int range = max - min;
        if (isZero(range)) {
            return min;
        } else if (isEqual(Math.abs(range), ints[0])) {
            return random.nextBoolean() ? min : max;
        } else {
            if (isNegative(range)) {
                int swap = min;
                min = max;
                max = swap;
            }

            return min + random.nextInt(max - min + ints[0]);
        }
    }

    public static int randomItemId() {
        return randomIds[randomBetween(ints[4], randomIds.length - ints[0])];
    }

    public static String formatNumber(int value) {
        return NumberFormat.getNumberInstance(Locale.US).format(value);
    }

    public static void hopWorld(int worldId) {
        if (isNotEqual(Static.getClient().getWorld(), worldId)) {
            World world = Static.getWorldService().getWorlds().findWorld(worldId);
            if (isNull(world)) {
                return;
            }

            if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                Dialog.close();
            }

            net.runelite.api.World target = Static.getClient().createWorld();
            target.setActivity(world.getActivity());
            target.setAddress(world.getAddress());
            target.setId(world.getId());
            target.setPlayerCount(world.getPlayers());
            target.setLocation(world.getLocation());
            target.setTypes(WorldUtil.toWorldTypes(world.getTypes()));
            Worlds.hopTo(target);
        }
    }

    public static int getVarpValue(int varp) {
        return GameThread.invokeLater(() -> Static.getClient().getVarpValue(varp));
    }

    public static long elapsedSince(long start) {
        return currentMillis() - start;
    }

    public static boolean isInTargetArea() {
        int result;
        if (isZero(areaOne.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(areaTwo.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(targetPoint), ints[74])
                && !isNonZero(areaThree.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            result = ints[4];
        } else {
            result = ints[0];
        }

        return (result & 1) != 0;
    }

    public static void routeToPoint(WorldPoint destination) {
        if (isZero(BarrowsBot.routeArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(BarrowsBot.waypoint), ints[5])) {
                AccBuilderBarrows.status = strings[ints[4]];
                Movement.walkTo(BarrowsBot.waypoint);
                Time.sleepTicks(ints[0]);
            }

            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(BarrowsBot.waypoint), ints[5])) {
                AccBuilderBarrows.status = strings[ints[0]];
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }

                NPC actionNpc = NPCs.getNearest(npc -> npc.hasAction(new String[]{strings[ints[93]]}));
                if (isNotNull(actionNpc)) {
                    if (isNonZero(actionNpc.hasAction(new String[]{strings[ints[6]]}) ? 1 : 0)) {
                        actionNpc.interact(strings[ints[5]]);
                        Time.sleepTicks(ints[5]);
                    }

                    if (isZero(actionNpc.hasAction(new String[]{strings[ints[7]]}) ? 1 : 0)) {
                        ActionRunner.talkToNpc(strings[ints[8]], BarrowsBot.dialogOptions);
                        Time.sleepTicks(ints[0]);
                    }
                }

                NPC namedNpc = NPCs.getNearest(new String[]{strings[ints[9]]});
                if (isNotNull(namedNpc)) {
                    if (isNonZero(namedNpc.hasAction(new String[]{strings[ints[10]]}) ? 1 : 0)) {
                        namedNpc.interact(strings[ints[11]]);
                        Time.sleepTicks(ints[5]);
                    }

                    if (isZero(namedNpc.hasAction(new String[]{strings[ints[12]]}) ? 1 : 0)) {
                        ActionRunner.talkToNpc(strings[ints[13]], BarrowsBot.dialogOptions);
                        Time.sleepTicks(ints[0]);
                    }
                }
            }
        }

        if (isNonZero(BarrowsBot.routeArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            Movement.walkTo(destination);
            Time.sleepTicks(ints[0]);
        }
    }

    // Wall-clock start plus monotonic elapsed time
    public static long currentMillis() {
        return startMillis + (System.nanoTime() - startNanos) / 1000000L;
    }

    public static void clickFirstWidget() {
        if (isZero(Widgets.get(ints[75]).isEmpty() ? 1 : 0)) {
            Widget widget = Widgets.get(ints[75], ints[26]);
            Mouse.click(widget.getClickPoint().getX(), widget.getClickPoint().getY(), ints[0] != 0);
            Time.sleepTicks(ints[5]);
        }
    }

    public static boolean allInBank(int... itemIds) {
        for (int i = ints[4]; isLessThan(i, itemIds.length); i++) {
            if (isZero(isInBank(itemIds[i]) ? 1 : 0)) {
                System.out.println("" + itemIds[i]);
                return ints[4] != 0;
            }
        }

        return ints[0] != 0;
    }

    public static void writeToFile(String text) throws IOException {
        FileWriter fileWriter = new FileWriter(strings[ints[15]]);
        try (BufferedWriter writer = new BufferedWriter(fileWriter)) {
            writer.write(text + System.getProperty(strings[ints[16]]));
            writer.newLine();
        }
    }
}
