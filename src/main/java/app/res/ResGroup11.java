/*
 * Holds 34 distinct non-final static int values and no methods, so callers read them by field name
 * and any code may reassign them.
 */
package app.res;

/**
 * Abstract with no abstract members, so it cannot be instantiated directly, and its fields are
 * read through the class name.
 */
public abstract class ResGroup11 {
    
    /**
     * ref1 to ref8 ascend from 2132019251 to 2132019411, and ref9 to ref34 form a second ascending
     * run from 2132017828 to 2132019243 that stays below ref1.
     */
    public static int ref1 = 2132019251;
    public static int ref2 = 2132019258;
    public static int ref3 = 2132019259;
    public static int ref4 = 2132019260;
    public static int ref5 = 2132019261;
    public static int ref6 = 2132019262;
    public static int ref7 = 2132019370;
    public static int ref8 = 2132019411;
    public static int ref9 = 2132017828;
    public static int ref10 = 2132017829;
    public static int ref11 = 2132017830;
    public static int ref12 = 2132017831;
    public static int ref13 = 2132017842;
    public static int ref14 = 2132017843;
    public static int ref15 = 2132017844;
    public static int ref16 = 2132017941;
    public static int ref17 = 2132018746;
    public static int ref18 = 2132018748;
    public static int ref19 = 2132019125;
    public static int ref20 = 2132019130;
    public static int ref21 = 2132019161;
    public static int ref22 = 2132019162;
    public static int ref23 = 2132019163;
    public static int ref24 = 2132019211;
    public static int ref25 = 2132019220;
    public static int ref26 = 2132019221;
    public static int ref27 = 2132019222;
    public static int ref28 = 2132019223;
    public static int ref29 = 2132019224;
    public static int ref30 = 2132019225;
    public static int ref31 = 2132019236;
    public static int ref32 = 2132019237;
    public static int ref33 = 2132019242;
    public static int ref34 = 2132019243;
}
