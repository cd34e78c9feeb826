package app.ids;

import com.garveno.daldevel.android.R;

/** View and action ids that the code names, bound to the app's resources. */
public final class ViewIds {
    public static final int bottomLayout = R.id.bottomLayout;
    public static final int countryCodePicker = R.id.countryCodePicker;
    public static final int subtitleView = R.id.subtitleView;
}
