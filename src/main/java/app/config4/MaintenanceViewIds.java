package app.config4;

import com.garveno.daldevel.android.R;

/** View and action ids that the code names, bound to the app's resources. */
public final class MaintenanceViewIds {
    public static final int descriptionText = R.id.descriptionText;
    public static final int logoImage = R.id.logoImage;
    public static final int titleText = R.id.titleText;
}
