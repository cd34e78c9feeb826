package app.resources;

import com.garveno.daldevel.android.R;

/** Strings that the code names, bound to the app's resources. */
public final class StringIds {
    public static final int changeLocale = R.string.changeLocale;
    public static final int merchant_fallback = R.string.merchant_fallback;
}
