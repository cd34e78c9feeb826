package resids;

import com.garveno.daldevel.android.R;

/** Layouts that the code names, bound to the app's resources. */
public final class LayoutIds {
    public static final int benefit_item = R.layout.benefit_item;
    public static final int button_bar = R.layout.button_bar;
}
