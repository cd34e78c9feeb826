package resids;

import com.garveno.daldevel.android.R;

/** Layouts that the code names, bound to the app's resources. */
public final class LayoutIds {
    public static final int benefit_item = R.layout.fragment_benefit_paused_dialog;
    public static final int button_bar = R.layout.fragment_reimbursement_info;
}
