package resources;

import com.garveno.daldevel.android.R;

/** Layouts that the code names, bound to the app's resources. */
public final class CustomViewLayoutIds {
    public static final int customAddingPaymentMethods = R.layout.custom_adding_payment_methods;
}
