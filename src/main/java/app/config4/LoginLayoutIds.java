package app.config4;

import com.garveno.daldevel.android.R;

/** Layouts that the code names, bound to the app's resources. */
public final class LoginLayoutIds {
    public static final int fragmentMaintenance = R.layout.fragment_maintenance;
    public static final int fragment_maintenance = R.layout.fragment_maintenance;
}
