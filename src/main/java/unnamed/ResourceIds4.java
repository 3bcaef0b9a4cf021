/*
 * Holds integer attribute-id arrays, each paired with int constants that give positions inside
 * that array; no code runs beyond the static initialisers. A lookup reads an array through one of
 * its own constants, so styleableN[styleableN_k] yields the element at position k. The class is
 * abstract and declares only static fields, so callers reach everything through the class name and
 * never make an instance. All fields are public and not final, so any code can reassign them or
 * overwrite array elements, and every reader then sees the change. Some positions have no
 * constant, and many ids recur across arrays at different positions.
 */
package unnamed;

// Styleable attribute arrays, each followed by the indices of its entries.
public abstract class ResourceIds4
{
  /**
   * Nine entries at positions 0 to 8, each with a constant. Worked lookup:
   * styleable1[styleable1_3] reads position 3, which is 2130969049. The same id sits at position 2
   * in styleable5 and at 4 in styleable19, so a constant is meaningful only against the array
   * whose name it carries.
   */
  public static int[] styleable1 = new int[] { 16842964, 16843919, 16844096, 2130969049, 2130969084, 2130969406, 2130969407, 2130969408, 2130969869 };
  /**
   * Each constant's value equals the position it labels, here 0 for the first element. If an array
   * is reordered, or an entry is inserted before others, every constant past that point must shift
   * with it, or lookups silently return a neighbouring id.
   */
  public static int styleable1_0 = 0;
  public static int styleable1_1 = 1;
  public static int styleable1_2 = 2;
  public static int styleable1_3 = 3;
  public static int styleable1_4 = 4;
  public static int styleable1_5 = 5;
  public static int styleable1_6 = 6;
  public static int styleable1_7 = 7;
  public static int styleable1_8 = 8;

  /**
   * Three entries holding three consecutive ids, positions 0 to 2, each named. Any constant from
   * another array used here past position 2 throws ArrayIndexOutOfBoundsException.
   */
  public static int[] styleable2 = new int[] { 2130969402, 2130969403, 2130969404 };
  public static int styleable2_0 = 0;
  public static int styleable2_1 = 1;
  public static int styleable2_2 = 2;

  /**
   * Twenty-eight entries with a constant for every position from 0 to 27. The first nineteen ids
   * form an almost contiguous run; the rest are spread wider, so position and id value are
   * unrelated beyond their order.
   */
  public static int[] styleable3 = new int[] { 2130968647, 2130968660, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130969244, 2130969245, 2130969327, 2130969538, 2130969542, 2130969629, 2130969631, 2130970124, 2130970125 };
  public static int styleable3_0 = 0;
  public static int styleable3_1 = 1;
  public static int styleable3_2 = 2;
  public static int styleable3_3 = 3;
  public static int styleable3_4 = 4;
  public static int styleable3_5 = 5;
  public static int styleable3_6 = 6;
  public static int styleable3_7 = 7;
  public static int styleable3_8 = 8;
  public static int styleable3_9 = 9;
  public static int styleable3_10 = 10;
  public static int styleable3_11 = 11;
  public static int styleable3_12 = 12;
  public static int styleable3_13 = 13;
  public static int styleable3_14 = 14;
  public static int styleable3_15 = 15;
  public static int styleable3_16 = 16;
  public static int styleable3_17 = 17;
  public static int styleable3_18 = 18;
  public static int styleable3_19 = 19;
  public static int styleable3_20 = 20;
  public static int styleable3_21 = 21;
  public static int styleable3_22 = 22;
  public static int styleable3_23 = 23;
  public static int styleable3_24 = 24;
  public static int styleable3_25 = 25;
  public static int styleable3_26 = 26;
  public static int styleable3_27 = 27;

  /**
   * Eighteen entries, but constants only for positions 1 to 17. Position 0 holds the only id below
   * two billion in this array, and no named field points at it.
   */
  public static int[] styleable4 = new int[] { 16843065, 2130969227, 2130969267, 2130969270, 2130969275, 2130969554, 2130969787, 2130969789, 2130970082, 2130970085, 2130970102, 2130970135, 2130970136, 2130970137, 2130970143, 2130970145, 2130970146, 2130970147 };
  /**
   * The lowest constant here is 1, not 0. Counting the constants (17) therefore understates the
   * array length (18) by one.
   */
  public static int styleable4_1 = 1;
  public static int styleable4_2 = 2;
  public static int styleable4_3 = 3;
  public static int styleable4_4 = 4;
  public static int styleable4_5 = 5;
  public static int styleable4_6 = 6;
  public static int styleable4_7 = 7;
  public static int styleable4_8 = 8;
  public static int styleable4_9 = 9;
  public static int styleable4_10 = 10;
  public static int styleable4_11 = 11;
  public static int styleable4_12 = 12;
  public static int styleable4_13 = 13;
  public static int styleable4_14 = 14;
  public static int styleable4_15 = 15;
  public static int styleable4_16 = 16;
  public static int styleable4_17 = 17;

  /**
   * Seventeen entries at positions 0 to 16, each with a constant. Position 1 holds 2130968668, an
   * id that recurs at position 3 in styleable7, 0 in styleable16 and 7 in styleable71, so each
   * copy needs its own array's constant.
   */
  public static int[] styleable5 = new int[] { 2130968622, 2130968668, 2130969049, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969231, 2130969548, 2130969620, 2130969648, 2130969650, 2130969651, 2130969722 };
  public static int styleable5_0 = 0;
  public static int styleable5_1 = 1;
  public static int styleable5_2 = 2;
  public static int styleable5_3 = 3;
  public static int styleable5_4 = 4;
  public static int styleable5_5 = 5;
  public static int styleable5_6 = 6;
  public static int styleable5_7 = 7;
  public static int styleable5_8 = 8;
  public static int styleable5_9 = 9;
  public static int styleable5_10 = 10;
  public static int styleable5_11 = 11;
  public static int styleable5_12 = 12;
  public static int styleable5_13 = 13;
  public static int styleable5_14 = 14;
  public static int styleable5_15 = 15;
  public static int styleable5_16 = 16;

  /**
   * Five entries, yet only positions 0 and 2 carry constants below. Positions 1, 3 and 4 stay
   * readable only through a literal index or a loop over the array.
   */
  public static int[] styleable6 = new int[] { 16843072, 2130968909, 2130969289, 2130969763, 2130969774 };
  public static int styleable6_0 = 0;
  /**
   * Skips position 1; a constant styleable6_1 does not exist, so code referring to it will not
   * compile.
   */
  public static int styleable6_2 = 2;

