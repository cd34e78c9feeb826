/*
 * Provides two content padding values, computed once by passing 12 and 16 to h_2.l. The small one
 * equals CardPaddings' small padding.
 */
package app.ui.spacing;

import Y0.h_2;

final class ContentPaddings {
    public static final ContentPaddings INSTANCE = new ContentPaddings();
    private static final float smallPadding = h_2.l(12);
    private static final float largePadding = h_2.l(16);

    private ContentPaddings() {
    }

    public final float getSmallPadding() {
        return smallPadding;
    }

    public final float getLargePadding() {
        return largePadding;
    }
}
