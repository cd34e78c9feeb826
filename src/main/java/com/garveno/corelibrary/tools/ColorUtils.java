package com.garveno.corelibrary.tools;

import android.graphics.Color;

public final class ColorUtils {
    public static final ColorUtils INSTANCE = new ColorUtils();

    private ColorUtils() {
    }

    /**
     * Color Brightness calculator for the aim of computing contrasting color
     */
    private final float calculateLightness(int color) {
        float red = Color.red(color) / 255.0F;
        float green = Color.green(color) / 255.0F;
        float blue = Color.blue(color) / 255.0F;
        // HSL lightness: the mean of the largest and smallest channel, in 0..1. Alpha is ignored.
        // Pure red gives (1 + 0) / 2 = 0.5.
        return (Math.max(red, Math.max(green, blue)) + Math.min(red, Math.min(green, blue))) / 2;
    }

    /**
     * Returns either @[Color]White or @[Color]Black depending on the current background
     */
    public final int contrastingTextColor(int color) {
        // Exactly 0.5 yields black. Mid gray 0x808080 gives about 0.502 and yields white.
        return calculateLightness(color) <= 0.5D ? Color.BLACK : Color.WHITE;
    }

    /**
     * Adds a desired opacity to any given color
     * @param alpha should be a value between 0x00 and 0xFF
     */
    public static int withAlpha(int color, byte alpha) {
        // & binds tighter than |, so the RGB bits are kept and the top byte is replaced. For
        // example, (byte) 0x80 on 0xFF336699 gives 0x80336699.
        return color & 0x00FFFFFF | (alpha << 24);
    }
}
