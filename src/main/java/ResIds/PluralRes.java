package ResIds;

import com.garveno.daldevel.android.R;

/** Plurals that the code names, bound to the app's resources. */
public final class PluralRes {
    public static final int daysRemaining = R.plurals.daysRemaining;
}