  /**
   * Twenty-seven entries at positions 0 to 26. Every position has a constant except 25, which
   * holds 2130969774. Positions 20 to 23 repeat ids that make up styleable16's last two entries
   * and styleable25's positions 4 to 8.
   */
  public static int[] styleable7 = new int[] { 16843039, 16843040, 16843840, 2130968668, 2130968694, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968705, 2130968706, 2130968707, 2130968708, 2130969203, 2130969471, 2130969472, 2130969473, 2130969648, 2130969650, 2130969651, 2130969655, 2130969763, 2130969774, 2130969786 };
  public static int styleable7_0 = 0;
  public static int styleable7_1 = 1;
  public static int styleable7_2 = 2;
  public static int styleable7_3 = 3;
  public static int styleable7_4 = 4;
  public static int styleable7_5 = 5;
  public static int styleable7_6 = 6;
  public static int styleable7_7 = 7;
  public static int styleable7_8 = 8;
  public static int styleable7_9 = 9;
  public static int styleable7_10 = 10;
  public static int styleable7_11 = 11;
  public static int styleable7_12 = 12;
  public static int styleable7_13 = 13;
  public static int styleable7_14 = 14;
  public static int styleable7_15 = 15;
  public static int styleable7_16 = 16;
  public static int styleable7_17 = 17;
  public static int styleable7_18 = 18;
  public static int styleable7_19 = 19;
  public static int styleable7_20 = 20;
  public static int styleable7_21 = 21;
  public static int styleable7_22 = 22;
  public static int styleable7_23 = 23;
  public static int styleable7_24 = 24;
  /**
   * The constant after styleable7_24 is styleable7_26. Nothing names position 25, so the last
   * constant, 26, still equals the array length minus one.
   */
  public static int styleable7_26 = 26;

  /**
   * Eleven entries that are eleven consecutive ids. Only position 0 has a constant, so the other
   * ten are never addressed by name.
   */
  public static int[] styleable8 = new int[] { 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768 };
  public static int styleable8_0 = 0;

  /**
   * Forty-four entries at positions 0 to 43; the first eight are ids below two billion and the
   * remaining thirty-six are above. Constants cover every position except 2 and 40.
   */
  public static int[] styleable9 = new int[] { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 16844144, 2130968778, 2130968779, 2130968783, 2130968784, 2130968787, 2130968788, 2130968789, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968802, 2130968803, 2130968804, 2130968806, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130969070, 2130969194, 2130969228, 2130969248, 2130969253, 2130969731, 2130969763, 2130969774, 2130969792, 2130969997, 2130970012 };
  public static int styleable9_0 = 0;
  public static int styleable9_1 = 1;
  /**
   * Follows styleable9_1 directly: position 2 has no constant, and the numbering resumes at 3
   * without renumbering the rest.
   */
  public static int styleable9_3 = 3;
  public static int styleable9_4 = 4;
  public static int styleable9_5 = 5;
  public static int styleable9_6 = 6;
  public static int styleable9_7 = 7;
  public static int styleable9_8 = 8;
  public static int styleable9_9 = 9;
  public static int styleable9_10 = 10;
  public static int styleable9_11 = 11;
  public static int styleable9_12 = 12;
  public static int styleable9_13 = 13;
  public static int styleable9_14 = 14;
  public static int styleable9_15 = 15;
  public static int styleable9_16 = 16;
  public static int styleable9_17 = 17;
  public static int styleable9_18 = 18;
  public static int styleable9_19 = 19;
  public static int styleable9_20 = 20;
  public static int styleable9_21 = 21;
  public static int styleable9_22 = 22;
  public static int styleable9_23 = 23;
  public static int styleable9_24 = 24;
  public static int styleable9_25 = 25;
  public static int styleable9_26 = 26;
  public static int styleable9_27 = 27;
  public static int styleable9_28 = 28;
  public static int styleable9_29 = 29;
  public static int styleable9_30 = 30;
  public static int styleable9_31 = 31;
  public static int styleable9_32 = 32;
  public static int styleable9_33 = 33;
  public static int styleable9_34 = 34;
  public static int styleable9_35 = 35;
  public static int styleable9_36 = 36;
  public static int styleable9_37 = 37;
  public static int styleable9_38 = 38;
  public static int styleable9_39 = 39;
  /**
   * Comes right after styleable9_39. Position 40 is unnamed, while 41 to 43 keep their true
   * positions, so the highest constant, 43, matches the last index of the 44-element array.
   */
  public static int styleable9_41 = 41;
  public static int styleable9_42 = 42;
  public static int styleable9_43 = 43;

  /**
   * Seven entries at positions 0 to 6, each named. Ids at positions 1 to 3 are consecutive; the
   * rest are not.
   */
  public static int[] styleable10 = new int[] { 2130968777, 2130968798, 2130968799, 2130968800, 2130969760, 2130969816, 2130969817 };
  public static int styleable10_0 = 0;
  public static int styleable10_1 = 1;
  public static int styleable10_2 = 2;
  public static int styleable10_3 = 3;
  public static int styleable10_4 = 4;
  public static int styleable10_5 = 5;
  public static int styleable10_6 = 6;

  /**
   * Five entries at positions 0 to 4, each named. The ids rise in small uneven steps, so none can
   * be computed from its neighbour.
   */
  public static int[] styleable11 = new int[] { 2130969266, 2130969269, 2130969271, 2130969273, 2130969274 };
  public static int styleable11_0 = 0;
  public static int styleable11_1 = 1;
  public static int styleable11_2 = 2;
  public static int styleable11_3 = 3;
  public static int styleable11_4 = 4;

  /**
   * Two entries with constants 0 and 1. Both constants also exist for several other two-element
   * arrays in this class, with the same values but different meanings.
   */
  public static int[] styleable12 = new int[] { 2130968817, 2130968820 };
  public static int styleable12_0 = 0;
  public static int styleable12_1 = 1;

  /**
   * Three entries at positions 0 to 2. Position 1, 2130969507, is also the sole entry of
   * styleable53, where its constant is 0 rather than 1.
   */
  public static int[] styleable13 = new int[] { 2130968818, 2130969507, 2130969761 };
  public static int styleable13_0 = 0;
  public static int styleable13_1 = 1;
  public static int styleable13_2 = 2;

