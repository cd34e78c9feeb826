package customview;

import com.garveno.daldevel.android.R;

/** Layouts that the code names, bound to the app's resources. */
public final class ResIds {
    public static final int CARD_INPUT = R.layout.card_input;
    public static final int FRAME_LAYOUT = R.layout.frame_layout;
    public static final int LINEAR_LAYOUT = R.layout.linear_layout;
}
