package res;

import com.garveno.daldevel.android.R;

/** Layouts that the code names, bound to the app's resources. */
public final class CustomViewLayoutIds {
    public static final int custom_animated_button = R.layout.custom_animated_button;
    public static final int p = R.layout.p;
    public static final int s = R.layout.s;
}
