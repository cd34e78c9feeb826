package app.config4;

import com.garveno.daldevel.android.R;

/** Strings that the code names, bound to the app's resources. */
public final class ConfirmDialogStrings {
    public static final int message = R.string.message;
    public static final int title = R.string.reset_dialog_title;
}
