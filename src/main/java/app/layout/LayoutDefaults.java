/*
 * Fixed layout values, built once at class load and read through static getters: a content
 * modifier made from d_2.a_5 with two 48 values, horizontal and vertical paddings of 16 and 12,
 * and a colour value.
 */
package app.layout;

import Y0.c_2;
import Y0.h_2;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.ui.d_2;

public abstract class LayoutDefaults {
    /**
     * Built once and shared, so every caller gets the same modifier instance.
     */
    private static final d_2 contentModifier = t_2.a(d_2.a_5, h_2.l(48), h_2.l(48));
    private static final float horizontalPadding = h_2.l(16);
    private static final float verticalPadding = h_2.l(12);
    private static final long transparentColor = c_2.a(0, 0, 0, 0);

    public static final float getVerticalPadding() {
        return verticalPadding;
    }

    public static final long getTransparentColor() {
        return transparentColor;
    }

    public static final float getHorizontalPadding() {
        return horizontalPadding;
    }

    public static final d_2 getContentModifier() {
        return contentModifier;
    }
}
