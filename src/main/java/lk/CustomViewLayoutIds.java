package lk;

import com.garveno.daldevel.android.R;

/** View and action ids that the code names, bound to the app's resources. */
public final class CustomViewLayoutIds {
    public static final int datePickerDialog = R.id.datePickerDialog;
}
