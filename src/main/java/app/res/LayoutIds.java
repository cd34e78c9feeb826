/*
 * Each constant copies an R.layout id. Some names differ from their layout, such as ITEM_SPACER
 * holding fragment_on_boarding_data, so go by the right-hand side.
 */
package app.res;

import com.garveno.daldevel.android.R;

/** Layouts that the code names, bound to the app's resources. */
public final class LayoutIds {
    public static final int ADD_PAYMENT_METHODS = R.layout.add_payment_methods;
    public static final int BALANCE_SELECTOR = R.layout.item_expense_benefit_selector;
    public static final int BASE = R.layout.base;
    public static final int DETAILS = R.layout.details;
    public static final int EDIT_FORM = R.layout.fragment_add_expense_information;
    public static final int ITEM_SPACER = R.layout.fragment_on_boarding_data;
    public static final int fragment_pdf = R.layout.fragment_pdf;
    public static final int item_document = R.layout.item_document;
    public static final int transactionDetail = R.layout.fragment_transaction_detail;
}
