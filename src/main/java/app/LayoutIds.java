package app;

import com.garveno.daldevel.android.R;

/** Layouts that the code names, bound to the app's resources. */
public final class LayoutIds {
    public static final int balanceRepartition = R.layout.fragment_balance_info;
    public static final int cardsToolbar = R.layout.fragment_payment_card_overview_info;
    public static final int employeeBenefit = R.layout.employee_benefit;
    public static final int radioRow = R.layout.radio_row;
    public static final int recomputeSelector = R.layout.fragment_recompute_action;
}
