/*
 * Holds sixteen non-final static ints in strictly ascending order, so comparing any two by value
 * gives the same order as their field numbers.
 */
package app.res;

public abstract class ResGroup4 {
    
    public static int ref1 = 2131099877;
    public static int ref2 = 2131099905;
    public static int ref3 = 2131099909;
    public static int ref4 = 2131099910;
    public static int ref5 = 2131099911;
    public static int ref6 = 2131099912;
    /**
     * Between ref6 (2131099912) and ref7 (2131100546) the values jump by 634.
     */
    public static int ref7 = 2131100546;
    public static int ref8 = 2131100547;
    public static int ref9 = 2131100548;
    public static int ref10 = 2131100549;
    public static int ref11 = 2131100550;
    public static int ref12 = 2131100555;
    public static int ref13 = 2131100621;
    public static int ref14 = 2131100648;
    public static int ref15 = 2131100649;
    public static int ref16 = 2131100652;
}
