package res;

import com.garveno.daldevel.android.R;

/** Menus that the code names, bound to the app's resources. */
public final class MenuResources {
    public static final int addExpenseMenu = R.menu.add_expense_menu;
    public static final int expenseDetail = R.menu.expense_detail;
    public static final int save = R.menu.save;
}
