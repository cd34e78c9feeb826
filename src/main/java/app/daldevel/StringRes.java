package app.daldevel;

import com.garveno.daldevel.android.R;

/** Strings that the code names, bound to the app's resources. */
public final class StringRes {
    public static final int expires_on = R.string.expires_on;
    public static final int payout_pending_date = R.string.payout_pending_date;
}
