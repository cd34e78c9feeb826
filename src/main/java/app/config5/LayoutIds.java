package app.config5;

/**
 * Each field holds the number in its own name. The fields are not final, so any code can reassign
 * them, and they cannot serve as switch case labels.
 */
public abstract class LayoutIds {
    public static int id_2131230943 = 2131230943;
    public static int id_2131230944 = 2131230944;
    public static int id_2131230945 = 2131230945;
    public static int id_2131230946 = 2131230946;
    public static int id_2131230947 = 2131230947;
    public static int id_2131230948 = 2131230948;
    public static int id_2131231400 = 2131231400;
    public static int id_2131231401 = 2131231401;
    public static int id_2131231456 = 2131231456;
    public static int id_2131231612 = 2131231612;
    public static int id_2131231633 = 2131231633;
    public static int id_2131231634 = 2131231634;
    public static int id_2131231635 = 2131231635;
    public static int id_2131231636 = 2131231636;
    public static int id_2131231637 = 2131231637;
    public static int id_2131231638 = 2131231638;
    public static int id_2131231710 = 2131231710;
    public static int id_2131231713 = 2131231713;
    public static int id_2131231797 = 2131231797;
    public static int id_2131231800 = 2131231800;
    public static int id_2131231811 = 2131231811;
    public static int id_2131231812 = 2131231812;
}
