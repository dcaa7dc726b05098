/*
 * Holds thirty-three public constant int arrays of attribute ids, with no methods or logic, so
 * other code can read each list by field name. Several arrays are empty, and the others list their
 * ids in ascending order. Some ids recur in more than one array, but each array is separate, so
 * editing one never updates another. The arrays are shared static state: `final` fixes only each
 * field's reference, so a write into any element would be seen by every reader for the life of the
 * class.
 */
package app.resources;

// Attribute id arrays for styleable resources.
public final class AttrIds {
    /**
     * Ten consecutive ids, each one more than the one before, so index i holds the first id plus
     * i; for example, index 3 holds 2130968739 + 3 = 2130968742.
     */
    public static final int[] attrIdsFirst = {
            2130968739,
            2130968740,
            2130968741,
            2130968742,
            2130968743,
            2130968744,
            2130968745,
            2130968746,
            2130968747,
            2130968748,
    };
    /**
     * Empty, with length zero: reading any index throws ArrayIndexOutOfBoundsException, so a
     * reader must check the length first or loop over the array, and the loop then does nothing.
     */
    public static final int[] attrIdsSecond = {};
    /**
     * The longest array; ids rise strictly from start to end, smaller values first, with gaps such
     * as 2130969263 to 2130969265. Inserting or removing an entry shifts the index of every later
     * id, so any reader that addresses entries by position must change along with it.
     */
    public static final int[] attrIdsThird = {
            16842948,
            16842965,
            16842966,
            16842967,
            16842968,
            16842969,
            16842972,
            16842996,
            16842997,
            16842998,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843699,
            16843700,
            16843701,
            16843702,
            16843840,
            16844091,
            16844092,
            2130968673,
            2130968674,
            2130968675,
            2130968756,
            2130968793,
            2130968794,
            2130968795,
            2130968796,
            2130968797,
            2130968862,
            2130968865,
            2130968866,
            2130969057,
            2130969058,
            2130969059,
            2130969060,
            2130969061,
            2130969062,
            2130969063,
            2130969064,
            2130969065,
            2130969066,
            2130969067,
            2130969068,
            2130969069,
            2130969071,
            2130969072,
            2130969073,
            2130969074,
            2130969075,
            2130969209,
            2130969218,
            2130969219,
            2130969220,
            2130969221,
            2130969222,
            2130969223,
            2130969224,
            2130969225,
            2130969226,
            2130969227,
            2130969228,
            2130969229,
            2130969230,
            2130969231,
            2130969232,
            2130969233,
            2130969234,
            2130969235,
            2130969236,
            2130969237,
            2130969238,
            2130969239,
            2130969240,
            2130969241,
            2130969242,
            2130969243,
            2130969244,
            2130969245,
            2130969246,
            2130969247,
            2130969248,
            2130969249,
            2130969250,
            2130969251,
            2130969252,
            2130969253,
            2130969254,
            2130969255,
            2130969256,
            2130969257,
            2130969258,
            2130969259,
            2130969260,
            2130969261,
            2130969262,
            2130969263,
            2130969265,
            2130969266,
            2130969270,
            2130969271,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969279,
            2130969284,
            2130969289,
    };
    /**
     * Four consecutive ids, 2130969538 through 2130969541.
     */
    public static final int[] attrIdsFourth = {
            2130969538,
            2130969539,
            2130969540,
            2130969541,
    };
    public static final int[] attrIdsFifth = {
            2130968868,
            2130969499,
    };
    /**
     * The sixth through fifteenth arrays are all empty and follow the same zero-length rule as the
     * second.
     */
    public static final int[] attrIdsSixth = {};
    public static final int[] attrIdsSeventh = {};
    public static final int[] attrIdsEighth = {};
    public static final int[] attrIdsNinth = {};
    public static final int[] attrIdsTenth = {};
    public static final int[] attrIdsEleventh = {};
    public static final int[] attrIdsTwelfth = {};
    public static final int[] attrIdsThirteenth = {};
    public static final int[] attrIdsFourteenth = {};
    public static final int[] attrIdsFifteenth = {};
    /**
     * Six consecutive ids, 2130969391 through 2130969396.
     */
    public static final int[] attrIdsSixteenth = {
            2130969391,
            2130969392,
            2130969393,
            2130969394,
            2130969395,
            2130969396,
    };
    public static final int[] attrIdsSeventeenth = {};
    /**
     * Eight consecutive ids, 2130969409 through 2130969416.
     */
    public static final int[] attrIdsEighteenth = {
            2130969409,
            2130969410,
            2130969411,
            2130969412,
            2130969413,
            2130969414,
            2130969415,
            2130969416,
    };
    public static final int[] attrIdsNineteenth = {
            2130969457,
            2130969460,
    };
    public static final int[] attrIdsTwentieth = {};
    /**
     * 2130969209 here also appears in the third array, and 2130969420 also appears in the
     * twenty-sixth. Each copy is independent, so changing an id means editing every array that
     * lists it.
     */
    public static final int[] attrIdsTwentyFirst = {
            2130968639,
            2130968912,
            2130969209,
            2130969397,
            2130969420,
            2130969646,
    };
    public static final int[] attrIdsTwentySecond = {
            2130968940,
            2130969210,
    };
    public static final int[] attrIdsTwentyThird = {
            2130969761,
            2130969762,
            2130969763,
    };
    public static final int[] attrIdsTwentyFourth = {
            2130968803,
            2130969758,
    };
    public static final int[] attrIdsTwentyFifth = {};
    /**
     * Shares 16842972 and 2130969252 with the third array; the smaller ids come first, which keeps
     * the ascending order.
     */
    public static final int[] attrIdsTwentySixth = {
            16842972,
            16843551,
            2130969252,
            2130969420,
            2130969925,
    };
    /**
     * 2130968867 is listed both here and at the start of the thirty-first array.
     */
    public static final int[] attrIdsTwentySeventh = {
            16842960,
            2130968867,
    };
    public static final int[] attrIdsTwentyEighth = {
            2130968942,
    };
    public static final int[] attrIdsTwentyNinth = {};
    public static final int[] attrIdsThirtieth = {};
    public static final int[] attrIdsThirtyFirst = {
            2130968867,
            2130969543,
            2130969544,
            2130969545,
            2130969546,
    };
    public static final int[] attrIdsThirtySecond = {};
    /**
     * Holds a single entry, 2130968862, which the third array also contains.
     */
    public static final int[] attrIdsThirtyThird = {
            2130968862,
    };
}