  /**
   * Thirty-three entries with a constant for each position 0 to 32. Positions 7 to 17 hold eleven
   * consecutive ids, the longest unbroken run in this array.
   */
  public static int[] styleable14 = new int[] { 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968951, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969117, 2130969196, 2130969541, 2130969738, 2130969740, 2130969870, 2130969882, 2130969884, 2130970049, 2130970051, 2130970052, 2130970059, 2130970060, 2130970063, 2130970066 };
  public static int styleable14_0 = 0;
  public static int styleable14_1 = 1;
  public static int styleable14_2 = 2;
  public static int styleable14_3 = 3;
  public static int styleable14_4 = 4;
  public static int styleable14_5 = 5;
  public static int styleable14_6 = 6;
  public static int styleable14_7 = 7;
  public static int styleable14_8 = 8;
  public static int styleable14_9 = 9;
  public static int styleable14_10 = 10;
  public static int styleable14_11 = 11;
  public static int styleable14_12 = 12;
  public static int styleable14_13 = 13;
  public static int styleable14_14 = 14;
  public static int styleable14_15 = 15;
  public static int styleable14_16 = 16;
  public static int styleable14_17 = 17;
  public static int styleable14_18 = 18;
  public static int styleable14_19 = 19;
  public static int styleable14_20 = 20;
  public static int styleable14_21 = 21;
  public static int styleable14_22 = 22;
  public static int styleable14_23 = 23;
  public static int styleable14_24 = 24;
  public static int styleable14_25 = 25;
  public static int styleable14_26 = 26;
  public static int styleable14_27 = 27;
  public static int styleable14_28 = 28;
  public static int styleable14_29 = 29;
  public static int styleable14_30 = 30;
  public static int styleable14_31 = 31;
  public static int styleable14_32 = 32;

  /**
   * Two entries that are consecutive ids, positions 0 and 1, both named.
   */
  public static int[] styleable15 = new int[] { 2130969338, 2130969339 };
  public static int styleable15_0 = 0;
  public static int styleable15_1 = 1;

  /**
   * Three entries, positions 0 to 2, all named. All three ids recur in styleable7, at positions 3,
   * 20 and 23, so swapping constants between the arrays returns wrong elements.
   */
  public static int[] styleable16 = new int[] { 2130968668, 2130969648, 2130969655 };
  public static int styleable16_0 = 0;
  public static int styleable16_1 = 1;
  public static int styleable16_2 = 2;

  /**
   * Seven entries, positions 0 to 6. Position 1 holds 2130969049, also found in styleable1 and
   * styleable5, and here it is the one position without a constant.
   */
  public static int[] styleable17 = new int[] { 2130968832, 2130969049, 2130969107, 2130969108, 2130969228, 2130969792, 2130969805 };
  public static int styleable17_0 = 0;
  /**
   * Jumps from styleable17_0 to styleable17_2. Values still equal true positions, so
   * styleable17[styleable17_2] reads the third element.
   */
  public static int styleable17_2 = 2;
  public static int styleable17_3 = 3;
  public static int styleable17_4 = 4;
  public static int styleable17_5 = 5;
  public static int styleable17_6 = 6;

  /**
   * Two entries, both named. Position 0, 2130968695, is also the only element of styleable20.
   */
  public static int[] styleable18 = new int[] { 2130968695, 2130968696 };
  public static int styleable18_0 = 0;
  public static int styleable18_1 = 1;

  /**
   * Seventeen entries at positions 0 to 16. Constants run 0 to 12 and then 15 and 16; positions 13
   * and 14 have none.
   */
  public static int[] styleable19 = new int[] { 16842766, 2130968668, 2130968669, 2130968712, 2130969049, 2130969070, 2130969125, 2130969126, 2130969228, 2130969246, 2130969540, 2130969696, 2130969731, 2130969763, 2130969774, 2130969792, 2130970118 };
  public static int styleable19_0 = 0;
  public static int styleable19_1 = 1;
  public static int styleable19_2 = 2;
  public static int styleable19_3 = 3;
  public static int styleable19_4 = 4;
  public static int styleable19_5 = 5;
  public static int styleable19_6 = 6;
  public static int styleable19_7 = 7;
  public static int styleable19_8 = 8;
  public static int styleable19_9 = 9;
  public static int styleable19_10 = 10;
  public static int styleable19_11 = 11;
  public static int styleable19_12 = 12;
  /**
   * Resumes at 15 after styleable19_12. The two unnamed positions in between hold 2130969763 and
   * 2130969774, the same pair that forms styleable41 in full.
   */
  public static int styleable19_15 = 15;
  public static int styleable19_16 = 16;

  /**
   * One entry, a single id shared with position 0 of styleable18. The two arrays are separate
   * objects, so writing into one leaves the other unchanged.
   */
  public static int[] styleable20 = new int[] { 2130968695 };
  public static int styleable20_0 = 0;

  /**
   * Five entries, positions 0 to 4, all named. Positions 1 to 4 equal positions 0 to 3 of
   * styleable25, shifted by one, so for a shared id styleable21's constant is always one more than
   * styleable25's position.
   */
  public static int[] styleable21 = new int[] { 2130968668, 2130969469, 2130969471, 2130969472, 2130969473 };
  public static int styleable21_0 = 0;
  public static int styleable21_1 = 1;
  public static int styleable21_2 = 2;
  public static int styleable21_3 = 3;
  public static int styleable21_4 = 4;

  /**
   * Two entries with constants 0 and 1.
   */
  public static int[] styleable22 = new int[] { 2130969241, 2130969411 };
  public static int styleable22_0 = 0;
  public static int styleable22_1 = 1;

  /**
   * Nine entries that are nine consecutive ids, positions 0 to 8, each named. Here position k
   * holds the first id plus k, for example position 8 holds 2130969174 plus 8, which is
   * 2130969182.
   */
  public static int[] styleable23 = new int[] { 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182 };
  public static int styleable23_0 = 0;
  public static int styleable23_1 = 1;
  public static int styleable23_2 = 2;
  public static int styleable23_3 = 3;
  public static int styleable23_4 = 4;
  public static int styleable23_5 = 5;
  public static int styleable23_6 = 6;
  public static int styleable23_7 = 7;
  public static int styleable23_8 = 8;

  /**
   * Three entries, positions 0 to 2, each named. Two ids are below two billion and one is above.
   */
  public static int[] styleable24 = new int[] { 16843017, 16843264, 2130969198 };
  public static int styleable24_0 = 0;
  public static int styleable24_1 = 1;
  public static int styleable24_2 = 2;

  /**
   * Nine entries, but constants exist only for positions 4, 5 and 6. Positions 0 to 3 and 7 to 8
   * have no names.
   */
  public static int[] styleable25 = new int[] { 2130969469, 2130969471, 2130969472, 2130969473, 2130969648, 2130969650, 2130969651, 2130969653, 2130969655 };
  /**
   * The first constant for this array is 4, not 0. It labels 2130969648, the same id that
   * styleable16 keeps at position 1.
   */
  public static int styleable25_4 = 4;
  public static int styleable25_5 = 5;
  public static int styleable25_6 = 6;

  /**
   * Five entries at positions 0 to 4, each named. Position 4, 2130970101, is also the final
   * element of styleable62 at position 41.
   */
  public static int[] styleable26 = new int[] { 2130969265, 2130969272, 2130970098, 2130970100, 2130970101 };
  public static int styleable26_0 = 0;
  public static int styleable26_1 = 1;
  public static int styleable26_2 = 2;
  public static int styleable26_3 = 3;
  public static int styleable26_4 = 4;

