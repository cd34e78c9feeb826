package resources;

import com.garveno.daldevel.android.R;

/** Styles that the code names, bound to the app's resources. */
public final class ChipStyles {
    public static final int chip = R.style.PartnerChip;
}
