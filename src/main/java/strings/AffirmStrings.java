package strings;

import com.garveno.daldevel.android.R;

/** Strings that the code names, bound to the app's resources. */
public final class AffirmStrings {
    public static final int AFFIRM_TEXT = R.string.AFFIRM_TEXT;
}
