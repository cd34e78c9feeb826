/*
 * Holds three ascending non-final static ints, ref1 to ref3.
 */
package app.res;

public abstract class ResGroup8 {
    
    public static int ref1 = 2131427330;
    public static int ref2 = 2131427370;
    public static int ref3 = 2131427382;
}
