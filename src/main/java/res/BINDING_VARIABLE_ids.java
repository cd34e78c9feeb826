package res;

import com.garveno.daldevel.android.BR;

/** Binding variable ids that the code names, bound to the app's resources. */
public final class BINDING_VARIABLE_ids {
    public static final int _all = BR._all;
    public static final int handler = BR.handler;
    public static final int viewModel = BR.viewModel;
}
