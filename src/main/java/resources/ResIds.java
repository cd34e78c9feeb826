/*
 * Maps names to strings for the expense form and the subscription and pass messages. The nested
 * StringRes holds the sworn statement strings, and the nested ViewIds holds the onboarding
 * actions.
 */
package resources;

import com.garveno.daldevel.android.R;

/** Strings, View and action ids that the code names, bound to the app's resources. */
public final class ResIds {
    public static final int empty_field_error = R.string.empty_field_error;
    public static final int expense_date_hint = R.string.expense_date_hint;
    public static final int expense_default_preset_name = R.string.expense_default_preset_name;
    public static final int expense_hint = R.string.expense_hint;
    public static final int expense_name_hint = R.string.expense_name_hint;
    public static final int expense_period_date_hint = R.string.expense_period_date_hint;
    public static final int invalidPassButton = R.string.invalidPassButton;
    public static final int invalidPassTitle = R.string.invalidPassTitle;
    public static final int subscriptionExistsButton = R.string.subscriptionExistsButton;
    public static final int subscriptionExistsTitle = R.string.subscriptionExistsTitle;

    /**
     * In this package the plain name StringRes means the top-level resources.StringRes. This
     * nested class is reached as ResIds.StringRes, and inside ResIds the plain name picks the
     * nested one.
     */
    public static final class StringRes {
        public static final int swornStatementDescription = R.string.swornStatementDescription;
        public static final int swornStatementError = R.string.swornStatementError;
        public static final int swornStatementText = R.string.swornStatementText;
        public static final int swornStatementTitle = R.string.swornStatementTitle;
    }

    /**
     * Uses the camel-case action ids. resourceids.ViewIds holds
     * action_go_to_onboarding_congratulation, which is a separate R.id with its own value.
     */
    public static final class ViewIds {
        public static final int actionGoToOnboardingCongratulation = R.id.actionGoToOnboardingCongratulation;
        public static final int actionGoToOnboardingNotification = R.id.actionGoToOnboardingNotification;
    }
}
