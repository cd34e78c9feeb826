/*
 * Provides two card padding values. Each is computed once at class load by passing 12 and 20 to
 * h_2.l.
 */
package app.ui.spacing;

import Y0.h_2;

final class CardPaddings {
    public static final CardPaddings INSTANCE = new CardPaddings();
    private static final float smallPadding = h_2.l(12);
    private static final float largePadding = h_2.l(20);

    private CardPaddings() {
    }

    public final float getSmallPadding() {
        return smallPadding;
    }

    public final float getLargePadding() {
        return largePadding;
    }
}
