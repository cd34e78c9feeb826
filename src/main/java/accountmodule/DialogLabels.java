package accountmodule;

import com.garveno.daldevel.android.R;

/** Dialog texts that the code names, bound to the app's resources. */
public final class DialogLabels {
    public static final int title = R.string.confirmTitle;
    public static final int message = R.string.confirmMessage;
}
