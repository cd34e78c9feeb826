/*
 * One mutable static int field holding the number that appears in its own name.
 */
package app.config5;

public abstract class DrawableIds {
    public static int id_2130837507 = 2130837507;
}
