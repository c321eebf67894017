package barrows.run;

/**
 * Holds fixed int constants and small int arrays, all read from one private lookup array while the
 * class initializes. Nothing is computed at run time, and every public field is final and assigned
 * exactly once in the static block.
 */
public class ConstantTables {

    public static final int value21;
    public static final int value25;
    public static final int[] ringsOfWealth;
    public static final int value11;
    public static final int[] table2;
    public static final int value20;
    public static final int[] staminaPotions;
    public static final int[] ringsOfDueling;
    public static final int amuletOfGlory;
    public static final int value12;
    public static final int[] table5;
    public static final int value33;
    public static final int value23;
    public static final int value34;
    public static final int value14;
    public static final int ringOfDueling;
    public static final int value29;
    public static final int value28;
    public static final int[] table6;
    public static final int[] table7;
    public static final int[] burningAmulets;
    public static final int value6;
    public static final int value10;
    public static final int value27;
    public static final int[] table9;
    public static final int value3;
    public static final int value5;
    public static final int[] table10;
    /**
     * This field is not final, and it stays filled after initialization. Only this class reads it
     * in the code here.
     */
    private static int[] values;
    public static final int[] table11;
    public static final int value24;
    public static final int[] table12;
    public static final int[] gamesNecklaces;
    public static final int[] table14;
    public static final int value13;
    public static final int[] table15;
    public static final int value8;
    public static final int[] table16;
    public static final int value22;
    public static final int[] amuletsOfGlory;
    public static final int[] table18;
    public static final int value4;
    public static final int[] table19;
    public static final int value1;
    public static final int value17;
    public static final int[] table20;
    public static final int value26;
    public static final int value16;
    public static final int value2;
    public static final int value32;
    public static final int value35;
    public static final int value30;
    public static final int value9;
    public static final int[] table21;
    public static final int value19;
    public static final int value18;
    public static final int[] prayerPotions;
    public static final int value0;
    public static final int value7;

