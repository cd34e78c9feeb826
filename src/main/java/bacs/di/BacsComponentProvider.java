/*
 * Supplies the Bacs mandate confirmation launcher factory to dependency injection: get() and
 * requireBacsComponent() both read it from BacsModule's provider and reject null, and instance()
 * returns one shared factory object that holds no state.
 */
package bacs.di;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BacsComponentProvider implements Factory {
    public static com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationLauncherFactory requireBacsComponent() {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never receive null from here.
        return (com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationLauncherFactory) Preconditions.checkNotNullFromProvides(BacsModule.provider.provideBacsComponent());
    }

    @Override
    public com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationLauncherFactory get() {
        return requireBacsComponent();
    }

    public static BacsComponentProvider instance() {
        return InstanceHolder.getInstance();
    }

    private static abstract class InstanceHolder {
        private static final BacsComponentProvider INSTANCE = new BacsComponentProvider();

        static BacsComponentProvider getInstance() {
            return INSTANCE;
        }
    }
}
