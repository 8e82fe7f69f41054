/**
 * Holds fixed lookup data as interface fields, which Java makes public, static and final, so every
 * class that refers to them reads the same arrays. Small tables are written as literals. The
 * larger or sparse ones come from the static builder methods below, which the field initializers
 * call once while the interface is initialized. None of the builders reads another field, so the
 * initializers do not depend on declaration order. Some tables line up by row index: creatureTable
 * lines up with creatureStats, and countsPerIndex lines up with intIdRows and sparseTable, so a
 * row added or moved in one must be mirrored in its partners.
 */
public interface GameTables {

    /**
     * Filled by buildCurveShort with 91 entries, so indexes 0 through 90 inclusive are valid. The
     * values rise from 0 to 10000; for example, index 30 holds 5000 and index 90 holds 10000.
     */
    short[] curveShort = buildCurveShort();
    /**
     * Each entry is the matching maskPairB entry plus a small amount. 0x802 is 0x800 plus 2, and
     * 0x1001 is 0x1000 plus 1, so the two pairs share their high bit and differ only in the low
     * bits.
     */
    int[] maskPairA = { 0x802, 0x1001 };
    /**
     * 0x800 is 2048 and 0x1000 is 4096, so each entry has a single bit set.
     */
    int[] maskPairB = { 0x800, 0x1000 };
    int[] triplesA = { 3, 3, 3 };
    /**
     * Built by buildItemTableA as nine rows of eight ints, grouped in three blocks of three rows.
     */
    int[][] itemTableA = buildItemTableA();
    /**
     * This table is jagged: row 1 has three entries and the other nine rows have one, so an index
     * above 0 is valid only in row 1.
     */
    int[][] itemTableB = buildItemTableB();

    /**
     * Three rows of four bytes. Rows 0 and 1 hold equal values but are separate arrays, so writing
     * to one leaves the other unchanged.
     */
    byte[][] byteTableA = buildByteTableA();

    /**
     * rangeTableA and rangeTableB share the second column (220 and 217). They differ only in the
     * first column, where B is 60 higher in both rows: 150 against 90, and 200 against 140.
     */
    int[][] rangeTableA = { { 90, 220 }, { 140, 217 } };
    int[][] rangeTableB = { { 150, 220 }, { 200, 217 } };
    /**
     * Three rows of four ints. Column 0 rises 20, 20, 30 while the other three columns fall down
     * the rows, for example column 3 runs 80, 60, 40.
     */
    int[][] stepTable = { { 20, 78, 50, 80 }, { 20, 72, 45, 60 }, { 30, 64, 40, 40 } };
    /**
     * Four rows of three. The middle column falls 950, 450, 350, 250, a drop of 500 and then 100
     * per row. The first column is 25 in row 0 and 22 after it.
     */
    int[][] levelStats = { { 25, 950, 7 }, { 22, 450, 6 }, { 22, 350, 5 }, { 22, 250, 5 } };
    /**
     * Each row is its first value plus the same fixed offsets 0, 2047, 4093, 3069 and 13315. For
     * row 0, 2062 plus 2047 gives 4109, and 2062 plus 13315 gives 15377. Rows differ only in that
     * first value, so a new row has to keep these offsets to match the others.
     */
    int[][] bitPatterns = { { 2062, 4109, 6155, 5131, 15377 }, { 2056, 4103, 6149, 5125, 15371 },
            { 2057, 4104, 6150, 5126, 15372 }, { 2055, 4102, 6148, 5124, 15370 },
            { 2066, 4113, 6159, 5135, 15381 }, { 2061, 4108, 6154, 5130, 15376 },
            { 2060, 4107, 6153, 5129, 15375 }, { 2065, 4112, 6158, 5134, 15380 } };
    /**
     * Built by buildCreatureTable with 120 rows of eight ints. Column 0 holds a key that also
     * opens the row at the same index in creatureStats. Column 3 repeats creatureStats column 6:
     * row 0 holds 65 in both, and row 58 holds 91 in both.
     */
    int[][] creatureTable = buildCreatureTable();
    /**
     * Built by buildCreatureStats with 120 rows of twelve ints, each row indexed to match
     * creatureTable.
     */
    int[][] creatureStats = buildCreatureStats();
    /**
     * Eight rows of five in which only column 0 varies; columns 1 to 4 are 7, 8, 9, 10 in every
     * row.
     */
    int[][] typeAttributes = { { 1, 7, 8, 9, 10 }, { 5, 7, 8, 9, 10 }, { 6, 7, 8, 9, 10 }, { 3, 7, 8, 9, 10 },
            { 6, 7, 8, 9, 10 }, { 4, 7, 8, 9, 10 }, { 3, 7, 8, 9, 10 }, { 6, 7, 8, 9, 10 } };
    /**
     * Resolves to {1, 0, 0, 4, 8, 2, 3, 6}, because buildStatIndexes leaves indexes 1 and 2 at the
     * default 0.
     */
    int[] statIndexes = buildStatIndexes();

