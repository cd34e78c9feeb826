/*
 * Five mutable static int fields, each holding the number that appears in its own name.
 */
package app.config5;

public abstract class StyleIds {
    public static int id_2131820561 = 2131820561;
    public static int id_2131820565 = 2131820565;
    public static int id_2131820592 = 2131820592;
    public static int id_2131820593 = 2131820593;
    public static int id_2131820594 = 2131820594;
}
