package resids;

import com.garveno.daldevel.android.BR;

/** Binding variable ids that the code names, bound to the app's resources. */
public final class BindingVariables {
    public static final int _all = BR._all;
    public static final int benefitViewModel = BR.benefitViewModel;
    public static final int refundDetailViewModel = BR.refundDetailViewModel;
}
