package lk;

import com.garveno.daldevel.android.R;

/** Strings that the code names, bound to the app's resources. */
public final class StringIds {
    public static final int rateAppMessage = R.string.rateAppMessage;
    public static final int rateAppTitle = R.string.rateAppTitle;
}
