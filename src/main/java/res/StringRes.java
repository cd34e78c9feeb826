/*
 * Maps names to string ids for dialogs, onboarding text and labels. Each field is named exactly as
 * its resource.
 */
package res;

import com.garveno.daldevel.android.R;

/** Strings that the code names, bound to the app's resources. */
public final class StringRes {
    public static final int cancelDialogMessage = R.string.cancelDialogMessage;
    public static final int cancelDialogTitle = R.string.cancelDialogTitle;
    public static final int deleteDialogMessage = R.string.deleteDialogMessage;
    public static final int deleteDialogTitle = R.string.deleteDialogTitle;
    public static final int highlightFormat = R.string.highlightFormat;
    public static final int noBalanceName = R.string.noBalanceName;
    /**
     * The three onboarding_data fields keep the resources' snake case, while the others are in
     * camel case.
     */
    public static final int onboarding_data_description = R.string.onboarding_data_description;
    public static final int onboarding_data_text = R.string.onboarding_data_text;
    public static final int onboarding_data_title = R.string.onboarding_data_title;
    public static final int otherExpense = R.string.otherExpense;
    public static final int subtitleFormat = R.string.subtitleFormat;
}
