/*
 * Binds navigation action ids, view ids and a menu item id from the app's R.id into public static
 * final ints, so code in this package can name them without importing R. Each field only copies
 * one R.id value when the class is initialised, and the class has no behaviour. If a resource id
 * is removed or renamed, the matching field stops compiling.
 */
package ResIds;

import com.garveno.daldevel.android.R;

/** View and action ids that the code names, bound to the app's resources. */
public final class ViewIds {
    /**
     * Each field has the same name as its R.id entry, so searching for the resource name also
     * finds its binding here.
     */
    public static final int actionDefault = R.id.actionDefault;
    public static final int actionGoToOnboarding = R.id.actionGoToOnboarding;
    public static final int actionNavigoFormDefault = R.id.actionNavigoFormDefault;
    public static final int actionPriceSecondary = R.id.actionPriceSecondary;
    public static final int actionPriceTertiary = R.id.actionPriceTertiary;
    public static final int actionProofSecondary = R.id.actionProofSecondary;
    public static final int actionProofThird = R.id.actionProofThird;
    public static final int actionStartContinue = R.id.actionStartContinue;
    public static final int actionStartExpenseCongratulationFromNavigo = R.id.actionStartExpenseCongratulationFromNavigo;
    public static final int actionStartExpenseCongratulationFromPrice = R.id.actionStartExpenseCongratulationFromPrice;
    public static final int actionStartExpenseCongratulationFromProof = R.id.actionStartExpenseCongratulationFromProof;
    public static final int actionStartExpenseNavigoError = R.id.actionStartExpenseNavigoError;
    public static final int actionStartExpensePrice = R.id.actionStartExpensePrice;
    public static final int actionStartRecurringExpenseCreation = R.id.actionStartRecurringExpenseCreation;
    /**
     * These two snake_case names follow their resources' own spelling, unlike the camelCase action
     * ids around them, so renaming either side alone breaks the build.
     */
    public static final int action_balance_info_to_loader = R.id.action_balance_info_to_loader;
    public static final int action_start_recompute_preview = R.id.action_start_recompute_preview;
    public static final int alternateActionId = R.id.alternateActionId;
    public static final int debtOverviewLoader = R.id.debtOverviewLoader;
    public static final int defaultActionId = R.id.defaultActionId;
    public static final int defaultTheme = R.id.defaultTheme;
    public static final int loader = R.id.loader;
    public static final int month_picker = R.id.month_picker;
    public static final int negative_button = R.id.negative_button;
    public static final int openCreditCardProcess = R.id.openCreditCardProcess;
    public static final int openDebtTransaction = R.id.openDebtTransaction;
    public static final int positive_button = R.id.positive_button;
    public static final int previewMenuItem = R.id.previewMenuItem;
    public static final int year_picker = R.id.year_picker;
}
