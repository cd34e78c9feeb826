/*
 * Gathers view and navigation action ids from the app module's R.id class under fixed names, each
 * field holding the same int as the generated field it copies. R.id is a single namespace across
 * every layout and navigation graph, so an id name declared in several layouts has one value, and
 * each field here serves all of those layouts.
 */
package app;

import com.garveno.daldevel.android.R;

/** View and action ids that the code names, bound to the app's resources. */
public final class ViewIds {
    /**
     * The benefit screen's ids, from its coordinator, content layout and toolbar down to its
     * divider and its balance, detail, header, note and summary texts.
     */
    public static final int benefitBalanceText = R.id.benefitBalanceText;
    public static final int benefitContentLayout = R.id.benefitContentLayout;
    public static final int benefitCoordinator = R.id.benefitCoordinator;
    public static final int benefitDetailText = R.id.benefitDetailText;
    public static final int benefitDivider = R.id.benefitDivider;
    public static final int benefitHeaderText = R.id.benefitHeaderText;
    public static final int benefitNoteText = R.id.benefitNoteText;
    public static final int benefitSummaryText = R.id.benefitSummaryText;
    public static final int benefitToolbar = R.id.benefitToolbar;
    /**
     * The two views of a radio row: its button and its title.
     */
    public static final int radioRowButton = R.id.radioRowButton;
    public static final int radioRowTitle = R.id.radioRowTitle;
    /**
     * Recurring and simple expenses each use the same trio of ids: a title, a description and an
     * icon.
     */
    public static final int recurringExpenseDescription = R.id.recurringExpenseDescription;
    public static final int recurringExpenseIcon = R.id.recurringExpenseIcon;
    public static final int recurringExpenseTitle = R.id.recurringExpenseTitle;
    public static final int simpleExpenseDescription = R.id.simpleExpenseDescription;
    public static final int simpleExpenseIcon = R.id.simpleExpenseIcon;
    public static final int simpleExpenseTitle = R.id.simpleExpenseTitle;
    /**
     * The summary views: four cards ranked primary to quaternary, and the texts for amount,
     * balance, count, date, footer, note, status, title, total and value.
     */
    public static final int summaryAmountText = R.id.summaryAmountText;
    public static final int summaryBalanceText = R.id.summaryBalanceText;
    public static final int summaryCardPrimary = R.id.summaryCardPrimary;
    public static final int summaryCardQuaternary = R.id.summaryCardQuaternary;
    public static final int summaryCardSecondary = R.id.summaryCardSecondary;
    public static final int summaryCardTertiary = R.id.summaryCardTertiary;
    public static final int summaryCountText = R.id.summaryCountText;
    public static final int summaryDateText = R.id.summaryDateText;
    public static final int summaryFooterText = R.id.summaryFooterText;
    public static final int summaryNoteText = R.id.summaryNoteText;
    public static final int summaryStatusText = R.id.summaryStatusText;
    public static final int summaryTitleText = R.id.summaryTitleText;
    public static final int summaryTotalText = R.id.summaryTotalText;
    public static final int summaryValueText = R.id.summaryValueText;
}
