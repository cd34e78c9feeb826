package common;

import com.garveno.daldevel.android.R;

/** View and action ids that the code names, bound to the app's resources. */
public final class ResIds {
    public static final int toolbar = R.id.toolbar;
}
