package res;

import com.garveno.daldevel.android.R;

/** Layouts that the code names, bound to the app's resources. */
public final class LayoutIds {
    public static final int actionButtons = R.layout.action_buttons;
    public static final int cardDetails = R.layout.card_details;
    public static final int cardItem2 = R.layout.card_item2;
    public static final int cardList = R.layout.fragment_bsi_time_selection;
    public static final int dateLabel = R.layout.date_label;
    public static final int expenseCategoryItem = R.layout.expense_category_item;
    public static final int formToolbar = R.layout.form_toolbar;
    public static final int linearPanels = R.layout.linear_panels;
    public static final int loading = R.layout.loading;
    public static final int onboarding = R.layout.onboarding;
    public static final int plain = R.layout.plain;
    public static final int quaviRioItem = R.layout.quavi_rio_item;
    public static final int registrationNumber = R.layout.fragment_signup_registration_number;
    public static final int stepper = R.layout.fragment_add_expense_congratulation;
    public static final int summary = R.layout.summary;
    public static final int summaryCard = R.layout.summary_card;
    public static final int toolbarRecycler = R.layout.toolbar_recycler;
    public static final int userAccount = R.layout.fragment_card_user_account;
    public static final int walletOrder = R.layout.wallet_order;
}