    // Fills the lookup array from which the public constants, the table sizes and the table indices are read.
    private static void initValues() {
        // Size 129 covers indices 0 to 128. The static block reads up to values[128], so shrinking
        // this array or dropping a trailing entry throws during class initialization.
        ConstantTables.values = new int[129];
        ConstantTables.values[0] = 4155;
        ConstantTables.values[1] = 12924;
        ConstantTables.values[2] = 4534;
        ConstantTables.values[3] = 11980;
        ConstantTables.values[4] = 4531;
        ConstantTables.values[5] = 6696;
        ConstantTables.values[6] = 12017;
        ConstantTables.values[7] = 21183;
        ConstantTables.values[8] = 7053;
        ConstantTables.values[9] = 772;
        ConstantTables.values[10] = 21816;
        ConstantTables.values[11] = 22550;
        ConstantTables.values[12] = 8010;
        ConstantTables.values[13] = 11978;
        ConstantTables.values[14] = 8007;
        ConstantTables.values[15] = 1704;
        ConstantTables.values[16] = 1854;
        ConstantTables.values[17] = 361;
        ConstantTables.values[18] = 4166;
        // Besides becoming value19, this zero is the index for slot 0 of every table below.
        ConstantTables.values[19] = 0;
        ConstantTables.values[20] = 12926;
        ConstantTables.values[21] = 4156;
        ConstantTables.values[22] = 21820;
        ConstantTables.values[23] = 8013;
        ConstantTables.values[24] = 1540;
        ConstantTables.values[25] = 1590;
        ConstantTables.values[26] = 12018;
        ConstantTables.values[27] = 8008;
        ConstantTables.values[28] = 33;
        ConstantTables.values[29] = 4168;
        ConstantTables.values[30] = 8009;
        ConstantTables.values[31] = 2552;
        ConstantTables.values[32] = 22547;
        ConstantTables.values[33] = 21817;
        ConstantTables.values[34] = 4081;
        ConstantTables.values[35] = 12934;
        // Entries 36 to 38 evaluate to 3, 1 and 2, since each one-space string has length 1.
        // Together with entries 19 (0), 43 (4), 45 (5), 47 (6), 49 (7), 39 (8) and 51 (9), they
        // act as both array sizes and slot indices. Changing one reshapes every table that uses
        // it, and an index at or above a table's size throws during class initialization.
        ConstantTables.values[36] = " ".length() + " ".length() + " ".length();
        ConstantTables.values[37] = " ".length();
        ConstantTables.values[38] = " ".length() + " ".length();
        ConstantTables.values[39] = 8;
        ConstantTables.values[40] = 2554;
        ConstantTables.values[41] = 2558;
        ConstantTables.values[42] = 2560;
        ConstantTables.values[43] = 4;
        ConstantTables.values[44] = 2562;
        ConstantTables.values[45] = 5;
        ConstantTables.values[46] = 2564;
        ConstantTables.values[47] = 6;
        ConstantTables.values[48] = 2556;
        ConstantTables.values[49] = 7;
        ConstantTables.values[50] = 2566;
        ConstantTables.values[51] = 9;
        ConstantTables.values[52] = 3853;
        ConstantTables.values[53] = 3855;
        ConstantTables.values[54] = 3857;
        ConstantTables.values[55] = 3859;
        ConstantTables.values[56] = 3861;
        ConstantTables.values[57] = 3863;
        ConstantTables.values[58] = 3865;
        ConstantTables.values[59] = 3867;
        ConstantTables.values[60] = 9739;
        ConstantTables.values[61] = 9741;
        ConstantTables.values[62] = 9743;
        ConstantTables.values[63] = 9745;
        ConstantTables.values[64] = 5952;
        ConstantTables.values[65] = 5956;
        ConstantTables.values[66] = 5958;
        ConstantTables.values[67] = 5954;
        ConstantTables.values[68] = 1712;
        ConstantTables.values[69] = 1710;
        ConstantTables.values[70] = 1708;
        ConstantTables.values[71] = 1706;
        ConstantTables.values[72] = 11976;
        ConstantTables.values[73] = 2434;
        ConstantTables.values[74] = 139;
        ConstantTables.values[75] = 141;
        ConstantTables.values[76] = 143;
        ConstantTables.values[77] = 12695;
        ConstantTables.values[78] = 12697;
        ConstantTables.values[79] = 12699;
        ConstantTables.values[80] = 12701;
        ConstantTables.values[81] = 12625;
        ConstantTables.values[82] = 12627;
        ConstantTables.values[83] = 12629;
        ConstantTables.values[84] = 12631;
        ConstantTables.values[85] = 3016;
        ConstantTables.values[86] = 3018;
        ConstantTables.values[87] = 3020;
        ConstantTables.values[88] = 3022;
        ConstantTables.values[89] = 3008;
        ConstantTables.values[90] = 3010;
        ConstantTables.values[91] = 3012;
        ConstantTables.values[92] = 3014;
        ConstantTables.values[93] = 6685;
        ConstantTables.values[94] = 6687;
        ConstantTables.values[95] = 6689;
        ConstantTables.values[96] = 6691;
        ConstantTables.values[97] = 3024;
        ConstantTables.values[98] = 3026;
        ConstantTables.values[99] = 3028;
        ConstantTables.values[100] = 3030;
        ConstantTables.values[101] = 21166;
        ConstantTables.values[102] = 21169;
        ConstantTables.values[103] = 21171;
        ConstantTables.values[104] = 21173;
        ConstantTables.values[105] = 21175;
        ConstantTables.values[106] = 2444;
        ConstantTables.values[107] = 169;
        ConstantTables.values[108] = 171;
        ConstantTables.values[109] = 173;
        ConstantTables.values[110] = 2440;
        ConstantTables.values[111] = 157;
        ConstantTables.values[112] = 159;
        ConstantTables.values[113] = 161;
        ConstantTables.values[114] = 2436;
        ConstantTables.values[115] = 145;
        ConstantTables.values[116] = 147;
        ConstantTables.values[117] = 149;
        ConstantTables.values[118] = 11982;
        ConstantTables.values[119] = 11984;
        ConstantTables.values[120] = 11986;
        ConstantTables.values[121] = 11988;
        ConstantTables.values[122] = 3040;
        ConstantTables.values[123] = 3042;
        ConstantTables.values[124] = 3044;
        ConstantTables.values[125] = 23733;
        ConstantTables.values[126] = 23736;
        ConstantTables.values[127] = 23739;
        ConstantTables.values[128] = 23742;
    }

