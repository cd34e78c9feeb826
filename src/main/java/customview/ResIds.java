package customview;

import com.garveno.daldevel.android.R;

/** View and action ids that the code names, bound to the app's resources. */
public final class ResIds {
    public static final int CARD_INPUT = R.id.CARD_INPUT;
    public static final int FRAME_LAYOUT = R.id.FRAME_LAYOUT;
    public static final int LINEAR_LAYOUT = R.id.LINEAR_LAYOUT;
}
