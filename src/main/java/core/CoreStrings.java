package core;

import com.garveno.daldevel.android.R;

/** Strings that the code names, bound to the app's resources. */
public final class CoreStrings {
    public static final int close = R.string.close;
}
