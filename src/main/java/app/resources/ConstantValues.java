/*
 * Gathers shared integer constants: four plain numbers set in a static initializer, and
 * data-binding variable ids read from the generated BR class.
 */
package app.resources;

import com.garveno.daldevel.android.BR;

public abstract class ConstantValues {
    public static final int VALUE_21;
    public static final int VALUE_26;
    public static final int VALUE_28;
    public static final int ZERO_VALUE;

    static {
        // These finals are assigned in the static block rather than inline, so they are not
        // compile-time constants and other classes read them at run time.
        ZERO_VALUE = 0;
        VALUE_21 = 21;
        VALUE_26 = 26;
        VALUE_28 = 28;
    }

    public static final int ALL = BR._all;
    public static final int VIEW_MODEL = BR.viewModel;
    public static final int CARD_VIEW_MODEL = BR.cardViewModel;
    public static final int AUTHENTICATION_VIEW_MODEL = BR.authenticationViewModel;
    public static final int VALUE_B = BR.contract;
    public static final int VALUE_C = BR.itemViewModel;
    /**
     * VALUE_D holds the same BR id as CARD_VIEW_MODEL.
     */
    public static final int VALUE_D = BR.cardViewModel;
}