  /**
   * One entry, position 0.
   */
  public static int[] styleable27 = new int[] { 2130969896 };
  public static int styleable27_0 = 0;

  /**
   * Two entries, positions 0 and 1, both named.
   */
  public static int[] styleable28 = new int[] { 2130969552, 2130969698 };
  public static int styleable28_0 = 0;
  public static int styleable28_1 = 1;

  /**
   * Seven entries, positions 0 to 6, all named. Positions 3 and 5 repeat ids that styleable4 keeps
   * at positions 3 and 5, while position 6 matches styleable4 position 7.
   */
  public static int[] styleable29 = new int[] { 2130968918, 2130968919, 2130968934, 2130969270, 2130969274, 2130969554, 2130969789 };
  public static int styleable29_0 = 0;
  public static int styleable29_1 = 1;
  public static int styleable29_2 = 2;
  public static int styleable29_3 = 3;
  public static int styleable29_4 = 4;
  public static int styleable29_5 = 5;
  public static int styleable29_6 = 6;

  /**
   * Seven entries, positions 0 to 6, each named. Positions 3 to 6 are four consecutive ids.
   */
  public static int[] styleable30 = new int[] { 16843296, 16843916, 2130969041, 2130969811, 2130969812, 2130969813, 2130969814 };
  public static int styleable30_0 = 0;
  public static int styleable30_1 = 1;
  public static int styleable30_2 = 2;
  public static int styleable30_3 = 3;
  public static int styleable30_4 = 4;
  public static int styleable30_5 = 5;
  public static int styleable30_6 = 6;

  /**
   * Twenty-eight entries at positions 0 to 27, with constants for all but 24. Worked example:
   * styleable31_23 is 23, and styleable31[23] is 2130969763, the id that styleable41 holds at
   * position 0.
   */
  public static int[] styleable31 = new int[] { 16842964, 16843014, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968668, 2130968669, 2130968963, 2130969049, 2130969247, 2130969249, 2130969251, 2130969252, 2130969254, 2130969255, 2130969639, 2130969731, 2130969753, 2130969754, 2130969755, 2130969756, 2130969763, 2130969774, 2130969873, 2130969874, 2130970065 };
  public static int styleable31_0 = 0;
  public static int styleable31_1 = 1;
  public static int styleable31_2 = 2;
  public static int styleable31_3 = 3;
  public static int styleable31_4 = 4;
  public static int styleable31_5 = 5;
  public static int styleable31_6 = 6;
  public static int styleable31_7 = 7;
  public static int styleable31_8 = 8;
  public static int styleable31_9 = 9;
  public static int styleable31_10 = 10;
  public static int styleable31_11 = 11;
  public static int styleable31_12 = 12;
  public static int styleable31_13 = 13;
  public static int styleable31_14 = 14;
  public static int styleable31_15 = 15;
  public static int styleable31_16 = 16;
  public static int styleable31_17 = 17;
  public static int styleable31_18 = 18;
  public static int styleable31_19 = 19;
  public static int styleable31_20 = 20;
  public static int styleable31_21 = 21;
  public static int styleable31_22 = 22;
  public static int styleable31_23 = 23;
  /**
   * Follows styleable31_23 and skips 24. Position 24 holds 2130969774 but has no constant, while
   * 25 to 27 keep their real positions.
   */
  public static int styleable31_25 = 25;
  public static int styleable31_26 = 26;
  public static int styleable31_27 = 27;

  /**
   * Eight entries, positions 0 to 7, all named. Position 4, 2130969640, is also the whole of
   * styleable51, where it sits at position 0.
   */
  public static int[] styleable32 = new int[] { 16842766, 16843027, 2130968745, 2130969277, 2130969640, 2130969644, 2130969763, 2130969774 };
  public static int styleable32_0 = 0;
  public static int styleable32_1 = 1;
  public static int styleable32_2 = 2;
  public static int styleable32_3 = 3;
  public static int styleable32_4 = 4;
  public static int styleable32_5 = 5;
  public static int styleable32_6 = 6;
  public static int styleable32_7 = 7;

  /**
   * Two consecutive ids, positions 0 and 1. styleable52 holds the same two ids in the same order
   * but is a separate array object, so a write to one is not seen through the other.
   */
  public static int[] styleable33 = new int[] { 2130969400, 2130969401 };
  public static int styleable33_0 = 0;
  public static int styleable33_1 = 1;

  /**
   * Eight entries, with constants only for positions 0, 2, 4 and 7. The first two ids match the
   * first two of styleable32, but position 1 is unnamed here while styleable32_1 exists there.
   */
  public static int[] styleable34 = new int[] { 16842766, 16843027, 2130968776, 2130969277, 2130969760, 2130969763, 2130969774, 2130969817 };
  public static int styleable34_0 = 0;
  public static int styleable34_2 = 2;
  public static int styleable34_4 = 4;
  public static int styleable34_7 = 7;

  /**
   * Eleven entries at positions 0 to 10. Constants cover 1 to 5 and 7 to 10, so positions 0 and 6
   * are unnamed.
   */
  public static int[] styleable35 = new int[] { 16843277, 2130968668, 2130968994, 2130968995, 2130968996, 2130968997, 2130969626, 2130969709, 2130970159, 2130970160, 2130970161 };
  /**
   * The first constant for this array is 1, so the lone id below two billion at position 0 has no
   * named field.
   */
  public static int styleable35_1 = 1;
  public static int styleable35_2 = 2;
  public static int styleable35_3 = 3;
  public static int styleable35_4 = 4;
  public static int styleable35_5 = 5;
  public static int styleable35_7 = 7;
  public static int styleable35_8 = 8;
  public static int styleable35_9 = 9;
  public static int styleable35_10 = 10;

  /**
   * Ten entries, positions 0 to 9, all named. The four ids at positions 0 to 3 also open
   * styleable31 at positions 2 to 5.
   */
  public static int[] styleable36 = new int[] { 16843191, 16843192, 16843193, 16843194, 2130969286, 2130969300, 2130969301, 2130969308, 2130969309, 2130969314 };
  public static int styleable36_0 = 0;
  public static int styleable36_1 = 1;
  public static int styleable36_2 = 2;
  public static int styleable36_3 = 3;
  public static int styleable36_4 = 4;
  public static int styleable36_5 = 5;
  public static int styleable36_6 = 6;
  public static int styleable36_7 = 7;
  public static int styleable36_8 = 8;
  public static int styleable36_9 = 9;

