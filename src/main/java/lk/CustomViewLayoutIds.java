package lk;

import com.garveno.daldevel.android.R;

/** Layouts that the code names, bound to the app's resources. */
public final class CustomViewLayoutIds {
    public static final int datePickerDialog = R.layout.date_picker_dialog;
}
