/*
 * Gathers integer ids: twenty-two numbered mutable fields whose values repeat their names, then
 * fourteen final names aliasing resources from the R class. There is no logic; callers read the
 * fields directly.
 */
package app.config5;

import com.garveno.daldevel.android.R;

public abstract class LayoutIds {
    /**
     * Not final, so these are read at run time rather than inlined, and an assignment elsewhere
     * would change them for every caller.
     */
    public static int id_2131230943 = 2131230943;
    public static int id_2131230944 = 2131230944;
    public static int id_2131230945 = 2131230945;
    public static int id_2131230946 = 2131230946;
    public static int id_2131230947 = 2131230947;
    public static int id_2131230948 = 2131230948;
    /**
     * The numbered values are not contiguous; 2131230948 is followed directly by 2131231400.
     */
    public static int id_2131231400 = 2131231400;
    public static int id_2131231401 = 2131231401;
    public static int id_2131231456 = 2131231456;
    public static int id_2131231612 = 2131231612;
    public static int id_2131231633 = 2131231633;
    public static int id_2131231634 = 2131231634;
    public static int id_2131231635 = 2131231635;
    public static int id_2131231636 = 2131231636;
    public static int id_2131231637 = 2131231637;
    public static int id_2131231638 = 2131231638;
    public static int id_2131231710 = 2131231710;
    public static int id_2131231713 = 2131231713;
    public static int id_2131231797 = 2131231797;
    public static int id_2131231800 = 2131231800;
    public static int id_2131231811 = 2131231811;
    public static int id_2131231812 = 2131231812;

    /**
     * The aliases mix two resource kinds, seven from R.layout and seven from R.drawable, so hand
     * each only to an API expecting that kind; defaultBackground, for one, is a drawable, not a
     * layout.
     */
    public static final int accountVerification = R.layout.fragment_signup_card_pincode;
    public static final int bsiList = R.layout.fragment_bsi_item_list;
    public static final int defaultBackground = R.drawable.default_background;
    public static final int loginPinCode = R.layout.fragment_signin_card_pincode;
    public static final int negativeAmountBackground = R.drawable.negative_amount_background;
    public static final int noStatementEndIcon = R.drawable.no_statement_end_icon;
    public static final int noStatementIcon = R.drawable.no_statement_icon;
    public static final int optionList = R.layout.fragment_action_service_chooser;
    public static final int pieChartPager = R.layout.fragment_bsi_detail;
    public static final int signupConfirmation = R.layout.fragment_signup_confirmation;
    public static final int signupPersonalInfo = R.layout.fragment_signup_personal_info;
    public static final int statementIcon = R.drawable.statement_icon;
    public static final int waveDrawableEven = R.drawable.wave_drawable_even;
    public static final int waveDrawableOdd = R.drawable.wave_drawable_odd;
}