  /**
   * Thirteen entries at positions 0 to 12. Constants cover 0 to 8, 11 and 12, leaving 9 and 10
   * unnamed.
   */
  public static int[] styleable37 = new int[] { 16843237, 2130968753, 2130968778, 2130968780, 2130968781, 2130968782, 2130968783, 2130969731, 2130969763, 2130969774, 2130969861, 2130969873, 2130969874 };
  public static int styleable37_0 = 0;
  public static int styleable37_1 = 1;
  public static int styleable37_2 = 2;
  public static int styleable37_3 = 3;
  public static int styleable37_4 = 4;
  public static int styleable37_5 = 5;
  public static int styleable37_6 = 6;
  public static int styleable37_7 = 7;
  public static int styleable37_8 = 8;
  /**
   * Resumes at 11 after styleable37_8. Positions 9 and 10 hold unnamed ids, and 11 and 12 hold the
   * same pair that styleable31 names at 25 and 26.
   */
  public static int styleable37_11 = 11;
  public static int styleable37_12 = 12;

  /**
   * Twelve entries at positions 0 to 11, with constants for all but position 5.
   */
  public static int[] styleable38 = new int[] { 16843015, 2130968738, 2130968740, 2130968742, 2130968743, 2130968748, 2130968769, 2130968785, 2130969072, 2130969079, 2130969731, 2130970120 };
  public static int styleable38_0 = 0;
  public static int styleable38_1 = 1;
  public static int styleable38_2 = 2;
  public static int styleable38_3 = 3;
  public static int styleable38_4 = 4;
  /**
   * Skips styleable38_5. Position 5 holds 2130968748, which is position 0 of styleable40, so that
   * id is reachable by name only through styleable40.
   */
  public static int styleable38_6 = 6;
  public static int styleable38_7 = 7;
  public static int styleable38_8 = 8;
  public static int styleable38_9 = 9;
  public static int styleable38_10 = 10;
  public static int styleable38_11 = 11;

  /**
   * Five entries, positions 0 to 4, all named. Positions 1 and 2 repeat the ids that styleable50
   * names at 5 and 6.
   */
  public static int[] styleable39 = new int[] { 2130969013, 2130969015, 2130969016, 2130969018, 2130969329 };
  public static int styleable39_0 = 0;
  public static int styleable39_1 = 1;
  public static int styleable39_2 = 2;
  public static int styleable39_3 = 3;
  public static int styleable39_4 = 4;

  /**
   * Three entries, positions 0 to 2, all named. They equal styleable38's positions 5, 10 and 11,
   * so styleable40_2 is 2 while the same id sits at position 11 there.
   */
  public static int[] styleable40 = new int[] { 2130968748, 2130969731, 2130970120 };
  public static int styleable40_0 = 0;
  public static int styleable40_1 = 1;
  public static int styleable40_2 = 2;

  /**
   * Two entries, positions 0 and 1. This pair appears at some position in many other arrays, for
   * example 23 and 24 in styleable31 and 63 and 64 in styleable69, each time under different
   * indices.
   */
  public static int[] styleable41 = new int[] { 2130969763, 2130969774 };
  public static int styleable41_0 = 0;
  public static int styleable41_1 = 1;

  /**
   * Two entries, positions 0 and 1, both named.
   */
  public static int[] styleable42 = new int[] { 2130968991, 2130969872 };
  public static int styleable42_0 = 0;
  public static int styleable42_1 = 1;

  /**
   * Seven entries, positions 0 to 6, each named. Positions 0 to 3 and 4 to 6 form two runs of
   * consecutive ids.
   */
  public static int[] styleable43 = new int[] { 2130970022, 2130970023, 2130970024, 2130970025, 2130970087, 2130970088, 2130970089 };
  public static int styleable43_0 = 0;
  public static int styleable43_1 = 1;
  public static int styleable43_2 = 2;
  public static int styleable43_3 = 3;
  public static int styleable43_4 = 4;
  public static int styleable43_5 = 5;
  public static int styleable43_6 = 6;

  /**
   * Five entries, positions 0 to 4, all named. Positions 2 and 4 repeat the ids that styleable45
   * holds at 1 and 2.
   */
  public static int[] styleable44 = new int[] { 16843958, 16844144, 16844159, 2130969194, 2130969410 };
  public static int styleable44_0 = 0;
  public static int styleable44_1 = 1;
  public static int styleable44_2 = 2;
  public static int styleable44_3 = 3;
  public static int styleable44_4 = 4;

  /**
   * Three entries, positions 0 to 2. Position 0 also opens styleable9, styleable57, styleable58,
   * styleable70 and styleable71 at position 0.
   */
  public static int[] styleable45 = new int[] { 16842804, 16844159, 2130969410 };
  public static int styleable45_0 = 0;
  public static int styleable45_1 = 1;
  public static int styleable45_2 = 2;

  /**
   * Seven entries at positions 0 to 6. Constants exist for 0 to 2, 5 and 6, so positions 3 and 4
   * are unnamed.
   */
  public static int[] styleable46 = new int[] { 2130969442, 2130969444, 2130969620, 2130969763, 2130969774, 2130969883, 2130970050 };
  public static int styleable46_0 = 0;
  public static int styleable46_1 = 1;
  public static int styleable46_2 = 2;
  /**
   * Resumes at 5 after styleable46_2. The two unnamed positions before it hold the same pair of
   * ids as styleable41.
   */
  public static int styleable46_5 = 5;
  public static int styleable46_6 = 6;

  /**
   * Twelve entries, positions 0 to 11, all named. Positions 3 to 7 are five consecutive ids.
   */
  public static int[] styleable47 = new int[] { 16843093, 16843097, 16843173, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969092, 2130969106, 2130969470, 2130969763 };
  public static int styleable47_0 = 0;
  public static int styleable47_1 = 1;
  public static int styleable47_2 = 2;
  public static int styleable47_3 = 3;
  public static int styleable47_4 = 4;
  public static int styleable47_5 = 5;
  public static int styleable47_6 = 6;
  public static int styleable47_7 = 7;
  public static int styleable47_8 = 8;
  public static int styleable47_9 = 9;
  public static int styleable47_10 = 10;
  public static int styleable47_11 = 11;

