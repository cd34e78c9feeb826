/*
 * Maps names to layout resource ids. A first block of public, reassignable fields holds literal
 * numbers. The final fields read R.layout, and several are aliases, so one layout can be reached
 * under a descriptive name and under its resource name. Repointing an alias changes every caller
 * of that alias but leaves callers of the resource-named field unchanged.
 */
package app.resources;

import com.garveno.daldevel.android.R;

public abstract class LayoutResIds {
    /**
     * These are plain int literals rather than R references. Because they are public and
     * non-final, any class can overwrite them, and nothing here keeps them in step with R.layout.
     */
    public static int layout_7f0d008e = 2131558542;
    public static int layout_7f0d00a6 = 2131558566;
    public static int layout_7f0d00b0 = 2131558576;
    public static int layout_7f0d00b1 = 2131558577;
    public static int layout_7f0d00b5 = 2131558581;
    public static int layout_7f0d00b6 = 2131558582;
    public static int layout_7f0d00b7 = 2131558583;
    public static int layout_7f0d00ba = 2131558586;
    public static int layout_7f0d00bd = 2131558589;
    public static int layout_7f0d00be = 2131558590;
    public static int layout_7f0d00bf = 2131558591;
    public static int layout_7f0d00d0 = 2131558608;
    public static int layout_7f0d00d1 = 2131558609;
    public static int layout_7f0d00db = 2131558619;
    public static int layout_7f0d00e7 = 2131558631;
    public static int layout_7f0d00e8 = 2131558632;
    public static int layout_7f0d00f0 = 2131558640;
    public static int layout_7f0d00f1 = 2131558641;
    public static int layout_7f0d00f2 = 2131558642;
    public static int layout_7f0d00ff = 2131558655;
    public static int layout_7f0d0101 = 2131558657;
    public static int layout_7f0d0106 = 2131558662;

    /**
     * The camelCase aliases are not named after the layout they load. actionLayout is the terms
     * sworn statement bottom sheet, dialogButtons is the card congratulation layout and
     * fragmentVerificationCode is the card confirmation layout. Check the R.layout target, not the
     * alias name, before reusing one.
     */
    public static final int actionLayout = R.layout.fragment_terms_sworn_statement_bottom_sheet;
    /**
     * addPaymentMethod and fragment_add_multi_payment_method hold the same id, as do blockCard and
     * its snake_case twin. Comparing either one with a layout id gives the same result.
     */
    public static final int addPaymentMethod = R.layout.fragment_add_multi_payment_method;
    public static final int blockCard = R.layout.fragment_block_daldevel_card;
    public static final int blockCardDialog = R.layout.block_card_dialog;
    /**
     * cardDetail resolves to the card sub-actions layout and cardLayout to the single card viewer.
     * Each is also exposed below under its resource name.
     */
    public static final int cardDetail = R.layout.fragment_card_sub_actions;
    public static final int cardLayout = R.layout.fragment_single_card_viewer;
    public static final int dialogButtons = R.layout.fragment_card_congratulation;
    public static final int fragmentVerificationCode = R.layout.fragment_card_confirmation;
    /**
     * From here the snake_case fields mirror R.layout one to one under identical names, until the
     * aliases at the end.
     */
    public static final int fragment_add_multi_payment_method = R.layout.fragment_add_multi_payment_method;
    public static final int fragment_block_daldevel_card = R.layout.fragment_block_daldevel_card;
    public static final int fragment_blocked_daldevel_card = R.layout.fragment_blocked_daldevel_card;
    public static final int fragment_card_activation_form = R.layout.fragment_card_activation_form;
    public static final int fragment_card_confirmation = R.layout.fragment_card_confirmation;
    public static final int fragment_card_congratulation = R.layout.fragment_card_congratulation;
    public static final int fragment_card_management = R.layout.fragment_card_management;
    public static final int fragment_card_sub_actions = R.layout.fragment_card_sub_actions;
    public static final int fragment_card_sub_menu = R.layout.fragment_card_sub_menu;
    public static final int fragment_card_tracking_detail = R.layout.fragment_card_tracking_detail;
    public static final int fragment_daldevel_card_payment_method = R.layout.fragment_daldevel_card_payment_method;
    public static final int fragment_google_pay_activation = R.layout.fragment_google_pay_activation;
    public static final int fragment_google_pay_authentication = R.layout.fragment_google_pay_authentication;
    public static final int fragment_notification_reminder = R.layout.fragment_notification_reminder;
    public static final int fragment_online_payment_activation = R.layout.fragment_online_payment_activation;
    public static final int fragment_online_payment_activation_congratulations = R.layout.fragment_online_payment_activation_congratulations;
    public static final int fragment_pin_authentication = R.layout.fragment_pin_authentication;
    public static final int fragment_pin_form = R.layout.fragment_pin_form;
    public static final int fragment_pin_view = R.layout.fragment_pin_view;
    public static final int fragment_single_card_viewer = R.layout.fragment_single_card_viewer;
    public static final int fragment_terms_sworn_statement_bottom_sheet = R.layout.fragment_terms_sworn_statement_bottom_sheet;
    /**
     * This field's name differs from its layout's. It loads the same activation layout as the
     * resource-named field above.
     */
    public static final int google_pay_activation = R.layout.fragment_google_pay_activation;
    /**
     * mainPager is the card management layout, screenLayout the card payment method layout,
     * summaryCards the card sub-menu and tracking_card_on_boarding the card tracking detail
     * layout. Each duplicates a resource-named field above.
     */
    public static final int mainPager = R.layout.fragment_card_management;
    public static final int screenLayout = R.layout.fragment_daldevel_card_payment_method;
    public static final int summaryCards = R.layout.fragment_card_sub_menu;
    public static final int tracking_card_on_boarding = R.layout.fragment_card_tracking_detail;
}
