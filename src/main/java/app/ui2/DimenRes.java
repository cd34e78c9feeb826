package app.ui2;

import com.garveno.daldevel.android.R;

/** Dimensions that the code names, bound to the app's resources. */
public final class DimenRes {
    public static final int b = R.dimen.b;
    public static final int cardMargin = R.dimen.cardMargin;
}
