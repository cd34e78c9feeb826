package app.res;

import com.garveno.daldevel.android.BR;

/** Binding variable ids that the code names, bound to the app's resources. */
public final class BindingVariables {
    public static final int BALANCE = BR.balanceViewModel;
    public static final int SELECTOR = BR.selectorListener;
    public static final int VIEW_MODEL = BR.viewModel;
    public static final int all = BR._all;
    public static final int viewModel = BR.viewModel;
}
