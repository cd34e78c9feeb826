package app.ui2;

import com.garveno.daldevel.android.R;

/** Colours that the code names, bound to the app's resources. */
public final class ColorIds {
    public static final int accent = R.color.accent;
    public static final int textPrimary = R.color.textPrimary;
}
