package resources;

import com.garveno.daldevel.android.BR;

/** Binding variable ids that the code names, bound to the app's resources. */
public final class BindingIds {
    public static final int _all = BR._all;
    public static final int activationPresenter = BR.activationPresenter;
    public static final int presenter = BR.presenter;
    public static final int viewModel = BR.viewModel;
}
