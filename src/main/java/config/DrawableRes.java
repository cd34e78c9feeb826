package config;

import com.garveno.daldevel.android.R;

/** Drawables that the code names, bound to the app's resources. */
public final class DrawableRes {
    public static final int ic_status_paused = R.drawable.ic_status_paused;
    public static final int ic_status_suspended = R.drawable.ic_status_suspended;
}
