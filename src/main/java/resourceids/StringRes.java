/*
 * Maps the four personal card onboarding strings (delivery date, description, text and title) to
 * their R.string ids, each field named as its resource.
 */
package resourceids;

import com.garveno.daldevel.android.R;

/** Strings that the code names, bound to the app's resources. */
public final class StringRes {
    public static final int onboarding_personal_card_delivery_date = R.string.onboarding_personal_card_delivery_date;
    public static final int onboarding_personal_card_description = R.string.onboarding_personal_card_description;
    public static final int onboarding_personal_card_text = R.string.onboarding_personal_card_text;
    public static final int onboarding_personal_card_title = R.string.onboarding_personal_card_title;
}
