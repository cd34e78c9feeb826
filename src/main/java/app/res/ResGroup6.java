/*
 * Holds fourteen distinct non-final static ints in strictly ascending order, from ref1 at
 * 2131231044 to ref14 at 2131231896.
 */
package app.res;

public abstract class ResGroup6 {
    
    public static int ref1 = 2131231044;
    public static int ref2 = 2131231351;
    public static int ref3 = 2131231739;
    public static int ref4 = 2131231828;
    public static int ref5 = 2131231843;
    public static int ref6 = 2131231845;
    /**
     * ref7 to ref9 step by exactly one, as do ref10 and ref11.
     */
    public static int ref7 = 2131231860;
    public static int ref8 = 2131231861;
    public static int ref9 = 2131231862;
    public static int ref10 = 2131231871;
    public static int ref11 = 2131231872;
    public static int ref12 = 2131231874;
    public static int ref13 = 2131231880;
    public static int ref14 = 2131231896;
}
