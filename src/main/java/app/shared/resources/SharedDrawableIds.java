package app.shared.resources;

import com.garveno.daldevel.android.R;

/** Drawables that the code names, bound to the app's resources. */
public final class SharedDrawableIds {
    public static final int ic_declined_status = R.drawable.ic_declined_status;
}
