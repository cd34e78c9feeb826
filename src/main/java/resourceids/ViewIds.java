package resourceids;

import com.garveno.daldevel.android.R;

/** View and action ids that the code names, bound to the app's resources. */
public final class ViewIds {
    public static final int action_go_to_onboarding_congratulation = R.id.action_go_to_onboarding_congratulation;
    public static final int action_go_to_sworn_statement = R.id.action_go_to_sworn_statement;
}
