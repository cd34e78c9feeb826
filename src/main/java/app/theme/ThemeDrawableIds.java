package app.theme;

import com.garveno.daldevel.android.R;

/** Drawables that the code names, bound to the app's resources. */
public final class ThemeDrawableIds {
    public static final int badge = R.drawable.badge;
}
