package app.auth;

import com.garveno.daldevel.android.R;

/** Strings that the code names, bound to the app's resources. */
public final class AuthStrings {
    public static final int invalidCodeMessage = R.string.invalidCodeMessage;
    public static final int lockedMessage = R.string.lockedMessage;
    public static final int unverifiedMessage = R.string.unverifiedMessage;
}
