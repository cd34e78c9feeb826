package app.ui2.styles;

import com.garveno.daldevel.android.R;

/** Plurals that the code names, bound to the app's resources. */
public final class PluralRes {
    public static final int daysLeftToSubmitProof = R.plurals.daysLeftToSubmitProof;
}
