package res;

import com.garveno.daldevel.android.R;

/** The animated button's styleable attributes, bound to the app's resources. */
public final class StepperStyleable {
    public static final int[] CustomAnimatedButton = R.styleable.CustomAnimatedButton;
    public static final int CustomAnimatedButton_text = R.styleable.CustomAnimatedButton_text;
}
