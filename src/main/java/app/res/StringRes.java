package app.res;

import com.garveno.daldevel.android.R;

/** Strings that the code names, bound to the app's resources. */
public final class StringRes {
    public static final int edit_mode_action = R.string.edit_mode_action;
}
