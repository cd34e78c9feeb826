package resources;

import com.garveno.daldevel.android.R;

/** Strings that the code names, bound to the app's resources. */
public final class AddressStrings {
    public static final int enterManually = R.string.enterManually;
}
