package payment;

import com.garveno.daldevel.android.R;

/** Strings that the code names, bound to the app's resources. */
public final class CardStrings {
    public static final int editShippingAddress = R.string.editShippingAddress;
    public static final int shippingAddressFooter = R.string.shippingAddressFooter;
    public static final int shippingAddressMessage = R.string.shippingAddressMessage;
    public static final int shippingAddressTitle = R.string.shippingAddressTitle;
}
