/*
 * Holds 34 distinct non-final static int values and no methods; any code may reassign them, and
 * every later read sees the change.
 */
package app.res;

public abstract class ResGroup9 {
    
    /**
     * ref1 to ref8 ascend from 2131558763, one above ref34, to 2131558778, while ref9 to ref34
     * form a lower ascending run starting at 2131558527.
     */
    public static int ref1 = 2131558763;
    public static int ref2 = 2131558764;
    public static int ref3 = 2131558765;
    public static int ref4 = 2131558766;
    public static int ref5 = 2131558768;
    public static int ref6 = 2131558769;
    public static int ref7 = 2131558777;
    public static int ref8 = 2131558778;
    /**
     * Within the lower run, ref22 at 2131558541 jumps to ref23 at 2131558722, a step of 181.
     */
    public static int ref9 = 2131558527;
    public static int ref10 = 2131558528;
    public static int ref11 = 2131558529;
    public static int ref12 = 2131558530;
    public static int ref13 = 2131558531;
    public static int ref14 = 2131558532;
    public static int ref15 = 2131558534;
    public static int ref16 = 2131558535;
    public static int ref17 = 2131558536;
    public static int ref18 = 2131558537;
    public static int ref19 = 2131558538;
    public static int ref20 = 2131558539;
    public static int ref21 = 2131558540;
    public static int ref22 = 2131558541;
    public static int ref23 = 2131558722;
    public static int ref24 = 2131558723;
    public static int ref25 = 2131558724;
    public static int ref26 = 2131558726;
    public static int ref27 = 2131558727;
    public static int ref28 = 2131558728;
    public static int ref29 = 2131558753;
    public static int ref30 = 2131558754;
    public static int ref31 = 2131558755;
    public static int ref32 = 2131558757;
    public static int ref33 = 2131558759;
    public static int ref34 = 2131558762;
}
