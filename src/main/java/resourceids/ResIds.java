/*
 * Maps the four notification onboarding strings to their ids. Despite the class name, it holds
 * only R.string entries, each named as its resource.
 */
package resourceids;

import com.garveno.daldevel.android.R;

/** Strings that the code names, bound to the app's resources. */
public final class ResIds {
    public static final int onboarding_notification_description = R.string.onboarding_notification_description;
    public static final int onboarding_notification_label = R.string.onboarding_notification_label;
    public static final int onboarding_notification_text = R.string.onboarding_notification_text;
    public static final int onboarding_notification_title = R.string.onboarding_notification_title;
}