  /**
   * Twenty-four entries with a constant for each position 0 to 23. Position 2 is 2130969049,
   * shared with styleable1 position 3 and styleable5 position 2.
   */
  public static int[] styleable48 = new int[] { 2130968615, 2130968668, 2130969049, 2130969242, 2130969243, 2130969250, 2130969284, 2130969285, 2130969287, 2130969290, 2130969292, 2130969293, 2130969297, 2130969298, 2130969299, 2130969311, 2130969312, 2130969313, 2130969314, 2130969322, 2130969323, 2130969326, 2130969545, 2130969547 };
  public static int styleable48_0 = 0;
  public static int styleable48_1 = 1;
  public static int styleable48_2 = 2;
  public static int styleable48_3 = 3;
  public static int styleable48_4 = 4;
  public static int styleable48_5 = 5;
  public static int styleable48_6 = 6;
  public static int styleable48_7 = 7;
  public static int styleable48_8 = 8;
  public static int styleable48_9 = 9;
  public static int styleable48_10 = 10;
  public static int styleable48_11 = 11;
  public static int styleable48_12 = 12;
  public static int styleable48_13 = 13;
  public static int styleable48_14 = 14;
  public static int styleable48_15 = 15;
  public static int styleable48_16 = 16;
  public static int styleable48_17 = 17;
  public static int styleable48_18 = 18;
  public static int styleable48_19 = 19;
  public static int styleable48_20 = 20;
  public static int styleable48_21 = 21;
  public static int styleable48_22 = 22;
  public static int styleable48_23 = 23;

  /**
   * Eighteen entries at positions 0 to 17. Constants run 0 to 14 and then 17, so positions 15 and
   * 16 are unnamed.
   */
  public static int[] styleable49 = new int[] { 2130968831, 2130968943, 2130969084, 2130969091, 2130969093, 2130969094, 2130969220, 2130969221, 2130969295, 2130969307, 2130969549, 2130969648, 2130969653, 2130969655, 2130969741, 2130969763, 2130969774, 2130969880 };
  public static int styleable49_0 = 0;
  public static int styleable49_1 = 1;
  public static int styleable49_2 = 2;
  public static int styleable49_3 = 3;
  public static int styleable49_4 = 4;
  public static int styleable49_5 = 5;
  public static int styleable49_6 = 6;
  public static int styleable49_7 = 7;
  public static int styleable49_8 = 8;
  public static int styleable49_9 = 9;
  public static int styleable49_10 = 10;
  public static int styleable49_11 = 11;
  public static int styleable49_12 = 12;
  public static int styleable49_13 = 13;
  public static int styleable49_14 = 14;
  /**
   * Jumps from 14 to 17. The highest constant still equals the last index of the 18-element array.
   */
  public static int styleable49_17 = 17;

  /**
   * Thirty-eight entries at positions 0 to 37. Constants cover 1 to 29 and 32 to 37; positions 0,
   * 30 and 31 have none.
   */
  public static int[] styleable50 = new int[] { 16842931, 16842964, 16842973, 16843039, 2130968715, 2130969015, 2130969016, 2130969039, 2130969049, 2130969066, 2130969220, 2130969285, 2130969288, 2130969291, 2130969292, 2130969293, 2130969294, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969310, 2130969312, 2130969314, 2130969315, 2130969547, 2130969763, 2130969774, 2130969855, 2130969876, 2130969877, 2130969878, 2130969879, 2130970076 };
  /**
   * The first constant for this array is 1. Position 0 holds 16842931 and has no named field.
   */
  public static int styleable50_1 = 1;
  public static int styleable50_2 = 2;
  public static int styleable50_3 = 3;
  public static int styleable50_4 = 4;
  public static int styleable50_5 = 5;
  public static int styleable50_6 = 6;
  public static int styleable50_7 = 7;
  public static int styleable50_8 = 8;
  public static int styleable50_9 = 9;
  public static int styleable50_10 = 10;
  public static int styleable50_11 = 11;
  public static int styleable50_12 = 12;
  public static int styleable50_13 = 13;
  public static int styleable50_14 = 14;
  public static int styleable50_15 = 15;
  public static int styleable50_16 = 16;
  public static int styleable50_17 = 17;
  public static int styleable50_18 = 18;
  public static int styleable50_19 = 19;
  public static int styleable50_20 = 20;
  public static int styleable50_21 = 21;
  public static int styleable50_22 = 22;
  public static int styleable50_23 = 23;
  public static int styleable50_24 = 24;
  public static int styleable50_25 = 25;
  public static int styleable50_26 = 26;
  public static int styleable50_27 = 27;
  public static int styleable50_28 = 28;
  public static int styleable50_29 = 29;
  /**
   * Resumes at 32 after styleable50_29. Positions 30 and 31 stay unnamed, while later constants
   * keep their true positions up to 37.
   */
  public static int styleable50_32 = 32;
  public static int styleable50_33 = 33;
  public static int styleable50_34 = 34;
  public static int styleable50_35 = 35;
  public static int styleable50_36 = 36;
  public static int styleable50_37 = 37;

  /**
   * One entry, position 0. The same id is at position 4 in styleable32.
   */
  public static int[] styleable51 = new int[] { 2130969640 };
  public static int styleable51_0 = 0;

  /**
   * Two entries with the same ids, in the same order, as styleable33, and constants with matching
   * values. The two arrays stay independent objects.
   */
  public static int[] styleable52 = new int[] { 2130969400, 2130969401 };
  public static int styleable52_0 = 0;
  public static int styleable52_1 = 1;

  /**
   * One entry, position 0. The same id is named styleable13_1 in its other array.
   */
  public static int[] styleable53 = new int[] { 2130969507 };
  public static int styleable53_0 = 0;

  /**
   * Two entries, positions 0 and 1, both named.
   */
  public static int[] styleable54 = new int[] { 2130969555, 2130970123 };
  public static int styleable54_0 = 0;
  public static int styleable54_1 = 1;

  /**
   * One entry, position 0.
   */
  public static int[] styleable55 = new int[] { 2130969278 };
  public static int styleable55_0 = 0;

  /**
   * One entry, position 0.
   */
  public static int[] styleable56 = new int[] { 2130968704 };
  public static int styleable56_0 = 0;

  /**
   * Twenty entries, positions 0 to 19, each named. Positions 12 and 13 repeat the ids that
   * styleable1 holds at 5 and 6.
   */
  public static int[] styleable57 = new int[] { 16842804, 16843039, 16843087, 16843088, 2130968621, 2130968668, 2130968999, 2130969001, 2130969049, 2130969067, 2130969197, 2130969229, 2130969406, 2130969407, 2130969620, 2130969856, 2130969873, 2130969874, 2130969994, 2130970048 };
  public static int styleable57_0 = 0;
  public static int styleable57_1 = 1;
  public static int styleable57_2 = 2;
  public static int styleable57_3 = 3;
  public static int styleable57_4 = 4;
  public static int styleable57_5 = 5;
  public static int styleable57_6 = 6;
  public static int styleable57_7 = 7;
  public static int styleable57_8 = 8;
  public static int styleable57_9 = 9;
  public static int styleable57_10 = 10;
  public static int styleable57_11 = 11;
  public static int styleable57_12 = 12;
  public static int styleable57_13 = 13;
  public static int styleable57_14 = 14;
  public static int styleable57_15 = 15;
  public static int styleable57_16 = 16;
  public static int styleable57_17 = 17;
  public static int styleable57_18 = 18;
  public static int styleable57_19 = 19;

