/*
 * Maps names to layout ids for activities, fragments and view holders. Many fields keep the layout
 * file's name, and others give a short alias. Some aliases point to the same layout as a
 * file-named field, so the pair hold one id.
 */
package resources;

import com.garveno.daldevel.android.R;

/** Layouts that the code names, bound to the app's resources. */
public final class LayoutIds {
    public static final int activityChallenge = R.layout.activity_challenge;
    public static final int activityDebt = R.layout.activity_debt;
    public static final int activity_ad = R.layout.activity_ad;
    public static final int activity_cgv = R.layout.activity_cgv;
    public static final int activity_payment_adding_card = R.layout.activity_payment_adding_card;
    /**
     * adminToken and fragment_admin_token_manager hold the same id.
     */
    public static final int adminToken = R.layout.fragment_admin_token_manager;
    /**
     * animatedButton holds the same id as fragment_card_order_congratulations; it is that whole
     * fragment layout.
     */
    public static final int animatedButton = R.layout.fragment_card_order_congratulations;
    /**
     * cardForm holds the same id as fragment_card_order_verification.
     */
    public static final int cardForm = R.layout.fragment_card_order_verification;
    public static final int fragmentPersonalInformation = R.layout.fragment_personal_information;
    public static final int fragment_account_edit = R.layout.fragment_account_edit;
    public static final int fragment_account_edit_password_confirm = R.layout.fragment_account_edit_password_confirm;
    public static final int fragment_admin_token_manager = R.layout.fragment_admin_token_manager;
    public static final int fragment_card_order_congratulations = R.layout.fragment_card_order_congratulations;
    public static final int fragment_card_order_verification = R.layout.fragment_card_order_verification;
    public static final int fragment_design_proof = R.layout.fragment_design_proof;
    public static final int fragment_dev_settings = R.layout.fragment_dev_settings;
    public static final int fragment_my_address = R.layout.fragment_my_address;
    public static final int fragment_see_more = R.layout.fragment_see_more;
    public static final int googlePayAuth = R.layout.fragment_google_pay_authentication;
    /**
     * inputForm holds the same id as fragment_account_edit_password_confirm.
     */
    public static final int inputForm = R.layout.fragment_account_edit_password_confirm;
    /**
     * paymentCard points to fragment_notification_reminder, which no other field in this class
     * names.
     */
    public static final int paymentCard = R.layout.fragment_notification_reminder;
    public static final int view_container_promo_code = R.layout.view_container_promo_code;
    public static final int view_holder_badge_description = R.layout.view_holder_badge_description;
    /**
     * Both viewholder_ and view_holder_ prefixes occur because each field copies its file name
     * exactly.
     */
    public static final int viewholder_ad_title_view = R.layout.viewholder_ad_title_view;
    public static final int viewholder_map_view = R.layout.viewholder_map_view;
    public static final int viewholder_price_detail = R.layout.viewholder_price_detail;
    public static final int viewholder_time_slot_day = R.layout.viewholder_time_slot_day;
    public static final int viewholder_time_slot_view = R.layout.viewholder_time_slot_view;
    public static final int viewholder_title_view = R.layout.viewholder_title_view;
}
