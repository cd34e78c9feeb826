package bacs.di;

import Jb.k_2;

import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.payments.paymentlauncher.d_2;

/**
 * Builds a new PaymentHandler.Factory on every get(), asking each provider for a fresh value each
 * time.
 */
public final class PaymentComponentFactory implements Qk.e_2 {
    private final Jl.a_2 contextProvider;
    private final Jl.a_2 launcherProvider;
    private final Jl.a_2 bacsComponentProvider;
    private final Jl.a_2 callbackProvider;
    private final Jl.a_2 paramsProvider;
    private final Jl.a_2 repositoryProvider;
    private final Jl.a_2 requestCodeProvider;
    private final Jl.a_2 uiProvider;
    private final Jl.a_2 lifecycleProvider;

    /**
     * All nine parameters share the type Jl.a_2, so the compiler cannot catch two swapped
     * arguments. This order must match create() and the casts in get().
     */
    public PaymentComponentFactory(Jl.a_2 contextProvider, Jl.a_2 paramsProvider, Jl.a_2 bacsComponentProvider, Jl.a_2 launcherProvider, Jl.a_2 repositoryProvider, Jl.a_2 lifecycleProvider, Jl.a_2 requestCodeProvider, Jl.a_2 uiProvider, Jl.a_2 callbackProvider) {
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

    public static PaymentHandler.Factory newComponent(wc.e_2 context, Jl.a_2 paramsProvider, com.stripe.android.paymentsheet.paymentdatacollection.bacs.e_2 bacsComponent, d_2 launcher, Sb.f_2 repository, LifecycleOwner lifecycle, Integer requestCode, Dc.i_2 ui, k_2 callback) {
        return new PaymentHandler.Factory(context, paramsProvider, bacsComponent, launcher, repository, lifecycle, requestCode, ui, callback);
    }

    @Override
    public PaymentHandler.Factory get() {
        // paramsProvider goes through as the provider itself, not its value, while the other eight
        // are resolved now. A provider of the wrong type fails here with ClassCastException.
        return newComponent((wc.e_2) this.contextProvider.get(), this.paramsProvider, (com.stripe.android.paymentsheet.paymentdatacollection.bacs.e_2) this.bacsComponentProvider.get(), (d_2) this.launcherProvider.get(), (Sb.f_2) this.repositoryProvider.get(), (LifecycleOwner) this.lifecycleProvider.get(), (Integer) this.requestCodeProvider.get(), (Dc.i_2) this.uiProvider.get(), (k_2) this.callbackProvider.get());
    }

    /**
     * Same parameter order as the constructor.
     */
    public static PaymentComponentFactory create(Jl.a_2 contextProvider, Jl.a_2 paramsProvider, Jl.a_2 bacsComponentProvider, Jl.a_2 launcherProvider, Jl.a_2 repositoryProvider, Jl.a_2 lifecycleProvider, Jl.a_2 requestCodeProvider, Jl.a_2 uiProvider, Jl.a_2 callbackProvider) {
        return new PaymentComponentFactory(contextProvider, paramsProvider, bacsComponentProvider, launcherProvider, repositoryProvider, lifecycleProvider, requestCodeProvider, uiProvider, callbackProvider);
    }
}
