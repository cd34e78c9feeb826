/*
 * Maps names to default benefit texts, onboarding texts and error messages. Each field is named
 * exactly as its resource.
 */
package resources;

import com.garveno.daldevel.android.R;

/** Strings that the code names, bound to the app's resources. */
public final class StringRes {
    public static final int benefit_description_default = R.string.benefit_description_default;
    public static final int benefit_name_default = R.string.benefit_name_default;
    public static final int certify_error = R.string.certify_error;
    public static final int onboardingWhatDescription = R.string.onboardingWhatDescription;
    public static final int onboardingWhatText = R.string.onboardingWhatText;
    public static final int onboardingWhatTitle = R.string.onboardingWhatTitle;
    /**
     * Server and timeout failures have separate string ids, so each error case can show its own
     * text.
     */
    public static final int serverError = R.string.serverError;
    public static final int timeoutError = R.string.timeoutError;
}
