package common;

import com.garveno.daldevel.android.R;

/** Drawables that the code names, bound to the app's resources. */
public final class DrawableIds {
    public static final int navigationIcon = R.drawable.navigation_icon;
}
