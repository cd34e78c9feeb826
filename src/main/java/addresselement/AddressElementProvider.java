/*
 * Supplies a navigator object for dependency injection through one shared factory instance. The
 * static creator and the instance get() both construct a fresh navigator on every call, so only
 * the factory is shared, never the navigator.
 */
package addresselement;

import dagger.internal.Factory;

public final class AddressElementProvider implements Factory {

    /**
     * Returns the one factory held by the nested holder class.
     */
    public static AddressElementProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static com.stripe.android.paymentsheet.addresselement.AddressElementNavigator createAddressController() {
        return new com.stripe.android.paymentsheet.addresselement.AddressElementNavigator();
    }

    @Override
    public com.stripe.android.paymentsheet.addresselement.AddressElementNavigator get() {
        // Each call yields a new navigator, not a cached one.
        return createAddressController();
    }

    /**
     * The JVM initialises this holder on first access, so INSTANCE is created lazily and only
     * once.
     */
    private abstract static class SingletonHolder {
        private static final AddressElementProvider INSTANCE = new AddressElementProvider();

        static AddressElementProvider getInstance() {
            return INSTANCE;
        }
    }
}
