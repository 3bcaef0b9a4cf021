/*
 * Static int arrays of attribute ids, with fields that hold each entry's position in its array.
 * Each group of index fields runs from 0 to the array's length minus one, and fields without an
 * initializer hold 0. All fields are mutable statics. Every array is in ascending order, so
 * inserting or reordering an id means renumbering the index fields that follow it.
 */
package unnamed;

/**
 * Styleable attribute arrays and the indexes of their entries.
 */
public abstract class StyleableAttrs {

    /**
     * Three entries of appAttrSubset. Its first two ids are also appAttrs positions 6 and 7, and
     * its third is extendedMixedAttrs position 7.
     */
    public static int appAttrSubsetIndex0;
    public static int appAttrSubsetIndex1 = 1;
    public static int appAttrSubsetIndex2 = 2;
    /**
     * Twelve positions, 0 to 11, into frameworkAttrs.
     */
    public static int frameworkAttrsIndex0;
    public static int frameworkAttrsIndex1 = 1;
    public static int frameworkAttrsIndex2 = 2;
    public static int frameworkAttrsIndex3 = 3;
    public static int frameworkAttrsIndex4 = 4;
    public static int frameworkAttrsIndex5 = 5;
    public static int frameworkAttrsIndex6 = 6;
    public static int frameworkAttrsIndex7 = 7;
    public static int frameworkAttrsIndex8 = 8;
    public static int frameworkAttrsIndex9 = 9;
    public static int frameworkAttrsIndex10 = 10;
    public static int frameworkAttrsIndex11 = 11;
    /**
     * Two positions into frameworkAttrPair, whose first id also opens mixedAttrs.
     */
    public static int frameworkAttrPairIndex0;
    public static int frameworkAttrPairIndex1 = 1;
    /**
     * Five positions, 0 to 4, into mixedAttrs.
     */
    public static int mixedAttrsIndex0;
    public static int mixedAttrsIndex1 = 1;
    public static int mixedAttrsIndex2 = 2;
    public static int mixedAttrsIndex3 = 3;
    public static int mixedAttrsIndex4 = 4;
    /**
     * Eight positions, 0 to 7, into appAttrs.
     */
    public static int appAttrsIndex0;
    public static int appAttrsIndex1 = 1;
    public static int appAttrsIndex2 = 2;
    public static int appAttrsIndex3 = 3;
    public static int appAttrsIndex4 = 4;
    public static int appAttrsIndex5 = 5;
    public static int appAttrsIndex6 = 6;
    public static int appAttrsIndex7 = 7;
    /**
     * Ten positions, 0 to 9, into extendedMixedAttrs.
     */
    public static int extendedMixedAttrsIndex0;
    public static int extendedMixedAttrsIndex1 = 1;
    public static int extendedMixedAttrsIndex2 = 2;
    public static int extendedMixedAttrsIndex3 = 3;
    public static int extendedMixedAttrsIndex4 = 4;
    public static int extendedMixedAttrsIndex5 = 5;
    public static int extendedMixedAttrsIndex6 = 6;
    public static int extendedMixedAttrsIndex7 = 7;
    public static int extendedMixedAttrsIndex8 = 8;
    public static int extendedMixedAttrsIndex9 = 9;

    /**
     * Ascending ids. Position 0 is shared with frameworkAttrPair.
     */
    public static int[] mixedAttrs = {16843173, 16843551, 16844359, 2130968628, 2130969320};

    public static int[] appAttrs = {2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191,
            2130969192};

    public static int[] extendedMixedAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969183, 2130969193,
            2130969194, 2130969195, 2130970114};

    /**
     * Shares all three ids with other arrays, so changing them there affects what this subset
     * means.
     */
    public static int[] appAttrSubset = {2130969191, 2130969192, 2130969194};

    public static int[] frameworkAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};

    public static int[] frameworkAttrPair = {16843173, 16844052};

}
