package customview;

import com.garveno.daldevel.android.R;

/** View and action ids that the code names, bound to the app's resources. */
public final class CustomViewLayoutIds {
    public static final int CARD_INPUT_LAYOUT = R.id.CARD_INPUT_LAYOUT;
    public static final int FRAME_LAYOUT = R.id.FRAME_LAYOUT;
    public static final int IBAN_FORM_LAYOUT = R.id.IBAN_FORM_LAYOUT;
    public static final int view_vertical_step = R.id.view_vertical_step;
    public static final int view_vertical_stepper = R.id.view_vertical_stepper;
}
