package ResIds;

import com.garveno.daldevel.android.R;

/** Drawables that the code names, bound to the app's resources. */
public final class DrawableRes {
    public static final int expenseIcon = R.drawable.expense_icon;
    public static final int ic_cross = R.drawable.ic_cross;
    public static final int largeOperationIcon = R.drawable.large_operation_icon;
    public static final int smallOperationIcon = R.drawable.small_operation_icon;
}
