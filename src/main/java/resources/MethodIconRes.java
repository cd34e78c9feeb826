package resources;

import com.garveno.daldevel.android.R;

/** Drawables that the code names, bound to the app's resources. */
public final class MethodIconRes {
    public static final int cardIcon = R.drawable.card_icon;
    public static final int ibanIcon = R.drawable.iban_icon;
    public static final int tabBackground = R.drawable.tab_background;
    public static final int tabBackgroundWithDisabledType = R.drawable.tab_background_with_disabled_type;
}
