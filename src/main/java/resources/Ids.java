package resources;

import com.garveno.daldevel.android.R;

/** View and action ids that the code names, bound to the app's resources. */
public final class Ids {
    public static final int container = R.id.container;
}
