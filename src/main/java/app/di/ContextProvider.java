package app.di;

import Qk.h_2;

import android.app.Application;
import android.content.Context;

public final class ContextProvider implements Qk.e_2 {
    private final ContextModule module;

    private final Jl.a_2 applicationProvider;

    public ContextProvider(ContextModule module,
            Jl.a_2 applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        // Each get() reads the application provider again and calls provideContext again. If that
        // provider yields something other than an Application, the cast throws ClassCastException.
        return provideContext(module, (Application) applicationProvider.get());
    }

    public static ContextProvider create(ContextModule module,
            Jl.a_2 applicationProvider) {
        return new ContextProvider(module, applicationProvider);
    }

    public static Context provideContext(ContextModule instance,
            Application application) {
        return (Context) h_2.d(instance.provideContext(application));
    }
}
