package drawables;

import com.garveno.daldevel.android.R;

/** Drawables that the code names, bound to the app's resources. */
public final class MethodIconRes {
    public static final int divider = R.drawable.divider;
}
