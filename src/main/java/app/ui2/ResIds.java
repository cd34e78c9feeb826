package app.ui2;

import com.garveno.daldevel.android.R;

/** Drawables that the code names, bound to the app's resources. */
public final class ResIds {
    public static final class DrawableRes {
        public static final int icon_background = R.drawable.icon_background;
    }
}
