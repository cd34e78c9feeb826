/*
 * Gives the horizontal stepper view's styleable attribute array and the positions of its
 * attributes within it.
 */
package resources;

import com.garveno.daldevel.android.R;

/** The horizontal stepper's styleable attributes, bound to the app's resources. */
public final class HorizontalStepperStyleable {
    /**
     * attrs is the attribute array passed to obtainStyledAttributes. Each int below is an index
     * into the returned TypedArray, not an attribute id, so it is only valid with an array
     * obtained through attrs.
     */
    public static final int[] attrs = R.styleable.HorizontalStepperView;
    public static final int numberOfSteps = R.styleable.HorizontalStepperView_numberOfSteps;
    public static final int stepSize = R.styleable.HorizontalStepperView_stepSize;
    public static final int marginBetweenBars = R.styleable.HorizontalStepperView_marginBetweenBars;
    public static final int inactiveColor = R.styleable.HorizontalStepperView_inactiveColor;
    public static final int activeColor = R.styleable.HorizontalStepperView_activeColor;
    public static final int animationDuration = R.styleable.HorizontalStepperView_animationDuration;
}
