package customviewlayouts;

import com.garveno.daldevel.android.R;

/** View and action ids that the code names, bound to the app's resources. */
public final class CustomViewLayoutIds {
    public static final int ACTIVITY_PLACE_AUTOCOMPLETE = R.id.ACTIVITY_PLACE_AUTOCOMPLETE;
    public static final int ALERT_DIALOG_CUSTOM = R.id.ALERT_DIALOG_CUSTOM;
    public static final int CUSTOM_ADDING_PAYMENT_METHODS = R.id.CUSTOM_ADDING_PAYMENT_METHODS;
    public static final int CUSTOM_AUTOCOMPLETE_RESULTS_ACTIVITY = R.id.CUSTOM_AUTOCOMPLETE_RESULTS_ACTIVITY;
    public static final int CUSTOM_AUTOCOMPLETE_RESULTS_COUNTRY_CHOICE_DIALOG = R.id.CUSTOM_AUTOCOMPLETE_RESULTS_COUNTRY_CHOICE_DIALOG;
    public static final int CUSTOM_AUTOCOMPLETE_RESULTS_HOLDER = R.id.CUSTOM_AUTOCOMPLETE_RESULTS_HOLDER;
    public static final int CUSTOM_BALANCE_REPARTITION_VIEW = R.id.CUSTOM_BALANCE_REPARTITION_VIEW;
    public static final int CUSTOM_GARVENO_LOADER = R.id.CUSTOM_GARVENO_LOADER;
    public static final int CUSTOM_INPUT_CODER_INPUT = R.id.CUSTOM_INPUT_CODER_INPUT;
    public static final int CUSTOM_INPUT_CODER_VIEW = R.id.CUSTOM_INPUT_CODER_VIEW;
    public static final int CUSTOM_ITEM_SELECTION_LIST_VIEWHOLDER = R.id.CUSTOM_ITEM_SELECTION_LIST_VIEWHOLDER;
    public static final int CUSTOM_LOADING_BUTTON = R.id.CUSTOM_LOADING_BUTTON;
    public static final int CUSTOM_NOTIFICATION_VIEW = R.id.CUSTOM_NOTIFICATION_VIEW;
    public static final int CUSTOM_PIN = R.id.CUSTOM_PIN;
    public static final int CUSTOM_VERTICAL_STEPPER_VIEW = R.id.CUSTOM_VERTICAL_STEPPER_VIEW;
    public static final int EMPTY_STATE_ICON_TEXT_BUTTON = R.id.EMPTY_STATE_ICON_TEXT_BUTTON;
    public static final int FRAGMENT_ADDING_PAYMENT_METHOD_CARD = R.id.FRAGMENT_ADDING_PAYMENT_METHOD_CARD;
    public static final int FRAGMENT_ADDING_PAYMENT_METHOD_IBAN = R.id.FRAGMENT_ADDING_PAYMENT_METHOD_IBAN;
    public static final int FRAGMENT_WEB_BASE = R.id.FRAGMENT_WEB_BASE;
    public static final int ITEM_VERTICAL_STEP = R.id.ITEM_VERTICAL_STEP;
    public static final int VIEWHOLDER_LIST_SEPARATOR = R.id.VIEWHOLDER_LIST_SEPARATOR;
    public static final int VIEWHOLDER_LOADER_ENDLIST = R.id.VIEWHOLDER_LOADER_ENDLIST;
    public static final int VIEW_HOLDER_LIST_TITLE = R.id.VIEW_HOLDER_LIST_TITLE;
    public static final int VIEW_HOLDER_MONTH_ITEM = R.id.VIEW_HOLDER_MONTH_ITEM;
}
