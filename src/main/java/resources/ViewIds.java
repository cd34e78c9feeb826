/*
 * Maps names to R.id values for navigation actions, menu items and views. Fields share their id's
 * name, except ACTION_START_EXPENSE_PROOF, which points to actionStartExpenseProof. Upper-case
 * fields such as ACCOUNT and TITLE point to ids that are themselves upper case.
 */
package resources;

import com.garveno.daldevel.android.R;

/** View and action ids that the code names, bound to the app's resources. */
public final class ViewIds {
    public static final int ACCOUNT = R.id.ACCOUNT;
    /**
     * Same id as res.ViewIds.actionStartExpenseProof, so either field works where that action is
     * needed.
     */
    public static final int ACTION_START_EXPENSE_PROOF = R.id.actionStartExpenseProof;
    public static final int EMPTY_PROOF = R.id.EMPTY_PROOF;
    public static final int MENU_ITEM = R.id.MENU_ITEM;
    public static final int REORDER_CONFIRMATION = R.id.REORDER_CONFIRMATION;
    public static final int REORDER_UPDATE = R.id.REORDER_UPDATE;
    public static final int TITLE = R.id.TITLE;
    /**
     * The action ids mix camel case with action_close in snake case. Each reference must match the
     * id's spelling in the resource files, or it won't compile.
     */
    public static final int actionCongratulations = R.id.actionCongratulations;
    public static final int actionFirstOption = R.id.actionFirstOption;
    public static final int actionGoToOnboardingHow = R.id.actionGoToOnboardingHow;
    public static final int actionSecondOption = R.id.actionSecondOption;
    public static final int action_close = R.id.action_close;
    public static final int animationView = R.id.animationView;
    public static final int appBarLayout = R.id.appBarLayout;
    public static final int blurView = R.id.blurView;
    /**
     * closeItem matches the res.ViewIds field of the same name and holds the same id.
     */
    public static final int closeItem = R.id.closeItem;
    public static final int collapsingToolbarLayout = R.id.collapsingToolbarLayout;
    public static final int descriptionText = R.id.descriptionText;
    public static final int detailsContainer = R.id.detailsContainer;
    public static final int expiryLabel = R.id.expiryLabel;
    /**
     * Numbered views run to fourth only for ConstraintLayout; card views stop at second and text
     * views at third.
     */
    public static final int firstCardView = R.id.firstCardView;
    public static final int firstConstraintLayout = R.id.firstConstraintLayout;
    public static final int firstLinearLayout = R.id.firstLinearLayout;
    public static final int firstTextView = R.id.firstTextView;
    public static final int footerContainer = R.id.footerContainer;
    public static final int fourthConstraintLayout = R.id.fourthConstraintLayout;
    public static final int headerContainer = R.id.headerContainer;
    public static final int headlineText = R.id.headlineText;
    public static final int imageView = R.id.imageView;
    /**
     * recyclerView, titleText and subtitleText hold the same ids as their namesakes in
     * res.ViewIds.
     */
    public static final int recyclerView = R.id.recyclerView;
    public static final int scrollView = R.id.scrollView;
    public static final int secondCardView = R.id.secondCardView;
    public static final int secondConstraintLayout = R.id.secondConstraintLayout;
    public static final int secondLinearLayout = R.id.secondLinearLayout;
    public static final int secondTextView = R.id.secondTextView;
    public static final int space = R.id.space;
    public static final int statusText = R.id.statusText;
    public static final int subtitleText = R.id.subtitleText;
    public static final int thirdConstraintLayout = R.id.thirdConstraintLayout;
    public static final int thirdTextView = R.id.thirdTextView;
    public static final int titleLabel = R.id.titleLabel;
    public static final int titleText = R.id.titleText;
    public static final int tokenContainer = R.id.tokenContainer;
    public static final int tokenScrollView = R.id.tokenScrollView;
    public static final int toolbar = R.id.toolbar;
    public static final int transactionDetail = R.id.transactionDetail;
    public static final int valueText = R.id.valueText;
}
