package core;

import com.garveno.daldevel.android.R;

/** Strings that the code names, bound to the app's resources. */
public final class Strings {
    public static final int authErrorMessage = R.string.authErrorMessage;
    public static final int passwordChangedMessage = R.string.passwordChangedMessage;
    public static final int passwordChangedTitle = R.string.passwordChangedTitle;
}
