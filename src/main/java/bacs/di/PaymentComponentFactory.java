package bacs.di;

import Jb.k_2;

import androidx.lifecycle.Y_2;

import com.stripe.android.payments.paymentlauncher.d_2;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PaymentHandler.Factory on every get(), asking each provider for a fresh value each
 * time.
 */
public final class PaymentComponentFactory implements Factory {
    private final Provider contextProvider;
    private final Provider launcherProvider;
    private final Provider bacsComponentProvider;
    private final Provider callbackProvider;
    private final Provider paramsProvider;
    private final Provider repositoryProvider;
    private final Provider requestCodeProvider;
    private final Provider uiProvider;
    private final Provider lifecycleProvider;

    /**
     * All nine parameters share the type Provider, so the compiler cannot catch two swapped
     * arguments. This order must match create() and the casts in get().
     */
    public PaymentComponentFactory(Provider contextProvider, Provider paramsProvider, Provider bacsComponentProvider, Provider launcherProvider, Provider repositoryProvider, Provider lifecycleProvider, Provider requestCodeProvider, Provider uiProvider, Provider callbackProvider) {
        this.contextProvider = contextProvider;
        this.paramsProvider = paramsProvider;
        this.bacsComponentProvider = bacsComponentProvider;
        this.launcherProvider = launcherProvider;
        this.repositoryProvider = repositoryProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.requestCodeProvider = requestCodeProvider;
        this.uiProvider = uiProvider;
        this.callbackProvider = callbackProvider;
    }

    public static PaymentHandler.Factory newComponent(wc.e_2 context, Provider paramsProvider, com.stripe.android.paymentsheet.paymentdatacollection.bacs.e_2 bacsComponent, d_2 launcher, Sb.f_2 repository, Y_2 lifecycle, Integer requestCode, Dc.i_2 ui, k_2 callback) {
        return new PaymentHandler.Factory(context, paramsProvider, bacsComponent, launcher, repository, lifecycle, requestCode, ui, callback);
    }

    @Override
    public PaymentHandler.Factory get() {
        // paramsProvider goes through as the provider itself, not its value, while the other eight
        // are resolved now. A provider of the wrong type fails here with ClassCastException.
        return newComponent((wc.e_2) this.contextProvider.get(), this.paramsProvider, (com.stripe.android.paymentsheet.paymentdatacollection.bacs.e_2) this.bacsComponentProvider.get(), (d_2) this.launcherProvider.get(), (Sb.f_2) this.repositoryProvider.get(), (Y_2) this.lifecycleProvider.get(), (Integer) this.requestCodeProvider.get(), (Dc.i_2) this.uiProvider.get(), (k_2) this.callbackProvider.get());
    }

    /**
     * Same parameter order as the constructor.
     */
    public static PaymentComponentFactory create(Provider contextProvider, Provider paramsProvider, Provider bacsComponentProvider, Provider launcherProvider, Provider repositoryProvider, Provider lifecycleProvider, Provider requestCodeProvider, Provider uiProvider, Provider callbackProvider) {
        return new PaymentComponentFactory(contextProvider, paramsProvider, bacsComponentProvider, launcherProvider, repositoryProvider, lifecycleProvider, requestCodeProvider, uiProvider, callbackProvider);
    }
}
