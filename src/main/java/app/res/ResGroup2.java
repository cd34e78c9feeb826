/*
 * Holds eight ascending non-final static int values that step by one, except from ref4
 * (2130837538) to ref5 (2130837540).
 */
package app.res;

public abstract class ResGroup2 {
    
    public static int ref1 = 2130837535;
    public static int ref2 = 2130837536;
    public static int ref3 = 2130837537;
    public static int ref4 = 2130837538;
    public static int ref5 = 2130837540;
    public static int ref6 = 2130837541;
    public static int ref7 = 2130837542;
    public static int ref8 = 2130837543;
}
