package app.resources;

import com.garveno.daldevel.android.R;

/** Layouts that the code names, bound to the app's resources. */
public final class LayoutIds {
    public static final int discoverBenefitWeb = R.layout.discover_benefit_web;
    public static final int expenseDetail = R.layout.fragment_expense_detail;
    public static final int expenseList = R.layout.fragment_add_expense_balance_selector;
}
