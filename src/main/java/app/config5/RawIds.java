package app.config5;

/**
 * Each field holds the number in its name; the fields are not final.
 */
public abstract class RawIds {
    public static int id_2131689472 = 2131689472;
    public static int id_2131689473 = 2131689473;
    public static int id_2131689479 = 2131689479;
}
