/*
 * Exposes view and other R.id identifiers in two forms. A block of public, non-final fields holds
 * literal numbers that are not linked to R. The final fields copy R.id entries, all under the same
 * name except two container aliases. R.id values form one namespace that is separate from
 * R.layout, so a name shared with LayoutResIds still yields a different number here.
 */
package app.resources;

import com.garveno.daldevel.android.R;

/**
 * The class is abstract and every member is static, so it is never instantiated and its fields are
 * read directly through the class.
 */
public abstract class ViewIds {
    /**
     * There are one hundred and nine literal fields, and they are not sorted. Three ascending runs
     * of ids are interleaved, so search by value rather than relying on position. Because they are
     * non-final, any class can overwrite one and every later reader sees the new number.
     */
    public static int view_7f0a010b = 2131362059;
    public static int view_7f0a0737 = 2131363639;
    public static int view_7f0a0129 = 2131362089;
    public static int view_7f0a0738 = 2131363640;
    public static int view_7f0a012b = 2131362091;
    public static int view_7f0a0739 = 2131363641;
    public static int view_7f0a0187 = 2131362183;
    public static int view_7f0a079a = 2131363738;
    public static int view_7f0a01da = 2131362266;
    public static int view_7f0a07d2 = 2131363794;
    public static int view_7f0a01eb = 2131362283;
    public static int view_7f0a07d3 = 2131363795;
    public static int view_7f0a01ec = 2131362284;
    public static int view_7f0a07d5 = 2131363797;
    public static int view_7f0a020a = 2131362314;
    public static int view_7f0a07dd = 2131363805;
    public static int view_7f0a0214 = 2131362324;
    public static int view_7f0a07de = 2131363806;
    public static int view_7f0a0215 = 2131362325;
    public static int view_7f0a07e3 = 2131363811;
    public static int view_7f0a021c = 2131362332;
    public static int view_7f0a07f3 = 2131363827;
    public static int view_7f0a021e = 2131362334;
    public static int view_7f0a07f6 = 2131363830;
    public static int view_7f0a021f = 2131362335;
    public static int view_7f0a07fe = 2131363838;
    public static int view_7f0a0220 = 2131362336;
    public static int view_7f0a07ff = 2131363839;
    public static int view_7f0a0225 = 2131362341;
    public static int view_7f0a0801 = 2131363841;
    public static int view_7f0a0232 = 2131362354;
    public static int view_7f0a0816 = 2131363862;
    public static int view_7f0a02b6 = 2131362486;
    public static int view_7f0a0817 = 2131363863;
    public static int view_7f0a02d7 = 2131362519;
    public static int view_7f0a0835 = 2131363893;
    public static int view_7f0a02da = 2131362522;
    public static int view_7f0a0839 = 2131363897;
    public static int view_7f0a02db = 2131362523;
    public static int view_7f0a083a = 2131363898;
    public static int view_7f0a02dc = 2131362524;
    public static int view_7f0a083b = 2131363899;
    public static int view_7f0a02e0 = 2131362528;
    public static int view_7f0a083c = 2131363900;
    public static int view_7f0a02ec = 2131362540;
    public static int view_7f0a083d = 2131363901;
    public static int view_7f0a02ee = 2131362542;
    public static int view_7f0a083e = 2131363902;
    public static int view_7f0a02f3 = 2131362547;
    public static int view_7f0a0847 = 2131363911;
    public static int view_7f0a02f4 = 2131362548;
    public static int view_7f0a0848 = 2131363912;
    /**
     * A third interleaved run of lower ids begins here, alongside the two runs above.
     */
    public static int view_7f0a0081 = 2131361921;
    public static int view_7f0a02f5 = 2131362549;
    public static int view_7f0a0849 = 2131363913;
    public static int view_7f0a008b = 2131361931;
    public static int view_7f0a02f7 = 2131362551;
    public static int view_7f0a084a = 2131363914;
    public static int view_7f0a008c = 2131361932;
    public static int view_7f0a0300 = 2131362560;
    public static int view_7f0a084d = 2131363917;
    public static int view_7f0a0098 = 2131361944;
    public static int view_7f0a0301 = 2131362561;
    public static int view_7f0a0878 = 2131363960;
    public static int view_7f0a0099 = 2131361945;
    public static int view_7f0a0381 = 2131362689;
    public static int view_7f0a087b = 2131363963;
    public static int view_7f0a009a = 2131361946;
    public static int view_7f0a03aa = 2131362730;
    public static int view_7f0a00a6 = 2131361958;
    public static int view_7f0a03cb = 2131362763;
    public static int view_7f0a00a9 = 2131361961;
    public static int view_7f0a03cc = 2131362764;
    public static int view_7f0a00aa = 2131361962;
    public static int view_7f0a043b = 2131362875;
    public static int view_7f0a00ab = 2131361963;
    public static int view_7f0a0443 = 2131362883;
    public static int view_7f0a00ac = 2131361964;
    public static int view_7f0a044b = 2131362891;
    public static int view_7f0a00ad = 2131361965;
    public static int view_7f0a0466 = 2131362918;
    public static int view_7f0a00ae = 2131361966;
    public static int view_7f0a04a3 = 2131362979;
    public static int view_7f0a00b0 = 2131361968;
    public static int view_7f0a04b8 = 2131363000;
    public static int view_7f0a00b3 = 2131361971;
    public static int view_7f0a04ba = 2131363002;
    public static int view_7f0a00b4 = 2131361972;
    public static int view_7f0a04bb = 2131363003;
    public static int view_7f0a00c1 = 2131361985;
    public static int view_7f0a04c4 = 2131363012;
    public static int view_7f0a00c2 = 2131361986;
    public static int view_7f0a04f1 = 2131363057;
    public static int view_7f0a00c3 = 2131361987;
    public static int view_7f0a0502 = 2131363074;
    public static int view_7f0a00c7 = 2131361991;
    public static int view_7f0a0508 = 2131363080;
    public static int view_7f0a00cd = 2131361997;
    public static int view_7f0a0550 = 2131363152;
    public static int view_7f0a00f4 = 2131362036;
    public static int view_7f0a0653 = 2131363411;
    public static int view_7f0a00f5 = 2131362037;
    public static int view_7f0a071d = 2131363613;
    public static int view_7f0a00f7 = 2131362039;
    public static int view_7f0a071e = 2131363614;
    public static int view_7f0a00f8 = 2131362040;
    public static int view_7f0a0722 = 2131363618;
    public static int view_7f0a010a = 2131362058;
    public static int view_7f0a0736 = 2131363638;

