package ids;

import com.garveno.daldevel.android.R;

/** View and action ids that the code names, bound to the app's resources. */
public final class ViewIds {
    public static final int actionStartPasswordConfirm = R.id.actionStartPasswordConfirm;
    public static final int startConfirmationAddress = R.id.startConfirmationAddress;
    public static final int startModifyAddress = R.id.startModifyAddress;
}
