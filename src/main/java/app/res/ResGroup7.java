/*
 * Holds 72 distinct non-final static int values plus two final ints copied from the Material
 * Components library's R.id.design_bottom_sheet, with no methods to read or change them.
 */
package app.res;

/**
 * Abstract without abstract members, so it cannot be instantiated directly, and callers use the
 * class name.
 */
public abstract class ResGroup7 {
    
    /**
     * ref1 to ref26 form one ascending run, from 2131363168 to 2131363278.
     */
    public static int ref1 = 2131363168;
    public static int ref2 = 2131363169;
    public static int ref3 = 2131363170;
    public static int ref4 = 2131363173;
    public static int ref5 = 2131363174;
    public static int ref6 = 2131363175;
    public static int ref7 = 2131363176;
    public static int ref8 = 2131363179;
    public static int ref9 = 2131363180;
    public static int ref10 = 2131363182;
    public static int ref11 = 2131363186;
    public static int ref12 = 2131363208;
    public static int ref13 = 2131363209;
    public static int ref14 = 2131363210;
    public static int ref15 = 2131363211;
    public static int ref16 = 2131363212;
    public static int ref17 = 2131363213;
    public static int ref18 = 2131363270;
    public static int ref19 = 2131363271;
    public static int ref20 = 2131363272;
    public static int ref21 = 2131363273;
    public static int ref22 = 2131363274;
    public static int ref23 = 2131363275;
    public static int ref24 = 2131363276;
    public static int ref25 = 2131363277;
    public static int ref26 = 2131363278;
    /**
     * From ref27 to ref66 the fields alternate: odd names ascend from 2131362238 to ref65 at
     * 2131363158, and even names continue after ref26 from 2131363279 to ref66 at 2131363964.
     */
    public static int ref27 = 2131362238;
    public static int ref28 = 2131363279;
    public static int ref29 = 2131362307;
    public static int ref30 = 2131363280;
    public static int ref31 = 2131362312;
    public static int ref32 = 2131363281;
    public static int ref33 = 2131362470;
    public static int ref34 = 2131363282;
    public static int ref35 = 2131362502;
    public static int ref36 = 2131363283;
    public static int ref37 = 2131362592;
    public static int ref38 = 2131363388;
    public static int ref39 = 2131362594;
    public static int ref40 = 2131363441;
    public static int ref41 = 2131362595;
    public static int ref42 = 2131363473;
    public static int ref43 = 2131362836;
    public static int ref44 = 2131363474;
    public static int ref45 = 2131362943;
    public static int ref46 = 2131363696;
    public static int ref47 = 2131363096;
    public static int ref48 = 2131363697;
    public static int ref49 = 2131363097;
    public static int ref50 = 2131363702;
    public static int ref51 = 2131363098;
    public static int ref52 = 2131363703;
    public static int ref53 = 2131363101;
    public static int ref54 = 2131363704;
    public static int ref55 = 2131363103;
    public static int ref56 = 2131363705;
    public static int ref57 = 2131363104;
    public static int ref58 = 2131363706;
    public static int ref59 = 2131363106;
    public static int ref60 = 2131363707;
    public static int ref61 = 2131363113;
    public static int ref62 = 2131363745;
    public static int ref63 = 2131363156;
    public static int ref64 = 2131363950;
    public static int ref65 = 2131363158;
    public static int ref66 = 2131363964;
    public static int ref67 = 2131363159;
    /**
     * ref67 to ref72 return to one run, 2131363159 to 2131363167, picking up after ref65 and
     * ending one below ref1, so field order and value order differ.
     */
    public static int ref68 = 2131363160;
    public static int ref69 = 2131363162;
    public static int ref70 = 2131363165;
    public static int ref71 = 2131363166;
    public static int ref72 = 2131363167;

    /**
     * Final, unlike the ref fields, and set from the library's field when this class initializes,
     * so it cannot be reassigned here.
     */
    public static final int bottomSheet = com.google.android.material.R.id.design_bottom_sheet;
    /**
     * Takes the same library field as bottomSheet, so the two always hold equal values, and a
     * check against one matches the other.
     */
    public static final int bottomSheetContainer = com.google.android.material.R.id.design_bottom_sheet;
}
