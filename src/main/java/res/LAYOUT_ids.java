package res;

import com.garveno.daldevel.android.R;

/** Layouts that the code names, bound to the app's resources. */
public final class LAYOUT_ids {
    public static final int registration_form_layout = R.layout.fragment_my_address;
    public static final int settings_layout = R.layout.fragment_dev_settings;
    public static final int toolbar_layout = R.layout.fragment_design_proof;
}
