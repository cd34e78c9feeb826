package app.ids;

import com.garveno.daldevel.android.BR;

/** Binding variable ids that the code names, bound to the app's resources. */
public final class BindingVariableIds {
    public static final int all = BR._all;
    public static final int viewModel = BR.viewModel;
}