    /**
     * The final fields mirror R.id under identical names. The only exceptions are
     * subActionsContainer and subMenuContainer below. All of them follow R, so regenerating
     * resources keeps these in step, unlike the literal block.
     */
    public static final int EXIT_ITEM = R.id.EXIT_ITEM;
    /**
     * The action-prefixed ids come from R.id like the view ids. A lookup by one of them needs a
     * host that declares that exact id.
     */
    public static final int actionBlockedCardConfirmation = R.id.actionBlockedCardConfirmation;
    public static final int actionContainer = R.id.actionContainer;
    public static final int actionGotoActivateOnlinePayment = R.id.actionGotoActivateOnlinePayment;
    public static final int actionGotoAddPaymentMulti = R.id.actionGotoAddPaymentMulti;
    public static final int actionGotoBlockCardDialog = R.id.actionGotoBlockCardDialog;
    public static final int actionGotoFirstStep = R.id.actionGotoFirstStep;
    public static final int actionGotoSecondStep = R.id.actionGotoSecondStep;
    public static final int actionGotoThirdStep = R.id.actionGotoThirdStep;
    public static final int actionGotoCardTracking = R.id.actionGotoCardTracking;
    public static final int actionStartActivationCardFlow = R.id.actionStartActivationCardFlow;
    public static final int actionStartGooglePayAuthentication = R.id.actionStartGooglePayAuthentication;
    public static final int action_start_google_pay_activation = R.id.action_start_google_pay_activation;
    public static final int action_text = R.id.action_text;
    public static final int addressSection = R.id.addressSection;
    public static final int addressTitle = R.id.addressTitle;
    public static final int amountText = R.id.amountText;
    public static final int animationView = R.id.animationView;
    public static final int benefitTitle = R.id.benefitTitle;
    public static final int body_text = R.id.body_text;
    public static final int bottomLayout = R.id.bottomLayout;
    public static final int cancelButton = R.id.cancelButton;
    public static final int cardActivationDescription = R.id.cardActivationDescription;
    public static final int cardActivationTitle = R.id.cardActivationTitle;
    public static final int cardActivationToolbar = R.id.cardActivationToolbar;
    public static final int cardCongratulation = R.id.cardCongratulation;
    public static final int cardExpiryText = R.id.cardExpiryText;
    public static final int cardImage = R.id.cardImage;
    /**
     * cardLayout here is R.id.cardLayout, a different value from LayoutResIds.cardLayout, which
     * points at a layout. Passing this one where a layout id is expected would not inflate the
     * single card viewer.
     */
    public static final int cardLayout = R.id.cardLayout;
    /**
     * cardView and card_view are distinct R.id entries. The same holds for headerText and
     * header_text, hintText and hint_text, labelText and label_text, titleText and title_text, and
     * scrollContainer and scroll_container. A view tagged with one will not be found by the other,
     * so use the form the layout declares.
     */
    public static final int cardView = R.id.cardView;
    public static final int card_container = R.id.card_container;
    public static final int card_view = R.id.card_view;
    public static final int chargeImage = R.id.chargeImage;
    public static final int contentLayout = R.id.contentLayout;
    public static final int customAddingView = R.id.customAddingView;
    public static final int cvvSection = R.id.cvvSection;
    public static final int dateText = R.id.dateText;
    public static final int defaultAction = R.id.defaultAction;
    public static final int descriptionText = R.id.descriptionText;
    public static final int detailsDescription = R.id.detailsDescription;
    public static final int detailsSection = R.id.detailsSection;
    public static final int detailsTitle = R.id.detailsTitle;
    public static final int errorText = R.id.errorText;
    public static final int expenseListSubtitle = R.id.expenseListSubtitle;
    public static final int expenseListTitle = R.id.expenseListTitle;
    public static final int expenseRecycler = R.id.expenseRecycler;
    public static final int expiryDateSection = R.id.expiryDateSection;
    public static final int feesSection = R.id.feesSection;
    public static final int firstDescription = R.id.firstDescription;
    public static final int firstInputSection = R.id.firstInputSection;
    public static final int first_card = R.id.first_card;
    public static final int footerLayout = R.id.footerLayout;
    public static final int footer_text = R.id.footer_text;
    /**
     * Two containers are declared here and aliased at the end of the class. Any lookup through
     * either name resolves to the same view.
     */
    public static final int fragmentContainerOne = R.id.fragmentContainerOne;
    public static final int fragmentContainerTwo = R.id.fragmentContainerTwo;
    /**
     * fragment_online_payment_activation_congratulations also names a layout in LayoutResIds, but
     * this field is its R.id value. R.layout and R.id entries have different numbers, so the two
     * fields are not interchangeable.
     */
    public static final int fragment_online_payment_activation_congratulations = R.id.fragment_online_payment_activation_congratulations;
    public static final int fragment_online_payment_activation_form = R.id.fragment_online_payment_activation_form;
    public static final int fragment_online_payment_activation_result = R.id.fragment_online_payment_activation_result;
    public static final int gotoCardBlocked = R.id.gotoCardBlocked;
    public static final int headerLayout = R.id.headerLayout;
    public static final int headerText = R.id.headerText;
    public static final int header_divider = R.id.header_divider;
    public static final int header_text = R.id.header_text;
    public static final int hintText = R.id.hintText;
    public static final int hint_text = R.id.hint_text;
    /**
     * Like every R.id value, iconView and the other ids may be declared in several layouts.
     * findViewById searches only the subtree it is called on, so the view returned depends on the
     * root used, not on this class.
     */
    public static final int iconFour = R.id.iconFour;
    public static final int iconView = R.id.iconView;
    public static final int infoButton = R.id.infoButton;
    public static final int infoText = R.id.infoText;
    public static final int infoTitle = R.id.infoTitle;
    public static final int labelText = R.id.labelText;
    public static final int label_text = R.id.label_text;
    public static final int loadingView = R.id.loadingView;
    public static final int passwordLayout = R.id.passwordLayout;
    public static final int paymentContract = R.id.paymentContract;
    public static final int primaryCard = R.id.primaryCard;
    /**
     * The three progress bar ids are declared alphabetically as one, three, two. Match them by
     * name when wiring steps in order.
     */
    public static final int progress_bar_one = R.id.progress_bar_one;
    public static final int progress_bar_three = R.id.progress_bar_three;
    public static final int progress_bar_two = R.id.progress_bar_two;
    public static final int scrollContainer = R.id.scrollContainer;
    public static final int scrollView = R.id.scrollView;
    public static final int scroll_container = R.id.scroll_container;
    public static final int secondDescription = R.id.secondDescription;
    public static final int second_card = R.id.second_card;
    public static final int secondaryCard = R.id.secondaryCard;
    public static final int section_layout = R.id.section_layout;
    public static final int separator = R.id.separator;
    public static final int spacer = R.id.spacer;
    public static final int statusText = R.id.statusText;
    public static final int step_text = R.id.step_text;
    public static final int stepper = R.id.stepper;
    /**
     * subActionsContainer and subMenuContainer are aliases of fragmentContainerOne and
     * fragmentContainerTwo. A transaction or lookup using either name targets the same container
     * as the other name.
     */
    public static final int subActionsContainer = R.id.fragmentContainerOne;
    public static final int subMenuContainer = R.id.fragmentContainerTwo;
    public static final int subtitleText = R.id.subtitleText;
    public static final int termsSection = R.id.termsSection;
    public static final int thirdDescription = R.id.thirdDescription;
    public static final int titleText = R.id.titleText;
    public static final int titleView = R.id.titleView;
    public static final int title_text = R.id.title_text;
    public static final int toolbar = R.id.toolbar;
    /**
     * transactionAmount and transactionAmountText are separate ids, so code that updates one does
     * not affect a view tagged with the other.
     */
    public static final int transactionAmount = R.id.transactionAmount;
    public static final int transactionAmountText = R.id.transactionAmountText;
    public static final int transactionStartDateText = R.id.transactionStartDateText;
    public static final int valueText = R.id.valueText;
    /**
     * The four verificationCode ids are independent R.id entries. Each must be looked up
     * separately.
     */
    public static final int verificationCodeContainer = R.id.verificationCodeContainer;
    public static final int verificationCodeInput = R.id.verificationCodeInput;
    public static final int verificationCodeResendButton = R.id.verificationCodeResendButton;
    public static final int verificationCodeSubtitle = R.id.verificationCodeSubtitle;
    public static final int viewPager = R.id.viewPager;
}
