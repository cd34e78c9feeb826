package resources;

import com.garveno.daldevel.android.R;

/** Colours that the code names, bound to the app's resources. */
public final class TabIconRes {
    public static final int tabIconTint = R.color.tabIconTint;
    public static final int tabIconTintWithDisabledType = R.color.tabIconTintWithDisabledType;
}
