/*
 * Gives layouts one constant each, named after its resource in upper case and copied from the
 * app's R.layout. Several point at the same resources as the role-named constants in
 * customview.CustomViewLayoutIds, so one layout can be reached under either name.
 */
package customviewlayouts;

import com.garveno.daldevel.android.R;

/** Layouts that the code names, bound to the app's resources. */
public final class CustomViewLayoutIds {
    public static final int ACTIVITY_PLACE_AUTOCOMPLETE = R.layout.activity_place_autocomplete;
    public static final int ALERT_DIALOG_CUSTOM = R.layout.alert_dialog_custom;
    public static final int CUSTOM_ADDING_PAYMENT_METHODS = R.layout.custom_adding_payment_methods;
    public static final int CUSTOM_AUTOCOMPLETE_RESULTS_ACTIVITY = R.layout.custom_autocomplete_results_activity;
    public static final int CUSTOM_AUTOCOMPLETE_RESULTS_COUNTRY_CHOICE_DIALOG = R.layout.custom_autocomplete_results_country_choice_dialog;
    public static final int CUSTOM_AUTOCOMPLETE_RESULTS_HOLDER = R.layout.custom_autocomplete_results_holder;
    public static final int CUSTOM_BALANCE_REPARTITION_VIEW = R.layout.custom_balance_repartition_view;
    /**
     * Same resource as FRAME_LAYOUT in customview.CustomViewLayoutIds.
     */
    public static final int CUSTOM_GARVENO_LOADER = R.layout.custom_garveno_loader;
    public static final int CUSTOM_INPUT_CODER_INPUT = R.layout.custom_input_coder_input;
    public static final int CUSTOM_INPUT_CODER_VIEW = R.layout.custom_input_coder_view;
    public static final int CUSTOM_ITEM_SELECTION_LIST_VIEWHOLDER = R.layout.custom_item_selection_list_viewholder;
    public static final int CUSTOM_LOADING_BUTTON = R.layout.custom_loading_button;
    public static final int CUSTOM_NOTIFICATION_VIEW = R.layout.custom_notification_view;
    public static final int CUSTOM_PIN = R.layout.custom_pin;
    /**
     * Same resource as view_vertical_stepper in customview.CustomViewLayoutIds; ITEM_VERTICAL_STEP
     * below likewise matches view_vertical_step.
     */
    public static final int CUSTOM_VERTICAL_STEPPER_VIEW = R.layout.custom_vertical_stepper_view;
    public static final int EMPTY_STATE_ICON_TEXT_BUTTON = R.layout.empty_state_icon_text_button;
    /**
     * Same resource as CARD_INPUT_LAYOUT there, and the IBAN entry below matches IBAN_FORM_LAYOUT.
     */
    public static final int FRAGMENT_ADDING_PAYMENT_METHOD_CARD = R.layout.fragment_adding_payment_method_card;
    public static final int FRAGMENT_ADDING_PAYMENT_METHOD_IBAN = R.layout.fragment_adding_payment_method_iban;
    public static final int FRAGMENT_WEB_BASE = R.layout.fragment_web_base;
    public static final int ITEM_VERTICAL_STEP = R.layout.item_vertical_step;
    public static final int VIEWHOLDER_LIST_SEPARATOR = R.layout.viewholder_list_separator;
    public static final int VIEWHOLDER_LOADER_ENDLIST = R.layout.viewholder_loader_endlist;
    public static final int VIEW_HOLDER_LIST_TITLE = R.layout.view_holder_list_title;
    public static final int VIEW_HOLDER_MONTH_ITEM = R.layout.view_holder_month_item;
}
