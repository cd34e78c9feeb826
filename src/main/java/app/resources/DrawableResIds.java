package app.resources;

public abstract class DrawableResIds {
    /**
     * Each suffix matches its value in hex, for example 0x7f0800ea = 2131230954. Keep the two in
     * step.
     */
    public static int drawable_7f0800ea = 2131230954;
    public static int drawable_7f0800ec = 2131230956;
    public static int drawable_7f0800ed = 2131230957;
    public static int drawable_7f08032e = 2131231534;
    public static int drawable_7f0803f1 = 2131231729;
}
