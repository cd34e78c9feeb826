package app.ui2.styles;

import com.garveno.daldevel.android.R;

/** Colours that the code names, bound to the app's resources. */
public final class ColorIds {
    public static final int avatar_fallback = R.color.avatar_fallback;
    public static final int color_declined = R.color.color_declined;
    public static final int color_default = R.color.color_default;
    public static final int color_secondary = R.color.color_secondary;
    public static final int icon_tint = R.color.icon_tint;
}
