package res;

import com.garveno.daldevel.android.R;

/** View and action ids that the code names, bound to the app's resources. */
public final class CustomViewLayoutIds {
    public static final int custom_animated_button = R.id.custom_animated_button;
    public static final int p = R.id.p;
    public static final int s = R.id.s;
}