  /**
   * Thirty-one entries at positions 0 to 30, but only fourteen carry constants: 0, 3, 4, 7 to 11,
   * 14, 16, 18, 19, 26 and 29. Any other position has no named field.
   */
  public static int[] styleable58 = new int[] { 16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968633, 2130968634, 2130968650, 2130968658, 2130968668, 2130968821, 2130968908, 2130968917, 2130969000, 2130969020, 2130969204, 2130969220, 2130969229, 2130969256, 2130969331, 2130969705, 2130969706, 2130969747, 2130969748, 2130969749, 2130969881, 2130969893, 2130970119, 2130970132 };
  public static int styleable58_0 = 0;
  public static int styleable58_3 = 3;
  public static int styleable58_4 = 4;
  public static int styleable58_7 = 7;
  public static int styleable58_8 = 8;
  public static int styleable58_9 = 9;
  public static int styleable58_10 = 10;
  public static int styleable58_11 = 11;
  public static int styleable58_14 = 14;
  public static int styleable58_16 = 16;
  public static int styleable58_18 = 18;
  public static int styleable58_19 = 19;
  public static int styleable58_26 = 26;
  public static int styleable58_29 = 29;

  /**
   * Ten entries, positions 0 to 9, all named. The ids skip exactly one value between positions 4
   * and 5, so position and offset from the first id differ by one from position 5 on.
   */
  public static int[] styleable59 = new int[] { 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968 };
  public static int styleable59_0 = 0;
  public static int styleable59_1 = 1;
  public static int styleable59_2 = 2;
  public static int styleable59_3 = 3;
  public static int styleable59_4 = 4;
  public static int styleable59_5 = 5;
  public static int styleable59_6 = 6;
  public static int styleable59_7 = 7;
  public static int styleable59_8 = 8;
  public static int styleable59_9 = 9;

  /**
   * Eleven entries at positions 0 to 10. Constants cover 0 to 6, 9 and 10; positions 7 and 8 are
   * unnamed.
   */
  public static int[] styleable60 = new int[] { 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130969763, 2130969774, 2130969873, 2130969874 };
  public static int styleable60_0 = 0;
  public static int styleable60_1 = 1;
  public static int styleable60_2 = 2;
  public static int styleable60_3 = 3;
  public static int styleable60_4 = 4;
  public static int styleable60_5 = 5;
  public static int styleable60_6 = 6;
  /**
   * Follows styleable60_6. The two unnamed positions before it hold the pair of ids that makes up
   * styleable41.
   */
  public static int styleable60_9 = 9;
  public static int styleable60_10 = 10;

  /**
   * Eight entries at positions 0 to 7, with constants only for 2 to 6. Positions 0, 1 and 7 are
   * unnamed, so the lowest constant here is 2 and the highest, 6, is one short of the last index.
   */
  public static int[] styleable61 = new int[] { 16843039, 16843040, 16843840, 2130968668, 2130968697, 2130968957, 2130969763, 2130969774 };
  public static int styleable61_2 = 2;
  public static int styleable61_3 = 3;
  public static int styleable61_4 = 4;
  public static int styleable61_5 = 5;
  public static int styleable61_6 = 6;

  /**
   * Forty-two entries at positions 0 to 41. Every position has a constant except 1.
   */
  public static int[] styleable62 = new int[] { 16842766, 16842788, 16842948, 16843078, 16843486, 16843487, 2130968770, 2130968952, 2130969218, 2130969219, 2130969321, 2130969324, 2130969556, 2130970019, 2130970020, 2130970021, 2130970026, 2130970027, 2130970028, 2130970032, 2130970033, 2130970034, 2130970035, 2130970036, 2130970040, 2130970041, 2130970042, 2130970043, 2130970082, 2130970083, 2130970084, 2130970086, 2130970090, 2130970091, 2130970092, 2130970093, 2130970094, 2130970095, 2130970096, 2130970097, 2130970099, 2130970101 };
  public static int styleable62_0 = 0;
  /**
   * Skips styleable62_1. Later constants keep their true positions, up to 41 for the last id.
   */
  public static int styleable62_2 = 2;
  public static int styleable62_3 = 3;
  public static int styleable62_4 = 4;
  public static int styleable62_5 = 5;
  public static int styleable62_6 = 6;
  public static int styleable62_7 = 7;
  public static int styleable62_8 = 8;
  public static int styleable62_9 = 9;
  public static int styleable62_10 = 10;
  public static int styleable62_11 = 11;
  public static int styleable62_12 = 12;
  public static int styleable62_13 = 13;
  public static int styleable62_14 = 14;
  public static int styleable62_15 = 15;
  public static int styleable62_16 = 16;
  public static int styleable62_17 = 17;
  public static int styleable62_18 = 18;
  public static int styleable62_19 = 19;
  public static int styleable62_20 = 20;
  public static int styleable62_21 = 21;
  public static int styleable62_22 = 22;
  public static int styleable62_23 = 23;
  public static int styleable62_24 = 24;
  public static int styleable62_25 = 25;
  public static int styleable62_26 = 26;
  public static int styleable62_27 = 27;
  public static int styleable62_28 = 28;
  public static int styleable62_29 = 29;
  public static int styleable62_30 = 30;
  public static int styleable62_31 = 31;
  public static int styleable62_32 = 32;
  public static int styleable62_33 = 33;
  public static int styleable62_34 = 34;
  public static int styleable62_35 = 35;
  public static int styleable62_36 = 36;
  public static int styleable62_37 = 37;
  public static int styleable62_38 = 38;
  public static int styleable62_39 = 39;
  public static int styleable62_40 = 40;
  public static int styleable62_41 = 41;

  /**
   * Ten entries, positions 0 to 9, all named. Positions 8 and 9 hold the same pair of ids as
   * styleable41.
   */
  public static int[] styleable63 = new int[] { 16843039, 2130968613, 2130968637, 2130968665, 2130968668, 2130968669, 2130969049, 2130969536, 2130969763, 2130969774 };
  public static int styleable63_0 = 0;
  public static int styleable63_1 = 1;
  public static int styleable63_2 = 2;
  public static int styleable63_3 = 3;
  public static int styleable63_4 = 4;
  public static int styleable63_5 = 5;
  public static int styleable63_6 = 6;
  public static int styleable63_7 = 7;
  public static int styleable63_8 = 8;
  public static int styleable63_9 = 9;

  /**
   * One entry, position 0.
   */
  public static int[] styleable64 = new int[] { 2130970148 };
  public static int styleable64_0 = 0;

  /**
   * One entry, position 0. The id is also the last element of styleable38 at 11 and of styleable40
   * at 2.
   */
  public static int[] styleable65 = new int[] { 2130970120 };
  public static int styleable65_0 = 0;

