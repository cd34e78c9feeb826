package actions;

import com.garveno.daldevel.android.R;

/** Navigation actions that the code names, bound to the app's resources. */
public final class NavActions {
    public static final int contract = R.id.actionMaintenanceToContract;
}
