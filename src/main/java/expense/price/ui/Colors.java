package expense.price.ui;

import com.garveno.daldevel.android.R;

/** Colours that the code names, bound to the app's resources. */
public final class Colors {
    public static final int balanceDefault = R.color.balanceDefault;
}
