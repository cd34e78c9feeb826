package resids;

import com.garveno.daldevel.android.R;

/** Strings that the code names, bound to the app's resources. */
public final class StringRes {
    public static final int balance_remaining = R.string.balance_remaining;
}
