/*
 * Maps names to R.id values for navigation actions and for views inside layouts. The ten action
 * fields come first. Every field name matches its id name, so a field can be found from the id
 * used in layout or navigation files.
 */
package res;

import com.garveno.daldevel.android.R;

/** View and action ids that the code names, bound to the app's resources. */
public final class ViewIds {
    /**
     * Action ids and view ids share the one R.id namespace, so no action can have the same name as
     * a view.
     */
    public static final int actionGeneralError = R.id.actionGeneralError;
    public static final int actionMyAddressToAccount = R.id.actionMyAddressToAccount;
    public static final int actionNoArgs = R.id.actionNoArgs;
    public static final int actionOtherRequest = R.id.actionOtherRequest;
    public static final int actionStartBenefitSelection = R.id.actionStartBenefitSelection;
    public static final int actionStartCardOrderCongratulations = R.id.actionStartCardOrderCongratulations;
    public static final int actionStartCategorySelection = R.id.actionStartCategorySelection;
    /**
     * resources.ViewIds.ACTION_START_EXPENSE_PROOF points to this same id, so both fields hold one
     * value.
     */
    public static final int actionStartExpenseProof = R.id.actionStartExpenseProof;
    public static final int actionStartNavigo = R.id.actionStartNavigo;
    public static final int actionSubscriptionExists = R.id.actionSubscriptionExists;
    public static final int animation = R.id.animation;
    public static final int benefitBarrier = R.id.benefitBarrier;
    public static final int benefitIcon = R.id.benefitIcon;
    public static final int benefitTitle = R.id.benefitTitle;
    public static final int benefitWebView = R.id.benefitWebView;
    public static final int cancelMenuItem = R.id.cancelMenuItem;
    public static final int card = R.id.card;
    public static final int cardView = R.id.cardView;
    public static final int closeItem = R.id.closeItem;
    public static final int content = R.id.content;
    public static final int dateLabelIcon = R.id.dateLabelIcon;
    public static final int deleteMenuItem = R.id.deleteMenuItem;
    public static final int divider = R.id.divider;
    public static final int done = R.id.done;
    public static final int hintText = R.id.hintText;
    public static final int icon = R.id.icon;
    public static final int label = R.id.label;
    /**
     * res.ResIds.loader also points to R.id.loader and holds the same value.
     */
    public static final int loader = R.id.loader;
    public static final int logo = R.id.logo;
    /**
     * recyclerView, closeItem, titleText and subtitleText also appear in resources.ViewIds with
     * the same R.id, so either class gives the same value.
     */
    public static final int recyclerView = R.id.recyclerView;
    public static final int refundDetailTitle = R.id.refundDetailTitle;
    public static final int rowContainer = R.id.rowContainer;
    public static final int rowIcon = R.id.rowIcon;
    public static final int rowSubtitle = R.id.rowSubtitle;
    public static final int rowTitle = R.id.rowTitle;
    public static final int spacer = R.id.spacer;
    /**
     * This is a view id. res.LayoutIds.stepper is a layout id for a different resource, so the two
     * can't stand in for each other.
     */
    public static final int stepper = R.id.stepper;
    public static final int subtitle = R.id.subtitle;
    public static final int subtitleText = R.id.subtitleText;
    public static final int subtitleView = R.id.subtitleView;
    public static final int titleText = R.id.titleText;
    public static final int titleView = R.id.titleView;
}
