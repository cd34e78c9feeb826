package resources;

import com.garveno.daldevel.android.R;

/** Animators that the code names, bound to the app's resources. */
public final class AnimatorIds {
    public static final int chipStateListAnimator = R.animator.chip_state_list_animator;
}
