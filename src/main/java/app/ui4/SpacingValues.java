/*
 * Singleton that copies Spacing.small and Spacing.large once, during class initialization, and
 * returns them from getters.
 */
package app.ui4;

import dimens.Spacing;

public final class SpacingValues {

    private static final int smallSpacing;

    private static final int largeSpacing;

    public static final SpacingValues INSTANCE;

    static {
        INSTANCE = new SpacingValues();
        smallSpacing = Spacing.small;
        largeSpacing = Spacing.large;
    }

    private SpacingValues() {
    }


    public final int getSmallSpacing() {
        return smallSpacing;
    }

    public final int getLargeSpacing() {
        return largeSpacing;
    }
}
