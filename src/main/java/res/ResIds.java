package res;

import com.garveno.daldevel.android.BR;
import com.garveno.daldevel.android.R;

/** View and action ids, Dimensions, Animations, Binding variable ids that the code names, bound to the app's resources. */
public final class ResIds {
    public static final int V = R.id.V;
    public static final int button = R.id.button;
    public static final int cardWidth = R.dimen.cardWidth;
    public static final int loader = R.id.loader;
    public static final int loading_animation = R.id.loading_animation;
    public static final int w = R.id.w;

    public static final class BindingVariables {
        public static final int _all = BR._all;
        public static final int viewModel = BR.viewModel;
    }
}
