package app.daldevel.res;

import com.garveno.daldevel.android.R;

/** Strings that the code names, bound to the app's resources. */
public final class StringRes {
    public static final int benefitDescription = R.string.benefitDescription;
    public static final int pausedButtonText = R.string.pausedButtonText;
}
