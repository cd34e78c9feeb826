/*
 * Holds four mutable static ints, ref1 to ref4, with consecutive ascending values.
 */
package app.res;

public abstract class ResGroup1 {
    
    public static int ref1 = 2130772011;
    public static int ref2 = 2130772012;
    public static int ref3 = 2130772013;
    public static int ref4 = 2130772014;
}
