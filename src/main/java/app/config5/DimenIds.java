/*
 * Gathers integer ids in one place: fifty numbered fields whose values repeat the numbers in their
 * names, then twenty-two final names that each alias a layout from the R class. It holds no logic;
 * callers read the fields directly, and being abstract it cannot be instantiated itself.
 */
package app.config5;

import com.garveno.daldevel.android.R;

public abstract class DimenIds {
    /**
     * These numbered fields are public, static and not final, so they are not compile-time
     * constants: every read fetches the current value, and an assignment anywhere changes it for
     * all readers.
     */
    public static int id_2131558634 = 2131558634;
    public static int id_2131558635 = 2131558635;
    public static int id_2131558639 = 2131558639;
    public static int id_2131558649 = 2131558649;
    public static int id_2131558650 = 2131558650;
    public static int id_2131558651 = 2131558651;
    public static int id_2131558652 = 2131558652;
    public static int id_2131558653 = 2131558653;
    public static int id_2131558654 = 2131558654;
    public static int id_2131558656 = 2131558656;
    public static int id_2131558661 = 2131558661;
    public static int id_2131558663 = 2131558663;
    public static int id_2131558672 = 2131558672;
    public static int id_2131558674 = 2131558674;
    public static int id_2131558675 = 2131558675;
    public static int id_2131558679 = 2131558679;
    public static int id_2131558680 = 2131558680;
    public static int id_2131558687 = 2131558687;
    public static int id_2131558695 = 2131558695;
    public static int id_2131558696 = 2131558696;
    public static int id_2131558697 = 2131558697;
    public static int id_2131558698 = 2131558698;
    public static int id_2131558703 = 2131558703;
    public static int id_2131558705 = 2131558705;
    /**
     * Values drop back below the ones above here; the list follows no numeric order, so find an id
     * by its name, not by its position.
     */
    public static int id_2131558442 = 2131558442;
    public static int id_2131558443 = 2131558443;
    public static int id_2131558444 = 2131558444;
    public static int id_2131558445 = 2131558445;
    public static int id_2131558504 = 2131558504;
    public static int id_2131558550 = 2131558550;
    public static int id_2131558578 = 2131558578;
    public static int id_2131558579 = 2131558579;
    public static int id_2131558580 = 2131558580;
    public static int id_2131558592 = 2131558592;
    public static int id_2131558593 = 2131558593;
    public static int id_2131558594 = 2131558594;
    public static int id_2131558595 = 2131558595;
    public static int id_2131558599 = 2131558599;
    public static int id_2131558603 = 2131558603;
    public static int id_2131558605 = 2131558605;
    public static int id_2131558606 = 2131558606;
    public static int id_2131558610 = 2131558610;
    public static int id_2131558612 = 2131558612;
    public static int id_2131558613 = 2131558613;
    public static int id_2131558614 = 2131558614;
    public static int id_2131558617 = 2131558617;
    public static int id_2131558618 = 2131558618;
    public static int id_2131558623 = 2131558623;
    public static int id_2131558624 = 2131558624;
    public static int id_2131558633 = 2131558633;

    /**
     * Each final name below aliases one R.layout entry, and several differ from their layout file
     * name, for example actionItem resolves to fragment_info_bsi and form to fragment_welcome, so
     * check the target before reusing a name.
     */
    public static final int actionItem = R.layout.fragment_info_bsi;
    public static final int activityOnBoardingNew = R.layout.activity_on_boarding_new;
    public static final int authForm = R.layout.fragment_signin_card_password;
    public static final int bsiItem = R.layout.item_bsi;
    /**
     * cardGridLayout and employeeBenefitLayout resolve to two different layouts,
     * item_employee_benefit_skeleton and item_employee_benefit.
     */
    public static final int cardGridLayout = R.layout.item_employee_benefit_skeleton;
    /**
     * cardItemLayout resolves to item_bsi_time_selection, a different layout from the one bsiItem
     * uses.
     */
    public static final int cardItemLayout = R.layout.item_bsi_time_selection;
    public static final int challenge = R.layout.fragment_challenge;
    public static final int congratulationActivation = R.layout.fragment_congratulation_activation;
    public static final int definePassword = R.layout.fragment_define_password;
    public static final int employeeBenefitLayout = R.layout.item_employee_benefit;
    public static final int externalServiceDescriptionLayout = R.layout.fragment_external_service_description;
    public static final int externalServiceWebViewLayout = R.layout.fragment_external_service_web_view;
    public static final int form = R.layout.fragment_welcome;
    public static final int item = R.layout.fragment_challenge_list;
    public static final int layoutHomeFragment = R.layout.fragment_home;
    public static final int layoutItem = R.layout.item_external_benefit;
    public static final int layoutPartnerItem = R.layout.item_partner_grid;
    public static final int listScreenLayout = R.layout.fragment_partners;
    public static final int partnerListItem = R.layout.item_partner_horizontal;
    public static final int partnerSheetLayout = R.layout.fragment_partner_detail_bottom_sheet;
    public static final int stepperLayout = R.layout.fragment_on_boarding_main;
    /**
     * toolbarForm and authForm both point at password fragments, but different ones:
     * fragment_daldevel_service_password here and fragment_signin_card_password above.
     */
    public static final int toolbarForm = R.layout.fragment_daldevel_service_password;
}