  /**
   * Three entries, positions 0 to 2, all named, and all ids are below two billion.
   */
  public static int[] styleable66 = new int[] { 16842754, 16842994, 16843087 };
  public static int styleable66_0 = 0;
  public static int styleable66_1 = 1;
  public static int styleable66_2 = 2;

  /**
   * Twenty-seven entries with a constant for each position 0 to 26. Positions 0 to 21 are
   * consecutive ids, and two single values are skipped after that.
   */
  public static int[] styleable67 = new int[] { 2130969901, 2130969902, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969909, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917, 2130969918, 2130969919, 2130969920, 2130969921, 2130969922, 2130969924, 2130969925, 2130969927, 2130969928, 2130969929 };
  public static int styleable67_0 = 0;
  public static int styleable67_1 = 1;
  public static int styleable67_2 = 2;
  public static int styleable67_3 = 3;
  public static int styleable67_4 = 4;
  public static int styleable67_5 = 5;
  public static int styleable67_6 = 6;
  public static int styleable67_7 = 7;
  public static int styleable67_8 = 8;
  public static int styleable67_9 = 9;
  public static int styleable67_10 = 10;
  public static int styleable67_11 = 11;
  public static int styleable67_12 = 12;
  public static int styleable67_13 = 13;
  public static int styleable67_14 = 14;
  public static int styleable67_15 = 15;
  public static int styleable67_16 = 16;
  public static int styleable67_17 = 17;
  public static int styleable67_18 = 18;
  public static int styleable67_19 = 19;
  public static int styleable67_20 = 20;
  public static int styleable67_21 = 21;
  public static int styleable67_22 = 22;
  public static int styleable67_23 = 23;
  public static int styleable67_24 = 24;
  public static int styleable67_25 = 25;
  public static int styleable67_26 = 26;

  /**
   * One entry, position 0.
   */
  public static int[] styleable68 = new int[] { 2130970002 };
  public static int styleable68_0 = 0;

  /**
   * Seventy-five entries at positions 0 to 74, the largest array here. Constants cover 0 to 62 and
   * 65 to 74, leaving positions 63 and 64 unnamed.
   */
  public static int[] styleable69 = new int[] { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968978, 2130968979, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969080, 2130969081, 2130969090, 2130969223, 2130969224, 2130969225, 2130969226, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969674, 2130969675, 2130969676, 2130969692, 2130969693, 2130969694, 2130969763, 2130969774, 2130969848, 2130969849, 2130969850, 2130969851, 2130969852, 2130969853, 2130969854, 2130969890, 2130969891, 2130969892 };
  public static int styleable69_0 = 0;
  public static int styleable69_1 = 1;
  public static int styleable69_2 = 2;
  public static int styleable69_3 = 3;
  public static int styleable69_4 = 4;
  public static int styleable69_5 = 5;
  public static int styleable69_6 = 6;
  public static int styleable69_7 = 7;
  public static int styleable69_8 = 8;
  public static int styleable69_9 = 9;
  public static int styleable69_10 = 10;
  public static int styleable69_11 = 11;
  public static int styleable69_12 = 12;
  public static int styleable69_13 = 13;
  public static int styleable69_14 = 14;
  public static int styleable69_15 = 15;
  public static int styleable69_16 = 16;
  public static int styleable69_17 = 17;
  public static int styleable69_18 = 18;
  public static int styleable69_19 = 19;
  public static int styleable69_20 = 20;
  public static int styleable69_21 = 21;
  public static int styleable69_22 = 22;
  public static int styleable69_23 = 23;
  public static int styleable69_24 = 24;
  public static int styleable69_25 = 25;
  public static int styleable69_26 = 26;
  public static int styleable69_27 = 27;
  public static int styleable69_28 = 28;
  public static int styleable69_29 = 29;
  public static int styleable69_30 = 30;
  public static int styleable69_31 = 31;
  public static int styleable69_32 = 32;
  public static int styleable69_33 = 33;
  public static int styleable69_34 = 34;
  public static int styleable69_35 = 35;
  public static int styleable69_36 = 36;
  public static int styleable69_37 = 37;
  public static int styleable69_38 = 38;
  public static int styleable69_39 = 39;
  public static int styleable69_40 = 40;
  public static int styleable69_41 = 41;
  public static int styleable69_42 = 42;
  public static int styleable69_43 = 43;
  public static int styleable69_44 = 44;
  public static int styleable69_45 = 45;
  public static int styleable69_46 = 46;
  public static int styleable69_47 = 47;
  public static int styleable69_48 = 48;
  public static int styleable69_49 = 49;
  public static int styleable69_50 = 50;
  public static int styleable69_51 = 51;
  public static int styleable69_52 = 52;
  public static int styleable69_53 = 53;
  public static int styleable69_54 = 54;
  public static int styleable69_55 = 55;
  public static int styleable69_56 = 56;
  public static int styleable69_57 = 57;
  public static int styleable69_58 = 58;
  public static int styleable69_59 = 59;
  public static int styleable69_60 = 60;
  public static int styleable69_61 = 61;
  public static int styleable69_62 = 62;
  /**
   * Resumes at 65 after styleable69_62. The unnamed positions 63 and 64 hold the same two ids as
   * styleable41, and the highest constant, 74, is the array's last index.
   */
  public static int styleable69_65 = 65;
  public static int styleable69_66 = 66;
  public static int styleable69_67 = 67;
  public static int styleable69_68 = 68;
  public static int styleable69_69 = 69;
  public static int styleable69_70 = 70;
  public static int styleable69_71 = 71;
  public static int styleable69_72 = 72;
  public static int styleable69_73 = 73;
  public static int styleable69_74 = 74;

  /**
   * Three entries, positions 0 to 2, all named. Positions 1 and 2 are consecutive ids.
   */
  public static int[] styleable70 = new int[] { 16842804, 2130969068, 2130969069 };
  public static int styleable70_0 = 0;
  public static int styleable70_1 = 1;
  public static int styleable70_2 = 2;

  /**
   * Nine entries, positions 0 to 8, each named. Position 7 is 2130968668, which recurs under a
   * different position in many arrays above.
   */
  public static int[] styleable71 = new int[] { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968668, 2130969791 };
  public static int styleable71_0 = 0;
  public static int styleable71_1 = 1;
  public static int styleable71_2 = 2;
  public static int styleable71_3 = 3;
  public static int styleable71_4 = 4;
  public static int styleable71_5 = 5;
  public static int styleable71_6 = 6;
  public static int styleable71_7 = 7;
  /**
   * The last constant in the class, labelling position 8, the final element of the nine-entry
   * styleable71.
   */
  public static int styleable71_8 = 8;
  
}
