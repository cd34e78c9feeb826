package navigation;

import com.garveno.daldevel.android.R;

/** View and action ids that the code names, bound to the app's resources. */
public final class NavigationIds {
    public static final int actionStartPartnerDetails = R.id.actionStartPartnerDetails;
}
