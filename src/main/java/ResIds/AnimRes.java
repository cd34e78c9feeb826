package ResIds;

import com.garveno.daldevel.android.R;

/** Animations that the code names, bound to the app's resources. */
public final class AnimRes {
    public static final int entrance = R.anim.entrance;
}