    static {
        // This call must come first, because every assignment below reads values. Before the call
        // it is null, so any earlier read throws NullPointerException. The class then fails with
        // ExceptionInInitializerError on first use and NoClassDefFoundError afterwards.
        initValues();
        // Entries 0 to 35 are copied one for one, so valueN always equals values[N].
        value0 = values[0];
        value1 = values[1];
        value2 = values[2];
        value3 = values[3];
        value4 = values[4];
        value5 = values[5];
        value6 = values[6];
        value7 = values[7];
        value8 = values[8];
        value9 = values[9];
        value10 = values[10];
        value11 = values[11];
        value12 = values[12];
        value13 = values[13];
        value14 = values[14];
        amuletOfGlory = values[15];
        value16 = values[16];
        value17 = values[17];
        value18 = values[18];
        value19 = values[19];
        value20 = values[20];
        value21 = values[21];
        value22 = values[22];
        value23 = values[23];
        value24 = values[24];
        value25 = values[25];
        value26 = values[26];
        value27 = values[27];
        value28 = values[28];
        value29 = values[29];
        value30 = values[30];
        ringOfDueling = values[31];
        value32 = values[32];
        value33 = values[33];
        value34 = values[34];
        value35 = values[35];
        (table9 = new int[ConstantTables.values[36]])[ConstantTables.values[19]] = ConstantTables.values[4];
        // table9 has 3 slots (values[36]) holding value4, value2 and value28 in that order. It
        // repeats existing constants rather than adding new entries.
        ConstantTables.table9[ConstantTables.values[37]] = ConstantTables.values[2];
        ConstantTables.table9[ConstantTables.values[38]] = ConstantTables.values[28];
        (ringsOfDueling = new int[ConstantTables.values[39]])[ConstantTables.values[19]] = ConstantTables.values[31];
        // ringsOfDueling has 8 slots. Slot 0 repeats ringOfDueling, and slots 1 to 7 take entries 40, 41, 42,
        // 44, 46, 48 and 50. The stored numbers are not ascending: slot 6 holds 2556, which is
        // below slots 2 to 5. Keep each slot paired with its entry when editing.
        ConstantTables.ringsOfDueling[ConstantTables.values[37]] = ConstantTables.values[40];
        ConstantTables.ringsOfDueling[ConstantTables.values[38]] = ConstantTables.values[41];
        ConstantTables.ringsOfDueling[ConstantTables.values[36]] = ConstantTables.values[42];
        ConstantTables.ringsOfDueling[ConstantTables.values[43]] = ConstantTables.values[44];
        ConstantTables.ringsOfDueling[ConstantTables.values[45]] = ConstantTables.values[46];
        ConstantTables.ringsOfDueling[ConstantTables.values[47]] = ConstantTables.values[48];
        ConstantTables.ringsOfDueling[ConstantTables.values[49]] = ConstantTables.values[50];
        (gamesNecklaces = new int[ConstantTables.values[51]])[ConstantTables.values[19]] = ConstantTables.values[52];
        // gamesNecklaces has 9 slots (values[51]), one more than the eight distinct entries 52 to 59.
        ConstantTables.gamesNecklaces[ConstantTables.values[37]] = ConstantTables.values[53];
        ConstantTables.gamesNecklaces[ConstantTables.values[38]] = ConstantTables.values[54];
        ConstantTables.gamesNecklaces[ConstantTables.values[36]] = ConstantTables.values[55];
        ConstantTables.gamesNecklaces[ConstantTables.values[43]] = ConstantTables.values[56];
        ConstantTables.gamesNecklaces[ConstantTables.values[45]] = ConstantTables.values[57];
        ConstantTables.gamesNecklaces[ConstantTables.values[47]] = ConstantTables.values[58];
        ConstantTables.gamesNecklaces[ConstantTables.values[49]] = ConstantTables.values[59];
        // Slot 8 repeats values[59], so the last two slots are equal, and a loop over gamesNecklaces sees
        // 3867 twice.
        ConstantTables.gamesNecklaces[ConstantTables.values[39]] = ConstantTables.values[59];
        (table14 = new int[ConstantTables.values[43]])[ConstantTables.values[19]] = ConstantTables.values[60];
        // Most tables from here have 4 slots (values[43]), filled in slot order from four
        // consecutive entries. For example, table14 is {9739, 9741, 9743, 9745}.
        ConstantTables.table14[ConstantTables.values[37]] = ConstantTables.values[61];
        ConstantTables.table14[ConstantTables.values[38]] = ConstantTables.values[62];
        ConstantTables.table14[ConstantTables.values[36]] = ConstantTables.values[63];
        (table15 = new int[ConstantTables.values[43]])[ConstantTables.values[19]] = ConstantTables.values[64];
        ConstantTables.table15[ConstantTables.values[37]] = ConstantTables.values[65];
        ConstantTables.table15[ConstantTables.values[38]] = ConstantTables.values[66];
        ConstantTables.table15[ConstantTables.values[36]] = ConstantTables.values[67];
        (amuletsOfGlory = new int[ConstantTables.values[47]])[ConstantTables.values[19]] = ConstantTables.values[68];
        // amuletsOfGlory has 6 slots (values[47]). Its first four slots run downward: 1712, 1710, 1708,
        // 1706.
        ConstantTables.amuletsOfGlory[ConstantTables.values[37]] = ConstantTables.values[69];
        ConstantTables.amuletsOfGlory[ConstantTables.values[38]] = ConstantTables.values[70];
        ConstantTables.amuletsOfGlory[ConstantTables.values[36]] = ConstantTables.values[71];
        // Slot 4 reuses entry 13, the same number as value13, instead of a new entry. Slot 5 then
        // takes entry 72.
        ConstantTables.amuletsOfGlory[ConstantTables.values[43]] = ConstantTables.values[13];
        ConstantTables.amuletsOfGlory[ConstantTables.values[45]] = ConstantTables.values[72];
        (prayerPotions = new int[ConstantTables.values[43]])[ConstantTables.values[19]] = ConstantTables.values[73];
        ConstantTables.prayerPotions[ConstantTables.values[37]] = ConstantTables.values[74];
        ConstantTables.prayerPotions[ConstantTables.values[38]] = ConstantTables.values[75];
        ConstantTables.prayerPotions[ConstantTables.values[36]] = ConstantTables.values[76];
        (table12 = new int[ConstantTables.values[43]])[ConstantTables.values[19]] = ConstantTables.values[77];
        ConstantTables.table12[ConstantTables.values[37]] = ConstantTables.values[78];
        ConstantTables.table12[ConstantTables.values[38]] = ConstantTables.values[79];
        ConstantTables.table12[ConstantTables.values[36]] = ConstantTables.values[80];
        (table11 = new int[ConstantTables.values[36]])[ConstantTables.values[19]] = ConstantTables.values[77];
        // table11 reads the same three entries (77 to 79) as slots 0 to 2 of table12. It therefore
        // equals table12 without its last element, and the two must be edited together.
        ConstantTables.table11[ConstantTables.values[37]] = ConstantTables.values[78];
        ConstantTables.table11[ConstantTables.values[38]] = ConstantTables.values[79];
        (staminaPotions = new int[ConstantTables.values[43]])[ConstantTables.values[19]] = ConstantTables.values[81];
        ConstantTables.staminaPotions[ConstantTables.values[37]] = ConstantTables.values[82];
        ConstantTables.staminaPotions[ConstantTables.values[38]] = ConstantTables.values[83];
        ConstantTables.staminaPotions[ConstantTables.values[36]] = ConstantTables.values[84];
        (table19 = new int[ConstantTables.values[43]])[ConstantTables.values[19]] = ConstantTables.values[85];
        ConstantTables.table19[ConstantTables.values[37]] = ConstantTables.values[86];
        ConstantTables.table19[ConstantTables.values[38]] = ConstantTables.values[87];
        ConstantTables.table19[ConstantTables.values[36]] = ConstantTables.values[88];
        (table16 = new int[ConstantTables.values[43]])[ConstantTables.values[19]] = ConstantTables.values[89];
        ConstantTables.table16[ConstantTables.values[37]] = ConstantTables.values[90];
        ConstantTables.table16[ConstantTables.values[38]] = ConstantTables.values[91];
        ConstantTables.table16[ConstantTables.values[36]] = ConstantTables.values[92];
        (table2 = new int[ConstantTables.values[43]])[ConstantTables.values[19]] = ConstantTables.values[93];
        ConstantTables.table2[ConstantTables.values[37]] = ConstantTables.values[94];
        ConstantTables.table2[ConstantTables.values[38]] = ConstantTables.values[95];
        ConstantTables.table2[ConstantTables.values[36]] = ConstantTables.values[96];
        (table5 = new int[ConstantTables.values[43]])[ConstantTables.values[19]] = ConstantTables.values[97];
        ConstantTables.table5[ConstantTables.values[37]] = ConstantTables.values[98];
        ConstantTables.table5[ConstantTables.values[38]] = ConstantTables.values[99];
        ConstantTables.table5[ConstantTables.values[36]] = ConstantTables.values[100];
        (burningAmulets = new int[ConstantTables.values[45]])[ConstantTables.values[19]] = ConstantTables.values[101];
        // burningAmulets has 5 slots (values[45]), filled from entries 101 to 105. Unlike the 2-step runs
        // elsewhere, 21166 to 21169 is a step of 3.
        ConstantTables.burningAmulets[ConstantTables.values[37]] = ConstantTables.values[102];
        ConstantTables.burningAmulets[ConstantTables.values[38]] = ConstantTables.values[103];
        ConstantTables.burningAmulets[ConstantTables.values[36]] = ConstantTables.values[104];
        ConstantTables.burningAmulets[ConstantTables.values[43]] = ConstantTables.values[105];
        (table21 = new int[ConstantTables.values[43]])[ConstantTables.values[19]] = ConstantTables.values[106];
        ConstantTables.table21[ConstantTables.values[37]] = ConstantTables.values[107];
        ConstantTables.table21[ConstantTables.values[38]] = ConstantTables.values[108];
        ConstantTables.table21[ConstantTables.values[36]] = ConstantTables.values[109];
        (table20 = new int[ConstantTables.values[43]])[ConstantTables.values[19]] = ConstantTables.values[110];
        ConstantTables.table20[ConstantTables.values[37]] = ConstantTables.values[111];
        ConstantTables.table20[ConstantTables.values[38]] = ConstantTables.values[112];
        ConstantTables.table20[ConstantTables.values[36]] = ConstantTables.values[113];
        (table18 = new int[ConstantTables.values[43]])[ConstantTables.values[19]] = ConstantTables.values[114];
        ConstantTables.table18[ConstantTables.values[37]] = ConstantTables.values[115];
        ConstantTables.table18[ConstantTables.values[38]] = ConstantTables.values[116];
        ConstantTables.table18[ConstantTables.values[36]] = ConstantTables.values[117];
        (table7 = new int[ConstantTables.values[36]])[ConstantTables.values[19]] = ConstantTables.values[26];
        // table7 has 3 slots and only repeats existing constants: value26, value6 and value34.
        ConstantTables.table7[ConstantTables.values[37]] = ConstantTables.values[6];
        ConstantTables.table7[ConstantTables.values[38]] = ConstantTables.values[34];
        (ringsOfWealth = new int[ConstantTables.values[45]])[ConstantTables.values[19]] = ConstantTables.values[3];
        // ringsOfWealth has 5 slots. Slot 0 is value3, followed by entries 118 to 121, giving {11980,
        // 11982, 11984, 11986, 11988}.
        ConstantTables.ringsOfWealth[ConstantTables.values[37]] = ConstantTables.values[118];
        ConstantTables.ringsOfWealth[ConstantTables.values[38]] = ConstantTables.values[119];
        ConstantTables.ringsOfWealth[ConstantTables.values[36]] = ConstantTables.values[120];
        ConstantTables.ringsOfWealth[ConstantTables.values[43]] = ConstantTables.values[121];
        (table6 = new int[ConstantTables.values[36]])[ConstantTables.values[19]] = ConstantTables.values[122];
        // table6 has 3 slots, filled from entries 122 to 124.
        ConstantTables.table6[ConstantTables.values[37]] = ConstantTables.values[123];
        ConstantTables.table6[ConstantTables.values[38]] = ConstantTables.values[124];
        (table10 = new int[ConstantTables.values[43]])[ConstantTables.values[19]] = ConstantTables.values[125];
        // table10 is the last table. Its slot 3 reads entry 128, the final slot of values, so
        // values cannot shrink without changing this.
        ConstantTables.table10[ConstantTables.values[37]] = ConstantTables.values[126];
        ConstantTables.table10[ConstantTables.values[38]] = ConstantTables.values[127];
        ConstantTables.table10[ConstantTables.values[36]] = ConstantTables.values[128];
    }
}
