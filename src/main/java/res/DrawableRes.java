package res;

import com.garveno.daldevel.android.R;

/** Drawables that the code names, bound to the app's resources. */
public final class DrawableRes {
    public static final int cardIcon = R.drawable.card_icon;
    public static final int defaultIcon = R.drawable.default_icon;
    public static final int sepaIcon = R.drawable.sepa_icon;
}
