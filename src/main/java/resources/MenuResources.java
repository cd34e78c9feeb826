package resources;

import com.garveno.daldevel.android.R;

/** Menus that the code names, bound to the app's resources. */
public final class MenuResources {
    public static final int EXPENSE_CATEGORY = R.menu.expense_category;
    public static final int expenseFormMenu = R.menu.expense_form_menu;
}
