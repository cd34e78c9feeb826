/*
 * Two numbered int fields plus final aliases for the amountQuantity and daysRemaining plurals from
 * the app's R class.
 */
package app.config5;

import com.garveno.daldevel.android.R;

public abstract class BoolIds {
    public static int id_2131886081 = 2131886081;
    public static int id_2131886082 = 2131886082;

    public static final int amountQuantity = R.plurals.amountQuantity;
    public static final int daysRemaining = R.plurals.daysRemaining;
}
