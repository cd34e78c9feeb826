/*
 * Two mutable static int fields, each holding the number that appears in its own name.
 */
package app.config5;

public abstract class AttrIds {
    public static int id_2130772039 = 2130772039;
    public static int id_2130772040 = 2130772040;
}
