package app.resources;

/**
 * Each value is 0x7f0d0000 (2131558400) plus the name's last four hex digits. For example, 0x008e
 * is 142, giving 2131558542.
 */
public abstract class LayoutResIds {
    public static int layout_7f0d008e = 2131558542;
    public static int layout_7f0d00a6 = 2131558566;
    public static int layout_7f0d00b0 = 2131558576;
    public static int layout_7f0d00b1 = 2131558577;
    public static int layout_7f0d00b5 = 2131558581;
    public static int layout_7f0d00b6 = 2131558582;
    public static int layout_7f0d00b7 = 2131558583;
    public static int layout_7f0d00ba = 2131558586;
    public static int layout_7f0d00bd = 2131558589;
    public static int layout_7f0d00be = 2131558590;
    public static int layout_7f0d00bf = 2131558591;
    public static int layout_7f0d00d0 = 2131558608;
    public static int layout_7f0d00d1 = 2131558609;
    public static int layout_7f0d00db = 2131558619;
    public static int layout_7f0d00e7 = 2131558631;
    public static int layout_7f0d00e8 = 2131558632;
    public static int layout_7f0d00f0 = 2131558640;
    public static int layout_7f0d00f1 = 2131558641;
    public static int layout_7f0d00f2 = 2131558642;
    public static int layout_7f0d00ff = 2131558655;
    public static int layout_7f0d0101 = 2131558657;
    /**
     * 0x0106 is 262, giving 2131558662, the largest value here.
     */
    public static int layout_7f0d0106 = 2131558662;
}
