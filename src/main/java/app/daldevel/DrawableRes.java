package app.daldevel;

import com.garveno.daldevel.android.R;

/** Drawables that the code names, bound to the app's resources. */
public final class DrawableRes {
    public static final int bg_operation_icon = R.drawable.bg_operation_icon;
    public static final int ic_status_declined = R.drawable.ic_status_declined;
    public static final int ic_status_pending = R.drawable.ic_status_pending;
    public static final int ic_status_stopped = R.drawable.ic_status_stopped;
}
