/*
 * Holds one mutable static int, ref1, for other code to read by name.
 */
package app.res;

public abstract class ResGroup10 {
    
    public static int ref1 = 2131886116;
}