    /**
     * Eight rows of four ints, the same row count as typeAttributes, bitPatterns and statIndexes.
     */
    int[][] statTable = { { 75, 80, 75, 70 }, { 70, 75, 70, 65 }, { 77, 75, 75, 80 }, { 70, 70, 70, 70 },
            { 70, 65, 75, 70 }, { 65, 70, 70, 60 }, { 77, 80, 75, 75 }, { 72, 75, 70, 70 } };
    byte[] smallBytesA = { 4, 6 };
    byte[] byteTableB = buildByteTableB(); // indices 1,2
    byte[] byteTriplesC = { 3, 5, 7 };
    /**
     * Eight values that fall from 304 to 104 and then hold at 104 for indexes 5 to 7, so any index
     * past 4 reads the same value.
     */
    int[] decayValues = { 304, 254, 204, 154, 116, 104, 104, 104 };
    /**
     * Fifteen values that fall from 413 to 66 and hold at 66 from index 7 to 14.
     */
    int[] thresholdValues = { 413, 373, 323, 273, 223, 173, 71, 66, 66, 66, 66, 66, 66, 66, 66 };
    /**
     * The steps between neighbours are 10, 10 and then 6: minus 14, minus 4, 6, 12.
     */
    int[] offsetValues = { -14, -4, 6, 12 };
    /**
     * Rows 0 and 1 are equal. Row 2 differs only in its middle value, 95 instead of 70.
     */
    int[][] colorTableA = { { 110, 70, 130 }, { 110, 70, 130 }, { 110, 95, 130 } };
    /**
     * Built by buildIndexBytes, so it holds 0 through 8 with each entry equal to its own index.
     */
    byte[] indexBytes = buildIndexBytes();
    /**
     * colorTableC matches this table except in column 0, which is 97 higher in every row: 177
     * minus 80, 182 minus 85 and 167 minus 70 each give 97.
     */
    int[][] colorTableB = { { 80, 160, 136, 155 }, { 85, 169, 145, 184 }, { 70, 166, 150, 171 } };
    int[][] colorTableC = { { 177, 160, 136, 155 }, { 182, 169, 145, 184 }, { 167, 166, 150, 171 } };
    int[] countsA = { 2, 10, 10 };
    /**
     * The rows have different lengths, nine, eight and eight, so an index shared across rows must
     * stay below 8 to be valid in every row.
     */
    int[][] negativeCurves = { { -18, -20, -35, -33, -30, -28, -23, -20, -16 },
            { -18, -20, -28, -35, -30, -23, -14, -10 }, { -18, -20, -28, -32, -22, -18, -16, -14 } };
    /**
     * Built by buildNegativeTables as three rows of ten, each beginning with 0 and ending with
     * minus 54, minus 59.
     */
    int[][] negativeTables = buildNegativeTables();
    int[] singleNegative = { -70 };
    /**
     * Steps down by 2: 29, 27, 25.
     */
    int[] descendingValues = { 29, 27, 25 };
    byte[] byteTableD = buildByteTableD();
    byte[] byteTableE = buildByteTableE();
    byte[] byteTableF = buildByteTableF();
    /**
     * Fourteen rows of three. Columns 1 and 2 are 100 and 130 throughout, and column 0 takes one
     * of 90, 110 or 140.
     */
    int[][] hueTable = { { 110, 100, 130 }, { 110, 100, 130 }, { 110, 100, 130 }, { 110, 100, 130 },
            { 90, 100, 130 }, { 140, 100, 130 }, { 140, 100, 130 }, { 110, 100, 130 },
            { 90, 100, 130 }, { 140, 100, 130 }, { 140, 100, 130 }, { 110, 100, 130 },
            { 110, 100, 130 }, { 110, 100, 130 } };
    /**
     * Built by buildItemPairs as sixteen rows, each beginning with 40 and followed by 0 or 1.
     */
    int[][] itemPairs = buildItemPairs();
    byte[] bytesForty = { 40, 40, 60 };
    /**
     * viewTableA and viewTableB match in columns 1 to 3 (320, 160, 320) in all three rows. They
     * differ only in column 0, which is 70 here and 0xb1, or 177, in viewTableB.
     */
    int[][] viewTableA = { { 70, 320, 160, 320 }, { 70, 320, 160, 320 }, { 70, 320, 160, 320 } };
    int[][] viewTableB = { { 0xb1, 320, 160, 320 }, { 0xb1, 320, 160, 320 }, { 0xb1, 320, 160, 320 } };
    /**
     * Five rows of five. Columns 2 to 4 of each row are three consecutive integers, such as 13,
     * 14, 15 in row 0 and 29, 30, 31 in row 3.
     */
    int[][] spriteCoords = { { 125, 256, 13, 14, 15 }, { 140, 261, 17, 18, 19 }, { 130, 276, 21, 22, 23 },
            { 90, 286, 29, 30, 31 }, { 100, 261, 25, 26, 27 } };
    /**
     * Six equal rows of {6, 11}, each its own array.
     */
    int[][] frameSpans = { { 6, 11 }, { 6, 11 }, { 6, 11 }, { 6, 11 }, { 6, 11 }, { 6, 11 } };
    int[][] frameCounts = { { 22 }, { 22 }, { 11 } };
    /**
     * Built by buildRectTableA. Rows 0 and 1 differ only in the first value, 85 against 90.
     */
    int[][] rectTableA = buildRectTableA();
    /**
     * Row 1 is row 0 raised by 25 in columns 0 and 2 (75 to 100, and 140 to 165), while columns 1
     * and 3 stay at 110.
     */
    int[][] rectTableB = { { 75, 110, 140, 110 }, { 100, 110, 165, 110 } };
    /**
     * Single-entry rows that fall by 20 each: 100, 80, 60.
     */
    int[][] singleValues = { { 100 }, { 80 }, { 60 } };
    /**
     * Eight distinct two-element arrays, all zero at the start because Java fills a new int array
     * with 0.
     */
    int[][] zeroPairs = { new int[2], new int[2], new int[2], new int[2], new int[2], new int[2], new int[2], new int[2] };
    /**
     * Thirty-eight single-byte rows. Row 0 is new byte[1] and so holds 0, and rows 1 to 12 hold
     * their own index. The pattern then breaks: row 13 holds 22, and row 14 holds 13.
     */
    byte[][] byteIdTableA = { new byte[1], { 1 }, { 2 }, { 3 }, { 4 }, { 5 }, { 6 }, { 7 }, { 8 }, { 9 }, { 10 }, { 11 }, { 12 }, { 22 }, { 13 }, { 14 }, { 17 }, { 18 }, { 25 }, { 28 }, { 26 }, { 27 }, { 29 }, { 15 }, { 16 }, { 33 }, { 34 }, { 31 }, { 30 }, { 38 }, { 43 }, { 44 }, { 41 }, { 23 }, { 45 }, { 46 }, { 42 }, { 47 } };
    /**
     * Matches the first 16 rows of byteIdTableA value for value, using separate arrays, so a
     * change to that shared prefix has to be made in both tables.
     */
    byte[][] byteIdTableB = { new byte[1], { 1 }, { 2 }, { 3 }, { 4 }, { 5 }, { 6 }, { 7 }, { 8 }, { 9 }, { 10 }, { 11 }, { 12 }, { 22 }, { 13 }, { 14 } };
    /**
     * Built by buildCountsPerIndex as 25 entries, nonzero only at indexes 1 to 15.
     */
    int[] countsPerIndex = buildCountsPerIndex();
    /**
     * Three rows of five in which each column grows down the rows; for example, column 2 runs 3,
     * 5, 9.
     */
    int[][] tripleCounts = { { 2, 2, 3, 2, 2 }, { 4, 4, 5, 6, 6 }, { 7, 7, 9, 9, 9 } };
    /**
     * Twelve single-byte rows. Row 1 uses new byte[1] and so holds 0.
     */
    byte[][] byteRowsA = { { 3 }, new byte[1], { 2 }, { 2 }, { 4 }, { 4 }, { 5 }, { 7 }, { 7 }, { 9 }, { 9 }, { 7 } };
    /**
     * Twenty-five single-int rows. Rows 1 to 15 hold their own index, while row 0 and rows 16 to
     * 24 hold 0. This is the same populated range as countsPerIndex and sparseTable.
     */
    int[][] intIdRows = { new int[1], { 1 }, { 2 }, { 3 }, { 4 }, { 5 }, { 6 }, { 7 }, { 8 }, { 9 }, { 10 }, { 11 }, { 12 }, { 13 }, { 14 }, { 15 }, new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1], new int[1] };
    /**
     * Built by buildSparseTable as 25 rows in which only rows 1 to 15 carry data beyond a single
     * 0.
     */
    int[][] sparseTable = buildSparseTable();
    /**
     * From here to singleIndexS are small int arrays of one to six entries, and every value in
     * them lies between 1 and 15.
     */
    int[] pairCountsA = { 4, 2 };
    int[] tripleIndexes = { 4, 1, 3 };
    int[] pairCountsB = { 3, 3 };
    int[] tripleValuesA = { 12, 8, 7 };
    int[] quadIndexes = { 7, 12, 6, 13 };
    int[] singleIndexA = { 9 };
    int[] tripleValuesB = { 10, 8, 13 };
    int[] pairIndexesA = { 8, 9 };
    int[] singleIndexB = { 9 };
    int[] pairIndexesB = { 4, 8 };
    int[] singleIndexC = { 3 };
    int[] pairIndexesC = { 1, 4 };
    int[] singleIndexD = { 4 };
    int[] singleIndexE = { 3 };
    int[] singleIndexF = { 15 };
    int[] singleIndexG = { 15 };
    int[] singleIndexH = { 9 };
    int[] singleIndexI = { 10 };
    int[] singleIndexJ = { 9 };
    int[] singleIndexK = { 9 };
    int[] singleIndexL = { 14 };
    int[] singleIndexM = { 3 };
    int[] singleIndexN = { 3 };
    int[] singleIndexO = { 3 };
    int[] pairIndexesD = { 2, 4 };
    int[] tripleIndexesB = { 1, 3, 4 };
    int[] singleIndexP = { 3 };
    int[] tripleValuesC = { 7, 8, 12 };
    /**
     * sextetIndexesB repeats these six values in the same order. Other arrays in this group also
     * repeat one another; for example, tripleValuesB, tripleValuesD and tripleValuesF are each
     * {10, 8, 13}, but each is a separate array.
     */
    int[] sextetIndexes = { 11, 7, 12, 6, 13, 8 };
    int[] pairIndexesE = { 5, 9 };
    int[] tripleValuesD = { 10, 8, 13 };
    int[] tripleValuesE = { 8, 9, 13 };
    int[] singleIndexQ = { 9 };
    int[] tripleValuesF = { 10, 8, 13 };
    int[] tripleValuesG = { 8, 9, 13 };
    int[] singleIndexR = { 9 };
    int[] tripleValuesH = { 7, 8, 12 };
    int[] sextetIndexesB = { 11, 7, 12, 6, 13, 8 };
    int[] pairIndexesF = { 5, 3 };
    int[] pairIndexesG = { 2, 4 };
    int[] tripleIndexesC = { 1, 3, 4 };
    int[] singleIndexS = { 3 };
    /**
     * Has no rows, so any index into it throws ArrayIndexOutOfBoundsException.
     */
    byte[][] emptyByteRows = new byte[0][];
    /**
     * Built by buildAngleTable as six rows of five ints.
     */
    int[][] angleTable = buildAngleTable();
    /**
     * Built by buildByteRowsB as 49 rows of three bytes.
     */
    byte[][] byteRowsB = buildByteRowsB();
    /**
     * The first three entries are consecutive, 0x36 to 0x38 (54 to 56). The last, 0x84, is 132.
     */
    int[] quadValues = { 0x36, 0x37, 0x38, 0x84 };
    /**
     * sequenceA through sequenceR each hold exactly 11 ints, so indexes 0 to 10 are valid in all
     * eighteen. Their values lie between 1 and 13.
     */
    int[] sequenceA = { 2, 2, 2, 2, 4, 4, 4, 4, 7, 7, 7 };
    int[] sequenceB = { 1, 1, 4, 4, 3, 3, 3, 3, 7, 7, 7 };
    int[] sequenceC = { 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 9 };
    int[] sequenceD = { 4, 4, 12, 8, 7, 7, 7, 8, 8, 8, 8 };
    int[] sequenceE = { 7, 7, 7, 7, 8, 8, 8, 8, 8, 13, 13 };
    int[] sequenceF = { 5, 5, 5, 5, 9, 9, 9, 9, 9, 9, 9 };
    int[] sequenceG = { 8, 8, 13, 13, 13, 10, 10, 10, 10, 10, 10 };
    int[] sequenceH = { 8, 8, 8, 8, 8, 9, 10, 10, 10, 10, 10 };
    int[] sequenceI = { 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9 };
    int[] sequenceJ = { 10, 10, 10, 10, 10, 10, 13, 13, 8, 8, 8 };
    int[] sequenceK = { 8, 8, 8, 7, 7, 7, 7, 8, 8, 8, 8 };
    int[] sequenceL = { 7, 7, 4, 4, 4, 4, 4, 4, 2, 2, 2 };
    int[] sequenceM = { 10, 10, 10, 9, 9, 9, 8, 8, 8, 8, 8 };
    int[] sequenceN = { 8, 8, 8, 8, 8, 4, 7, 4, 4, 4, 4 };
    int[] sequenceO = { 1, 4, 4, 4, 3, 3, 3, 3, 4, 4, 4 };
    int[] sequenceP = { 9, 9, 9, 9, 9, 9, 9, 9, 9, 11, 11 };
    int[] sequenceQ = { 9, 9, 9, 3, 3, 3, 3, 3, 3, 3, 3 };
    int[] sequenceR = { 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3 };

    /**
     * Allocates 91 shorts and assigns indexes 1 to 90, leaving index 0 at Java's default of 0. The
     * values increase at every step, from 175 at index 1 to 10000 at index 90. The gap between
     * neighbours shrinks toward the top: it is 174 between indexes 1 and 2 but only 2 between
     * indexes 89 and 90. The largest value, 10000, is well under the short limit of 32767.
     */
    static short[] buildCurveShort() {
        // The length is 91 rather than 90 so that index 90 exists.
        short[] curve = new short[91];
        curve[1] = 175;
        curve[2] = 349;
        curve[3] = 523;
        curve[4] = 698;
        curve[5] = 872;
        curve[6] = 1045;
        curve[7] = 1219;
        curve[8] = 1392;
        curve[9] = 1564;
        curve[10] = 1736;
        curve[11] = 1908;
        curve[12] = 2079;
        curve[13] = 2250;
        curve[14] = 2419;
        curve[15] = 2588;
        curve[16] = 2756;
        curve[17] = 2924;
        curve[18] = 3090;
        curve[19] = 3256;
        curve[20] = 3420;
        curve[21] = 3584;
        curve[22] = 3746;
        curve[23] = 3907;
        curve[24] = 4067;
        curve[25] = 4226;
        curve[26] = 4384;
        curve[27] = 4540;
        curve[28] = 4695;
        curve[29] = 4848;
        curve[30] = 5000;
        curve[31] = 5150;
        curve[32] = 5299;
        curve[33] = 5446;
        curve[34] = 5592;
        curve[35] = 5736;
        curve[36] = 5878;
        curve[37] = 6018;
        curve[38] = 6157;
        curve[39] = 6293;
        curve[40] = 6428;
        curve[41] = 6561;
        curve[42] = 6691;
        curve[43] = 6820;
        curve[44] = 6947;
        curve[45] = 7071;
        curve[46] = 7193;
        curve[47] = 7314;
        curve[48] = 7431;
        curve[49] = 7547;
        curve[50] = 7660;
        curve[51] = 7771;
        curve[52] = 7880;
        curve[53] = 7986;
        curve[54] = 8090;
        curve[55] = 8192;
        curve[56] = 8290;
        curve[57] = 8387;
        curve[58] = 8480;
        curve[59] = 8572;
        curve[60] = 8660;
        curve[61] = 8746;
        curve[62] = 8829;
        curve[63] = 8910;
        curve[64] = 8988;
        curve[65] = 9063;
        curve[66] = 9135;
        curve[67] = 9205;
        curve[68] = 9272;
        curve[69] = 9336;
        curve[70] = 9397;
        curve[71] = 9455;
        curve[72] = 9511;
        curve[73] = 9563;
        curve[74] = 9613;
        curve[75] = 9659;
        curve[76] = 9703;
        curve[77] = 9744;
        curve[78] = 9781;
        curve[79] = 9816;
        curve[80] = 9848;
        curve[81] = 9877;
        curve[82] = 9903;
        curve[83] = 9925;
        curve[84] = 9945;
        curve[85] = 9962;
        curve[86] = 9976;
        curve[87] = 9986;
        curve[88] = 9994;
        curve[89] = 9998;
        curve[90] = 10000;
        return curve;
    }

    /**
     * Builds nine rows of eight as three blocks of three rows. The rows in a block share their
     * first six values, while column 6 cycles 2, 4, 5 and column 7 cycles 70, 60, 50. Row 0 is the
     * local base array itself, stored without a copy.
     */
    static int[][] buildItemTableA() {
        int[][] a = new int[9][];
        int[] base = { 4, 0x0f, 5, 9, 1, 0, 2, 70 };
        a[0] = base;
        a[1] = new int[] { 4, 0x0f, 5, 9, 1, 0, 4, 60 };
        a[2] = new int[] { 4, 0x0f, 5, 9, 1, 0, 5, 50 };
        a[3] = new int[] { 5, 0x0c, 4, 8, 3, 1, 2, 70 };
        a[4] = new int[] { 5, 0x0c, 4, 8, 3, 1, 4, 60 };
        a[5] = new int[] { 5, 0x0c, 4, 8, 3, 1, 5, 50 };
        a[6] = new int[] { 3, 6, 3, 7, 5, 2, 2, 70 };
        a[7] = new int[] { 3, 6, 3, 7, 5, 2, 4, 60 };
        a[8] = new int[] { 3, 6, 3, 7, 5, 2, 5, 50 };
        return a;
    }

    /**
     * Allocates ten rows. Row 1 gets three entries, {0, 1, 1}, and every other row gets a single 0
     * in its own separate array.
     */
    static int[][] buildItemTableB() {
        int[][] t = new int[10][];
        t[0] = new int[] { 0 };
        t[1] = new int[] { 0, 1, 1 };
        t[2] = new int[] { 0 };
        t[3] = new int[] { 0 };
        t[4] = new int[] { 0 };
        t[5] = new int[] { 0 };
        t[6] = new int[] { 0 };
        t[7] = new int[] { 0 };
        t[8] = new int[] { 0 };
        t[9] = new int[] { 0 };
        return t;
    }

    /**
     * Returns three new four-byte rows. Every literal here is below 128, so none changes value
     * when narrowed to byte.
     */
    static byte[][] buildByteTableA() {
        byte[][] t = new byte[3][];
        t[0] = new byte[] { 1, 0x10, 8, 0x22 };
        t[1] = new byte[] { 1, 0x10, 8, 0x22 };
        t[2] = new byte[] { 0, 0x10, 9, 0x21 };
        return t;
    }

    /**
     * Returns a new 120-row table on each call. Rows are written by explicit index, so each row's
     * position fixes its pairing with creatureStats. Column 0 runs in eight blocks of fifteen
     * consecutive keys: 133 to 147 in rows 0 to 14, then 238 to 252, 178 to 192, 148 to 162, 223
     * to 237, 208 to 222, 163 to 177 and 193 to 207. Column 1 holds 0, 1 or 2, and column 2 holds
     * 0 or 1. The literals mix hex and decimal; for example, 0x86 in row 1 is 134.
     */
    static int[][] buildCreatureTable() {
        int[][] creatures = new int[120][];
        creatures[0] = new int[] { 133, 1, 1, 65, 1604, 2629, 114, 13 };
        creatures[1] = new int[] { 0x86, 0, 0, 0x19, 0x2ee, 0xd51, 0x45, 19 };
        creatures[2] = new int[] { 0x87, 2, 0, 0x15, 0x13f, 0x6ec, 0x3e, 12 };
        creatures[3] = new int[] { 136, 1, 1, 29, 665, 3022, 75, 13 };
        creatures[4] = new int[] { 137, 1, 0, 51, 918, 2781, 70, 14 };
        creatures[5] = new int[] { 0x8a, 1, 0, 0x16, 0xda, 0x718, 0x47, 13 };
        creatures[6] = new int[] { 139, 0, 0, 34, 587, 2795, 83, 12 };
        creatures[7] = new int[] { 140, 1, 1, 28, 399, 2347, 45, 14 };
        creatures[8] = new int[] { 0x8d, 2, 0, 0x2e, 0xfe, 0x4f6, 0x1f, 20 };
        creatures[9] = new int[] { 0x8e, 2, 0, 0x27, 0x67, 0x3a8, 0x1a, 1 };
        creatures[10] = new int[] { 0x8f, 2, 0, 0x2d, 0x40, 0x392, 0x1b, 15 };
        creatures[11] = new int[] { 144, 0, 1, 67, 1720, 3510, 99, 21 };
        creatures[12] = new int[] { 145, 1, 1, 69, 510, 2040, 46, 12 };
        creatures[13] = new int[] { 0x92, 2, 0, 0x1c, 0x1f, 0x26c, 0x15, 13 };
        creatures[14] = new int[] { 0x93, 2, 0, 0x17, 0x10, 0x320, 7, 13 };
        creatures[15] = new int[] { 238, 0, 1, 45, 1272, 2958, 109, 39 };
        creatures[16] = new int[] { 0xef, 1, 0, 0x45, 0x5f6, 0x9c5, 0x62, 40 };
        creatures[17] = new int[] { 240, 1, 0, 16, 383, 2735, 78, 12 };
        creatures[18] = new int[] { 241, 0, 0, 57, 1444, 3358, 101, 41 };
        creatures[19] = new int[] { 242, 0, 0, 47, 1288, 4025, 117, 14 };
        creatures[20] = new int[] { 0xf3, 1, 0, 0x25, 0x229, 0x800, 0x47, 13 };
        creatures[21] = new int[] { 0xf4, 2, 0, 0x12, 0x13c, 0x83a, 0x2a, 12 };
        creatures[22] = new int[] { 0xf5, 2, 0, 0x30, 0x40, 0x1ec, 10, 42 };
        creatures[23] = new int[] { 246, 2, 0, 8, 0, 0, 0, 15 };
        creatures[24] = new int[] { 247, 2, 1, 39, 29, 483, 11, 1 };
        creatures[25] = new int[] { 248, 2, 0, 4, 0, 0, 0, 15 };
        creatures[26] = new int[] { 0xf9, 1, 0, 0x35, 0x398, 0x7d0, 0x48, 12 };
        creatures[27] = new int[] { 0xfa, 1, 0, 0x12, 0x177, 0x9c4, 0x50, 12 };
        creatures[28] = new int[] { 251, 2, 0, 27, 101, 1122, 31, 13 };
        creatures[29] = new int[] { 252, 2, 1, 18, 116, 1288, 21, 13 };
        creatures[30] = new int[] { 178, 0, 1, 57, 1498, 2880, 86, 44 };
        creatures[31] = new int[] { 179, 0, 0, 52, 1253, 2665, 94, 45 };
        creatures[32] = new int[] { 0xb4, 1, 0, 0x3e, 0x5aC, 0xae8, 0x60, 46 };
        creatures[33] = new int[] { 0xb5, 2, 0, 0x1d, 0xec, 0x717, 0x2c, 15 };
        creatures[34] = new int[] { 182, 0, 0, 54, 1270, 3256, 105, 14 };
        creatures[35] = new int[] { 183, 1, 0, 49, 749, 2582, 61, 13 };
        creatures[36] = new int[] { 0xb8, 2, 0, 0x21, 0xf7, 0x76c, 0x27, 12 };
        creatures[37] = new int[] { 0xb9, 2, 0, 0x20, 0x12, 300, 5, 14 };
        creatures[38] = new int[] { 0xba, 2, 0, 0x20, 0x1a, 0x514, 0x16, 15 };
        creatures[39] = new int[] { 187, 2, 0, 30, 235, 1566, 49, 1 };
        creatures[40] = new int[] { 0xbc, 2, 0, 0x31, 0xc, 0x4b0, 6, 15 };
        creatures[41] = new int[] { 0xbd, 1, 0, 0x11, 199, 0x9b7, 0x1e, 12 };
        creatures[42] = new int[] { 190, 0, 1, 41, 1175, 2937, 89, 12 };
        creatures[43] = new int[] { 0xbf, 2, 0, 0x1e, 0x183, 0x692, 0x33, 13 };
        creatures[44] = new int[] { 192, 2, 1, 23, 32, 1600, 11, 13 };
        creatures[45] = new int[] { 148, 1, 1, 35, 690, 2156, 57, 13 };
        creatures[46] = new int[] { 149, 0, 1, 25, 1069, 5345, 89, 11 };
        creatures[47] = new int[] { 150, 1, 1, 18, 301, 2315, 54, 12 };
        creatures[48] = new int[] { 151, 0, 1, 30, 741, 4116, 116, 15 };
        creatures[49] = new int[] { 0x98, 0, 0, 0x36, 0x4c9, 0xdac, 0x49, 0x23 };
        creatures[50] = new int[] { 153, 0, 1, 41, 1004, 3042, 98, 13 };
        creatures[51] = new int[] { 154, 1, 0, 37, 516, 2580, 64, 11 };
        creatures[52] = new int[] { 155, 1, 0, 52, 860, 2687, 89, 14 };
        creatures[53] = new int[] { 156, 2, 0, 29, 159, 1445, 35, 15 };
        creatures[54] = new int[] { 0x9d, 2, 0, 0x18, 4, 100, 2, 1 };
        creatures[55] = new int[] { 158, 2, 0, 48, 37, 411, 11, 37 };
        creatures[56] = new int[] { 159, 2, 1, 56, 785, 2065, 66, 36 };
        creatures[57] = new int[] { 160, 2, 1, 15, 46, 657, 14, 12 };
        creatures[58] = new int[] { 161, 1, 1, 91, 1302, 2456, 71, 13 };
        creatures[59] = new int[] { 0xa2, 2, 0, 0x1c, 0x73, 0x77c, 0x22, 13 };
        creatures[60] = new int[] { 223, 0, 0, 20, 407, 2907, 114, 13 };
        creatures[61] = new int[] { 224, 1, 0, 38, 669, 2230, 76, 11 };
        creatures[62] = new int[] { 225, 0, 0, 33, 790, 2724, 75, 33 };
        creatures[63] = new int[] { 226, 0, 0, 42, 1069, 2889, 73, 32 };
        creatures[64] = new int[] { 227, 1, 0, 40, 1006, 2579, 79, 14 };
        creatures[65] = new int[] { 0xe4, 1, 0, 0x35, 0x3dd, 0x932, 0x42, 13 };
        creatures[66] = new int[] { 229, 1, 0, 53, 802, 2765, 57, 12 };
        creatures[67] = new int[] { 230, 2, 0, 0x1a, 0x10f, 0x78f, 0x23, 14 };
        creatures[68] = new int[] { 0xe7, 2, 0, 0x21, 0x26, 0x3b6, 8, 0x1f };
        creatures[69] = new int[] { 0xe8, 2, 0, 0x23, 0x122, 0x5f6, 0x4c, 1 };
        creatures[70] = new int[] { 0xe9, 2, 0, 0x2b, 10, 200, 4, 15 };
        creatures[71] = new int[] { 234, 0, 0, 57, 1470, 3340, 141, 12 };
        creatures[72] = new int[] { 235, 0, 0, 65, 1870, 3528, 111, 12 };
        creatures[73] = new int[] { 0xec, 2, 0, 30, 0x8f, 0x4a7, 0x19, 13 };
        creatures[74] = new int[] { 237, 1, 1, 42, 842, 2275, 85, 13 };
        creatures[75] = new int[] { 208, 0, 1, 31, 880, 3520, 117, 13 };
        creatures[76] = new int[] { 209, 0, 0, 80, 2547, 3859, 106, 11 };
        creatures[77] = new int[] { 210, 1, 1, 44, 915, 2346, 91, 23 };
        creatures[78] = new int[] { 0xd3, 0, 0, 0x4d, 0x866, 0xc88, 0x9e, 0x18 };
        creatures[79] = new int[] { 212, 1, 0, 24, 503, 2958, 58, 14 };
        creatures[80] = new int[] { 213, 1, 0, 33, 487, 2319, 76, 13 };
        creatures[81] = new int[] { 214, 0, 0, 4, 110, 3666, 43, 12 };
        creatures[82] = new int[] { 0xd7, 1, 0, 0x20, 0xb6, 0x578, 0x27, 14 };
        creatures[83] = new int[] { 216, 2, 0, 38, 35, 1166, 9, 25 };
        creatures[84] = new int[] { 0xd9, 2, 0, 0x1b, 0x19, 0x1f4, 0x13, 1 };
        creatures[85] = new int[] { 0xda, 2, 0, 0x1f, 0x15, 0x1a4, 9, 15 };
        creatures[86] = new int[] { 219, 0, 0, 68, 1624, 3007, 79, 12 };
        creatures[87] = new int[] { 220, 2, 0, 0x23, 0x18, 0x4b0, 9, 12 };
        creatures[88] = new int[] { 0xdd, 2, 0, 0x2f, 0x3e, 0x375, 0x11, 13 };
        creatures[89] = new int[] { 0xde, 2, 0, 0x19, 0x14c, 0x81b, 0x23, 13 };
        creatures[90] = new int[] { 163, 1, 1, 26, 513, 2331, 82, 13 };
        creatures[91] = new int[] { 164, 0, 1, 34, 1282, 4273, 115, 11 };
        creatures[92] = new int[] { 0xa5, 1, 0, 0x39, 0x3e6, 0x948, 0x4e, 12 };
        creatures[93] = new int[] { 166, 0, 1, 53, 1506, 3273, 94, 48 };
        creatures[94] = new int[] { 167, 1, 1, 59, 1446, 2835, 71, 49 };
        creatures[95] = new int[] { 168, 1, 0, 29, 465, 2113, 59, 15 };
        creatures[96] = new int[] { 169, 2, 1, 55, 542, 1935, 40, 50 };
        creatures[97] = new int[] { 170, 2, 1, 39, 229, 1431, 33, 12 };
        creatures[98] = new int[] { 0xab, 2, 0, 0x24, 0x2c, 0x370, 0x13, 15 };
        creatures[99] = new int[] { 172, 2, 0, 28, 39, 1300, 22, 1 };
        creatures[100] = new int[] { 173, 2, 1, 36, 4, 400, 3, 15 };
        creatures[101] = new int[] { 174, 1, 0, 62, 1054, 2242, 84, 12 };
        creatures[102] = new int[] { 175, 2, 0, 15, 56, 2800, 28, 12 };
        creatures[103] = new int[] { 176, 2, 0, 19, 20, 666, 11, 13 };
        creatures[104] = new int[] { 177, 1, 0, 43, 752, 2211, 71, 13 };
        creatures[105] = new int[] { 193, 0, 1, 62, 1856, 3314, 105, 13 };
        creatures[106] = new int[] { 194, 0, 1, 58, 1347, 2541, 124, 11 };
        creatures[107] = new int[] { 195, 1, 0, 26, 619, 2476, 71, 12 };
        creatures[108] = new int[] { 196, 1, 0, 14, 121, 2016, 43, 15 };
        creatures[109] = new int[] { 197, 1, 0, 16, 329, 2350, 77, 14 };
        creatures[110] = new int[] { 198, 1, 0, 48, 994, 2485, 68, 28 };
        creatures[111] = new int[] { 199, 1, 0, 31, 190, 1266, 34, 27 };
        creatures[112] = new int[] { 200, 2, 1, 34, 26, 866, 8, 15 };
        creatures[113] = new int[] { 201, 2, 0, 8, 6, 300, 5, 13 };
        creatures[114] = new int[] { 0xca, 2, 0, 0x1b, 0x21, 0x44c, 0x17, 1 };
        creatures[115] = new int[] { 203, 2, 0, 33, 39, 780, 12, 15 };
        creatures[116] = new int[] { 204, 1, 0, 63, 948, 2204, 57, 12 };
        creatures[117] = new int[] { 0xcd, 2, 0, 0x32, 0x131, 0x645, 0x2c, 12 };
        creatures[118] = new int[] { 206, 2, 0, 21, 51, 728, 14, 13 };
        creatures[119] = new int[] { 207, 0, 0, 5, 156, 3120, 96, 13 };
        return creatures;
    }

    /**
     * Returns a new 120-row table of twelve ints per row, aligned by index with
     * buildCreatureTable. Row i begins with the same key as creatureTable row i, and column 6
     * repeats creatureTable column 3; for example, row 0 holds 65 there. Column 11 is 0 in every
     * row written here. Some rows, such as row 3, have zeros in columns 7 to 10.
     */
    static int[][] buildCreatureStats() {
        int[][] stats = new int[120][];
        stats[0] = new int[] { 133, 7, 3, 50, 0, 2, 65, 48, 2156, 4, 24, 0 };
        stats[1] = new int[] { 134, 8, 2, 60, 2, 19, 25, 2, 6150, 1, 12, 0 };
        stats[2] = new int[] { 135, 5, 2, 60, 0, 1, 21, 1, 500, 1, 5, 0 };
        stats[3] = new int[] { 136, 5, 3, 50, 0, 1, 29, 0, 0, 0, 0, 0 };
        stats[4] = new int[] { 137, 4, 2, 60, 0, 2, 51, 54, 2368, 4, 23, 0 };
        stats[5] = new int[] { 138, 8, 2, 50, 1, 8, 22, 0, 0, 0, 0, 0 };
        stats[6] = new int[] { 139, 4, 2, 60, 0, 7, 34, 25, 2008, 3, 17, 0 };
        stats[7] = new int[] { 140, 5, 2, 60, 0, 10, 28, 6, 2833, 3, 13, 0 };
        stats[8] = new int[] { 141, 6, 2, 60, 0, 20, 46, 41, 2375, 4, 17, 0 };
        stats[9] = new int[] { 142, 0, 3, 50, 0, 6, 39, 41, 2636, 4, 19, 0 };
        stats[10] = new int[] { 143, 0, 2, 75, 0, 4, 45, 52, 1982, 3, 11, 0 };
        stats[11] = new int[] { 144, 7, 2, 50, 0, 21, 67, 20, 1980, 4, 24, 0 };
        stats[12] = new int[] { 145, 3, 2, 50, 0, 0, 69, 59, 2755, 4, 37, 0 };
        stats[13] = new int[] { 146, 1, 2, 75, 0, 8, 28, 35, 2125, 4, 14, 0 };
        stats[14] = new int[] { 147, 4, 2, 60, 0, 4, 23, 21, 2652, 3, 33, 0 };
        stats[15] = new int[] { 238, 8, 3, 50, 1, 39, 45, 0, 0, 0, 0, 0 };
        stats[16] = new int[] { 239, 8, 2, 60, 0, 40, 69, 0, 0, 0, 0, 0 };
        stats[17] = new int[] { 240, 8, 2, 60, 0, 1, 16, 0, 0, 0, 0, 0 };
        stats[18] = new int[] { 241, 7, 2, 50, 0, 41, 57, 24, 1795, 4, 6, 0 };
        stats[19] = new int[] { 242, 4, 2, 60, 0, 2, 47, 27, 3444, 2, 14, 0 };
        stats[20] = new int[] { 243, 8, 2, 50, 0, 8, 37, 8, 4625, 2, 23, 0 };
        stats[21] = new int[] { 244, 7, 2, 60, 0, 7, 18, 11, 2072, 2, 14, 0 };
        stats[22] = new int[] { 245, 0, 3, 60, 0, 42, 48, 61, 2155, 4, 13, 0 };
        stats[23] = new int[] { 246, 5, 2, 60, 0, 3, 8, 3, 6833, 2, 23, 0 };
        stats[24] = new int[] { 247, 6, 3, 50, 0, 6, 39, 49, 1846, 4, 21, 0 };
        stats[25] = new int[] { 248, 0, 2, 75, 0, 4, 4, 2, 5350, 2, 29, 0 };
        stats[26] = new int[] { 249, 4, 2, 50, 0, 1, 53, 45, 2284, 4, 9, 0 };
        stats[27] = new int[] { 250, 5, 2, 50, 0, 0, 18, 0, 0, 0, 0, 0 };
        stats[28] = new int[] { 251, 1, 2, 75, 0, 8, 27, 32, 2131, 3, 23, 0 };
        stats[29] = new int[] { 252, 1, 3, 60, 0, 4, 18, 17, 2694, 2, 9, 0 };
        stats[30] = new int[] { 178, 8, 2, 50, 2, 44, 57, 0, 0, 0, 0, 0 };
        stats[31] = new int[] { 179, 7, 2, 60, 0, 45, 52, 16, 2312, 3, 14, 0 };
        stats[32] = new int[] { 180, 7, 2, 60, 0, 46, 62, 14, 2807, 3, 23, 0 };
        stats[33] = new int[] { 181, 4, 2, 50, 0, 6, 29, 23, 2300, 4, 15, 0 };
        stats[34] = new int[] { 182, 5, 2, 60, 0, 2, 54, 0, 0, 0, 14, 0 };
        stats[35] = new int[] { 183, 8, 2, 50, 1, 8, 49, 0, 0, 0, 15, 0 };
        stats[36] = new int[] { 184, 4, 2, 60, 0, 7, 33, 35, 2268, 3, 21, 0 };
        stats[37] = new int[] { 185, 4, 3, 60, 0, 10, 32, 31, 2735, 3, 18, 0 };
        stats[38] = new int[] { 186, 4, 3, 60, 0, 3, 32, 32, 2675, 3, 13, 0 };
        stats[39] = new int[] { 187, 6, 2, 50, 0, 6, 30, 44, 1720, 5, 17, 0 };
        stats[40] = new int[] { 188, 0, 3, 75, 0, 4, 49, 70, 1774, 4, 11, 0 };
        stats[41] = new int[] { 189, 8, 2, 50, 0, 1, 17, 3, 1566, 3, 33, 0 };
        stats[42] = new int[] { 190, 8, 3, 50, 0, 0, 41, 0, 0, 0, 0, 0 };
        stats[43] = new int[] { 191, 1, 2, 75, 0, 8, 30, 23, 2795, 3, 11, 0 };
        stats[44] = new int[] { 192, 3, 3, 60, 0, 4, 23, 24, 2062, 4, 13, 0 };
        stats[45] = new int[] { 148, 8, 2, 50, 0, 2, 35, 0, 0, 0, 0, 0 };
        stats[46] = new int[] { 149, 5, 2, 60, 0, 1, 25, 0, 0, 0, 0, 0 };
        stats[47] = new int[] { 150, 7, 3, 60, 0, 1, 18, 12, 1625, 4, 24, 0 };
        stats[48] = new int[] { 151, 5, 2, 50, 0, 6, 30, 0, 0, 0, 0, 0 };
        stats[49] = new int[] { 152, 5, 2, 60, 1, 35, 54, 0, 0, 0, 0, 0 };
        stats[50] = new int[] { 153, 7, 2, 50, 0, 8, 41, 9, 2333, 2, 17, 0 };
        stats[51] = new int[] { 154, 8, 2, 50, 0, 1, 37, 0, 0, 0, 0, 0 };
        stats[52] = new int[] { 155, 1, 2, 60, 0, 10, 52, 26, 2003, 3, 19, 0 };
        stats[53] = new int[] { 156, 1, 2, 60, 0, 3, 29, 27, 2551, 3, 17, 0 };
        stats[54] = new int[] { 157, 4, 2, 50, 0, 6, 24, 28, 2339, 5, 24, 0 };
        stats[55] = new int[] { 158, 6, 2, 75, 0, 37, 48, 59, 1864, 4, 16, 0 };
        stats[56] = new int[] { 159, 0, 2, 60, 0, 36, 56, 38, 3281, 5, 14, 0 };
        stats[57] = new int[] { 160, 5, 2, 50, 0, 0, 15, 19, 1810, 3, 17, 0 };
        stats[58] = new int[] { 161, 4, 2, 75, 0, 8, 91, 79, 2592, 4, 30, 0 };
        stats[59] = new int[] { 162, 4, 2, 60, 0, 4, 28, 30, 2390, 4, 16, 0 };
        stats[60] = new int[] { 223, 8, 2, 50, 0, 2, 20, 0, 0, 0, 0, 0 };
        stats[61] = new int[] { 224, 5, 2, 60, 0, 1, 38, 2, 6500, 2, 25, 0 };
        stats[62] = new int[] { 225, 8, 2, 60, 0, 33, 33, 0, 0, 0, 0, 0 };
        stats[63] = new int[] { 226, 1, 2, 50, 0, 32, 42, 17, 4894, 3, 18, 0 };
        stats[64] = new int[] { 227, 8, 2, 60, 0, 2, 40, 14, 2264, 3, 33, 0 };
        stats[65] = new int[] { 228, 5, 2, 50, 0, 8, 53, 0, 0, 0, 0, 0 };
        stats[66] = new int[] { 229, 5, 2, 60, 1, 10, 53, 0, 0, 0, 0, 0 };
        stats[67] = new int[] { 230, 4, 2, 60, 0, 7, 26, 20, 2405, 3, 16, 0 };
        stats[68] = new int[] { 231, 6, 2, 60, 2, 31, 33, 37, 2300, 5, 5, 0 };
        stats[69] = new int[] { 232, 4, 2, 50, 0, 6, 35, 34, 2747, 3, 23, 0 };
        stats[70] = new int[] { 233, 0, 2, 75, 0, 4, 43, 49, 2151, 4, 9, 0 };
        stats[71] = new int[] { 234, 7, 2, 50, 0, 1, 57, 22, 2081, 4, 10, 0 };
        stats[72] = new int[] { 235, 8, 2, 50, 0, 0, 65, 8, 3362, 3, 28, 0 };
        stats[73] = new int[] { 236, 4, 2, 75, 0, 8, 30, 26, 2830, 3, 27, 0 };
        stats[74] = new int[] { 237, 5, 2, 60, 0, 4, 42, 0, 0, 0, 0, 0 };
        stats[75] = new int[] { 208, 8, 2, 50, 0, 2, 31, 19, 2710, 3, 13, 0 };
        stats[76] = new int[] { 209, 7, 2, 60, 0, 1, 80, 31, 2222, 4, 17, 0 };
        stats[77] = new int[] { 210, 5, 2, 60, 2, 23, 44, 27, 2288, 3, 27, 0 };
        stats[78] = new int[] { 211, 8, 2, 50, 1, 24, 77, 0, 0, 0, 0, 0 };
        stats[79] = new int[] { 212, 7, 2, 60, 0, 2, 24, 6, 2633, 3, 19, 0 };
        stats[80] = new int[] { 213, 4, 2, 50, 0, 8, 33, 20, 2310, 3, 6, 0 };
        stats[81] = new int[] { 214, 8, 2, 60, 0, 7, 4, 0, 0, 0, 0, 0 };
        stats[82] = new int[] { 215, 4, 2, 60, 0, 10, 32, 26, 3019, 3, 25, 0 };
        stats[83] = new int[] { 216, 0, 2, 60, 0, 25, 38, 25, 3872, 2, 15, 0 };
        stats[84] = new int[] { 217, 4, 2, 50, 0, 6, 27, 18, 3222, 3, 33, 0 };
        stats[85] = new int[] { 218, 6, 2, 75, 0, 4, 31, 46, 1465, 4, 15, 0 };
        stats[86] = new int[] { 219, 8, 2, 50, 0, 1, 68, 1, 2100, 1, 10, 0 };
        stats[87] = new int[] { 220, 0, 2, 50, 0, 0, 35, 53, 1452, 5, 16, 0 };
        stats[88] = new int[] { 221, 6, 3, 75, 0, 8, 47, 37, 2859, 5, 13, 0 };
        stats[89] = new int[] { 222, 5, 2, 60, 0, 4, 25, 17, 2647, 3, 16, 0 };
        stats[90] = new int[] { 163, 7, 2, 50, 0, 2, 26, 6, 1816, 4, 13, 0 };
        stats[91] = new int[] { 164, 8, 3, 60, 0, 1, 34, 0, 0, 0, 0, 0 };
        stats[92] = new int[] { 165, 5, 2, 60, 0, 1, 57, 2, 3050, 2, 22, 0 };
        stats[93] = new int[] { 166, 5, 2, 50, 1, 48, 53, 0, 0, 0, 0, 0 };
        stats[94] = new int[] { 167, 7, 3, 60, 0, 49, 59, 23, 2165, 3, 13, 0 };
        stats[95] = new int[] { 168, 8, 2, 50, 0, 6, 29, 0, 0, 0, 0, 0 };
        stats[96] = new int[] { 169, 3, 3, 60, 0, 50, 55, 63, 2209, 4, 27, 0 };
        stats[97] = new int[] { 170, 7, 2, 60, 0, 7, 39, 43, 2193, 3, 23, 0 };
        stats[98] = new int[] { 171, 1, 2, 60, 0, 3, 36, 35, 2980, 3, 29, 0 };
        stats[99] = new int[] { 172, 4, 2, 50, 0, 6, 28, 23, 3234, 3, 16, 0 };
        stats[100] = new int[] { 173, 0, 3, 75, 0, 4, 36, 49, 1691, 4, 31, 0 };
        stats[101] = new int[] { 174, 4, 2, 50, 0, 1, 62, 39, 2325, 3, 18, 0 };
        stats[102] = new int[] { 175, 7, 2, 50, 0, 0, 15, 9, 2866, 2, 11, 0 };
        stats[103] = new int[] { 176, 0, 2, 75, 0, 8, 19, 32, 1625, 5, 10, 0 };
        stats[104] = new int[] { 177, 5, 2, 60, 0, 4, 43, 32, 3440, 3, 33, 0 };
        stats[105] = new int[] { 193, 8, 2, 50, 0, 2, 62, 4, 3700, 3, 23, 0 };
        stats[106] = new int[] { 194, 4, 2, 60, 0, 1, 58, 3, 2166, 3, 32, 0 };
        stats[107] = new int[] { 195, 8, 2, 60, 0, 1, 26, 0, 0, 0, 0, 0 };
        stats[108] = new int[] { 196, 8, 2, 50, 0, 6, 14, 2, 3800, 1, 18, 0 };
        stats[109] = new int[] { 197, 8, 2, 60, 1, 2, 16, 0, 0, 0, 0, 0 };
        stats[110] = new int[] { 198, 7, 2, 60, 0, 28, 48, 38, 2339, 4, 10, 0 };
        stats[111] = new int[] { 199, 6, 2, 50, 2, 27, 31, 35, 2411, 3, 19, 0 };
        stats[112] = new int[] { 200, 0, 2, 60, 0, 8, 34, 34, 2329, 4, 17, 0 };
        stats[113] = new int[] { 201, 3, 2, 60, 0, 3, 8, 12, 1300, 4, 19, 0 };
        stats[114] = new int[] { 202, 4, 2, 50, 0, 6, 27, 30, 2273, 3, 17, 0 };
        stats[115] = new int[] { 203, 4, 2, 75, 0, 4, 33, 31, 2861, 4, 37, 0 };
        stats[116] = new int[] { 204, 0, 2, 50, 0, 1, 63, 76, 1975, 5, 14, 0 };
        stats[117] = new int[] { 205, 7, 2, 50, 0, 0, 50, 40, 2675, 4, 19, 0 };
        stats[118] = new int[] { 206, 0, 2, 75, 0, 8, 21, 38, 1473, 4, 14, 0 };
        stats[119] = new int[] { 207, 5, 2, 60, 0, 4, 5, 0, 0, 0, 0, 0 };
        return stats;
    }

    /**
     * Writes six of the eight slots, so the result is {1, 0, 0, 4, 8, 2, 3, 6}, and the nonzero
     * values are all different.
     */
    static int[] buildStatIndexes() {
        int[] values = new int[8];
        values[0] = 1;
        values[3] = 4;
        values[4] = 8;
        values[5] = 2;
        values[6] = 3;
        values[7] = 6;
        return values;
    }

    /**
     * Leaves index 0 at its default, so each of the three entries equals its index: {0, 1, 2}.
     */
    static byte[] buildByteTableB() {
        byte[] values = new byte[3];
        values[1] = 1;
        values[2] = 2;
        return values;
    }

    /**
     * Follows the same pattern over nine entries. Index 0 stays at the default 0, and indexes 1 to
     * 8 are set to themselves.
     */
    static byte[] buildIndexBytes() {
        byte[] values = new byte[9];
        values[1] = 1;
        values[2] = 2;
        values[3] = 3;
        values[4] = 4;
        values[5] = 5;
        values[6] = 6;
        values[7] = 7;
        values[8] = 8;
        return values;
    }

    /**
     * Builds three rows of ten. Rows 0 and 1 differ only at index 6, which is minus 36 in row 0
     * and minus 34 in row 1. All three rows end with minus 54, minus 59, and within each row the
     * values never increase from index 0 to 9. Row 2 holds minus 44 at indexes 5 to 7.
     */
    static int[][] buildNegativeTables() {
        int[][] tables = new int[3][];
        // Filled slot by slot with slot 0 left at 0, so this row has the same layout as the
        // literal rows 1 and 2, which begin with an explicit 0.
        int[] a = new int[10];
        a[1] = -20;
        a[2] = -24;
        a[3] = -26;
        a[4] = -28;
        a[5] = -32;
        a[6] = -36;
        a[7] = -44;
        a[8] = -54;
        a[9] = -59;
        tables[0] = a;
        tables[1] = new int[] { 0, -20, -24, -26, -28, -32, -34, -44, -54, -59 };
        tables[2] = new int[] { 0, -26, -32, -36, -41, -44, -44, -44, -54, -59 };
        return tables;
    }

    /**
     * Returns 14 bytes with index 0 at 0. Indexes 1 to 5 hold their own index, and then the
     * pattern breaks: index 6 holds 9, indexes 7 to 9 hold 6 to 8, index 10 holds 14, and indexes
     * 11 to 13 hold 10, 11, 13. The value 12 does not appear.
     */
    static byte[] buildByteTableD() {
        byte[] values = new byte[14];
        values[1] = 1;
        values[2] = 2;
        values[3] = 3;
        values[4] = 4;
        values[5] = 5;
        values[6] = 9;
        values[7] = 6;
        values[8] = 7;
        values[9] = 8;
        values[10] = 14;
        values[11] = 10;
        values[12] = 11;
        values[13] = 13;
        return values;
    }

    /**
     * Returns 14 bytes that are 0 except at indexes 2 to 5, 10 and 11, which hold 4 or 1. For
     * example, index 3 holds 1 and index 4 holds 4.
     */
    static byte[] buildByteTableE() {
        byte[] values = new byte[14];
        values[2] = 4;
        values[3] = 1;
        values[4] = 4;
        values[5] = 4;
        values[10] = 1;
        values[11] = 1;
        return values;
    }

    /**
     * Returns 16 bytes that are zero except at indexes 6 to 9 (4, 4, 5, 4) and index 15 (7). Any
     * index from 0 to 5 or from 10 to 14 reads 0.
     */
    static byte[] buildByteTableF() {
        byte[] values = new byte[16];
        values[6] = 4;
        values[7] = 4;
        values[8] = 5;
        values[9] = 4;
        values[15] = 7;
        return values;
    }

    /**
     * Builds sixteen separate two-int rows, each beginning with 40. The second entry is 1 at
     * indexes 4, 7, 8, 11, 14 and 15, and 0 elsewhere.
     */
    static int[][] buildItemPairs() {
        int[][] pairs = new int[16][];
        pairs[0] = new int[] { 40, 0 };
        pairs[1] = new int[] { 40, 0 };
        pairs[2] = new int[] { 40, 0 };
        pairs[3] = new int[] { 40, 0 };
        pairs[4] = new int[] { 40, 1 };
        pairs[5] = new int[] { 40, 0 };
        pairs[6] = new int[] { 40, 0 };
        pairs[7] = new int[] { 40, 1 };
        pairs[8] = new int[] { 40, 1 };
        pairs[9] = new int[] { 40, 0 };
        pairs[10] = new int[] { 40, 0 };
        pairs[11] = new int[] { 40, 1 };
        pairs[12] = new int[] { 40, 0 };
        pairs[13] = new int[] { 40, 0 };
        pairs[14] = new int[] { 40, 1 };
        pairs[15] = new int[] { 40, 1 };
        return pairs;
    }

    /**
     * Row 2 is {0, 0, 8, 0}, unlike rows 0 and 1, which share 111, 21, 18 after their first value.
     */
    static int[][] buildRectTableA() {
        int[][] rects = new int[3][];
        rects[0] = new int[] { 85, 111, 21, 18 };
        rects[1] = new int[] { 90, 111, 21, 18 };
        rects[2] = new int[] { 0, 0, 8, 0 };
        return rects;
    }

    /**
     * Allocates 25 ints and sets indexes 1 to 15 to values between 1 and 4. Index 0 and indexes 16
     * to 24 stay at the default 0. For example, index 3 and index 9 each hold 4.
     */
    static int[] buildCountsPerIndex() {
        int[] counts = new int[25];
        counts[1] = 3;
        counts[2] = 3;
        counts[3] = 4;
        counts[4] = 2;
        counts[5] = 3;
        counts[6] = 2;
        counts[7] = 1;
        counts[8] = 1;
        counts[9] = 4;
        counts[10] = 4;
        counts[11] = 3;
        counts[12] = 1;
        counts[13] = 2;
        counts[14] = 3;
        counts[15] = 2;
        return counts;
    }

    /**
     * Rows 0 and 16 to 24 are single-entry {0} arrays, so only rows 1 to 15 have entries past
     * index 0. Rows 1 to 15 begin with four zeros before their data. Most of these data rows hold
     * ten entries, but row 3 holds nine, so index 9 exists only in the other fourteen.
     */
    static int[][] buildSparseTable() {
        int[][] table = new int[25][];
        table[0] = new int[] { 0 };
        table[1] = new int[] { 0, 0, 0, 0, 160, 20, -1, 30, 0, 10 };
        table[2] = new int[] { 0, 0, 0, 0, 140, 40, -1, 30, 0, 10 };
        table[3] = new int[] { 0, 0, 0, 0, 190, 350, 10, 0, 90 };
        table[4] = new int[] { 0, 0, 0, 0, 210, 330, 1, 70, 100, 160 };
        table[5] = new int[] { 0, 0, 0, 0, 210, 330, 1, 70, 100, 160 };
        table[6] = new int[] { 0, 0, 0, 0, 310, 230, 1, 70, 100, 160 };
        table[7] = new int[] { 0, 0, 0, 0, 280, 260, 1, 180, 130, 320 };
        table[8] = new int[] { 0, 0, 0, 0, 300, 240, 1, 200, 150, 320 };
        table[9] = new int[] { 0, 0, 0, 0, 20, 160, -1, 340, 240, 30 };
        table[10] = new int[] { 0, 0, 0, 0, 45, 135, -1, 300, 220, 40 };
        table[11] = new int[] { 0, 0, 0, 0, 280, 260, 1, 170, 120, 320 };
        table[12] = new int[] { 0, 0, 0, 0, 280, 260, 1, 170, 120, 320 };
        table[13] = new int[] { 0, 0, 0, 0, 25, 155, 1, 170, 120, 320 };
        table[14] = new int[] { 0, 0, 0, 0, 220, 320, 1, 170, 120, 320 };
        table[15] = new int[] { 0, 0, 0, 0, 340, 200, 1, 170, 120, 320 };
        table[16] = new int[] { 0 };
        table[17] = new int[] { 0 };
        table[18] = new int[] { 0 };
        table[19] = new int[] { 0 };
        table[20] = new int[] { 0 };
        table[21] = new int[] { 0 };
        table[22] = new int[] { 0 };
        table[23] = new int[] { 0 };
        table[24] = new int[] { 0 };
        return table;
    }

    /**
     * Builds six rows of five. Column 1 is 15 in every row, and rows 0 and 3 share their first
     * three values: 0x13b (315), 15, 30.
     */
    static int[][] buildAngleTable() {
        int[][] table = new int[6][];
        table[0] = new int[] { 0x13b, 15, 30, 300, 0xeb };
        table[1] = new int[] { 0, 15, 30, 0, 0x145 };
        table[2] = new int[] { 45, 15, 0x91, 40, 340 };
        table[3] = new int[] { 0x13b, 15, 30, 0x87, 200 };
        table[4] = new int[] { 0, 15, 0x87, 0xb4, 0xe1 };
        table[5] = new int[] { 45, 15, 0x87, 0xe1, 0x145 };
        return table;
    }

    /**
     * Builds 49 rows of three bytes. Column 0 holds 0, 1 or 2, and column 2 holds 0 to 4. A
     * nonzero middle byte (10, 30 or 40) appears only in rows whose first byte is 0, such as row 3
     * {0, 30, 1} and row 31 {0, 10, 2}. Rows 7 to 13 repeat rows 0 to 6 value for value.
     */
    static byte[][] buildByteRowsB() {
        byte[][] rows = new byte[49][];
        rows[0] = new byte[] { 1, 0, 0 };
        rows[1] = new byte[] { 1, 0, 0 };
        rows[2] = new byte[] { 1, 0, 1 };
        rows[3] = new byte[] { 0, 30, 1 };
        rows[4] = new byte[] { 0, 0, 1 };
        rows[5] = new byte[] { 0, 0, 0 };
        rows[6] = new byte[] { 1, 0, 3 };
        rows[7] = new byte[] { 1, 0, 0 };
        rows[8] = new byte[] { 1, 0, 0 };
        rows[9] = new byte[] { 1, 0, 1 };
        rows[10] = new byte[] { 0, 30, 1 };
        rows[11] = new byte[] { 0, 0, 1 };
        rows[12] = new byte[] { 0, 0, 0 };
        rows[13] = new byte[] { 1, 0, 3 };
        rows[14] = new byte[] { 1, 0, 0 };
        rows[15] = new byte[] { 1, 0, 1 };
        rows[16] = new byte[] { 2, 0, 1 };
        rows[17] = new byte[] { 0, 30, 1 };
        rows[18] = new byte[] { 0, 0, 1 };
        rows[19] = new byte[] { 1, 0, 1 };
        rows[20] = new byte[] { 1, 0, 3 };
        rows[21] = new byte[] { 2, 0, 0 };
        rows[22] = new byte[] { 0, 40, 1 };
        rows[23] = new byte[] { 0, 30, 1 };
        rows[24] = new byte[] { 0, 30, 1 };
        rows[25] = new byte[] { 0, 0, 1 };
        rows[26] = new byte[] { 0, 0, 1 };
        rows[27] = new byte[] { 1, 0, 3 };
        rows[28] = new byte[] { 2, 0, 2 };
        rows[29] = new byte[] { 2, 0, 2 };
        rows[30] = new byte[] { 1, 0, 2 };
        rows[31] = new byte[] { 0, 10, 2 };
        rows[32] = new byte[] { 0, 10, 2 };
        rows[33] = new byte[] { 0, 10, 2 };
        rows[34] = new byte[] { 2, 0, 3 };
        rows[35] = new byte[] { 2, 0, 2 };
        rows[36] = new byte[] { 2, 0, 2 };
        rows[37] = new byte[] { 2, 0, 2 };
        rows[38] = new byte[] { 0, 10, 2 };
        rows[39] = new byte[] { 2, 0, 2 };
        rows[40] = new byte[] { 0, 10, 2 };
        rows[41] = new byte[] { 1, 0, 3 };
        rows[42] = new byte[] { 2, 0, 2 };
        rows[43] = new byte[] { 2, 0, 4 };
        rows[44] = new byte[] { 2, 0, 4 };
        rows[45] = new byte[] { 1, 0, 4 };
        rows[46] = new byte[] { 1, 0, 2 };
        rows[47] = new byte[] { 2, 0, 2 };
        rows[48] = new byte[] { 2, 0, 2 };
        return rows;
    }
}
