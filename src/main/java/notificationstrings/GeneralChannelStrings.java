package notificationstrings;

import com.garveno.daldevel.android.R;

/** Strings that the code names, bound to the app's resources. */
public final class GeneralChannelStrings {
    public static final int channelDescription = R.string.channelDescription;
    public static final int channelName = R.string.channelName;
}
