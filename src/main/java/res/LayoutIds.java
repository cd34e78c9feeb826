/*
 * Maps readable names to layout resource ids. Most names differ from the layout file they point
 * to, so the right-hand side, not the field name, decides which layout is used.
 */
package res;

import com.garveno.daldevel.android.R;

/** Layouts that the code names, bound to the app's resources. */
public final class LayoutIds {
    /**
     * actionButtons points to the navigo error layout and cardDetails to the plain navigo layout,
     * two separate resources.
     */
    public static final int actionButtons = R.layout.fragment_add_expense_navigo_error;
    public static final int cardDetails = R.layout.fragment_add_expense_navigo;
    public static final int cardItem2 = R.layout.card_item2;
    public static final int cardList = R.layout.fragment_bsi_time_selection;
    public static final int dateLabel = R.layout.date_label;
    public static final int expenseCategoryItem = R.layout.item_expense_category_selector;
    public static final int formToolbar = R.layout.fragment_add_expense_price;
    public static final int linearPanels = R.layout.fragment_file_picker_photo_chooser;
    public static final int loading = R.layout.fragment_on_boarding_how;
    public static final int onboarding = R.layout.fragment_on_boarding_welcome;
    public static final int plain = R.layout.fragment_splashscreen;
    /**
     * expensePresetItem, cardItem2, dateLabel, summaryCard and walletOrder are the entries whose
     * names match their layout files.
     */
    public static final int expensePresetItem = R.layout.expense_preset_item;
    public static final int registrationNumber = R.layout.fragment_signup_registration_number;
    public static final int stepper = R.layout.fragment_add_expense_congratulation;
    /**
     * summary is the notification onboarding layout; summaryCard is an unrelated layout with its
     * own id.
     */
    public static final int summary = R.layout.fragment_on_boarding_notification;
    public static final int summaryCard = R.layout.summary_card;
    public static final int toolbarRecycler = R.layout.fragment_add_expense_category_selector;
    public static final int userAccount = R.layout.fragment_card_user_account;
    public static final int walletOrder = R.layout.wallet_order;
}
