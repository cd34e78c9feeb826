package app.resources;

import com.garveno.daldevel.android.BR;

/** Binding variable ids that the code names, bound to the app's resources. */
public final class BindingIds {
    public static final int all = BR._all;
    public static final int cardActivationViewModel = BR.cardActivationViewModel;
    public static final int verificationCodeViewModel = BR.verificationCodeViewModel;
}
