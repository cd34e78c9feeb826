/*
 * Holds a single provider object whose provideBacsComponent() returns the default launcher factory
 * singleton; BacsComponentProvider reads it through the interface constant.
 */
package bacs.di;

public interface BacsModule {

    Provider2 provider = Provider2.INSTANCE;

    final class Provider2 {
        static final Provider2 INSTANCE = new Provider2();

        private Provider2() {
        }

        public final com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationLauncherFactory provideBacsComponent() {
            return com.stripe.android.paymentsheet.paymentdatacollection.bacs.DefaultBacsMandateConfirmationLauncherFactory.INSTANCE;
        }
    }
}
