/*
 * Supplies a Context by calling ContextModule.provideContext with the Application taken from the
 * given provider, and fails with NullPointerException if the module returns null.
 */
package app.di;

import dagger.internal.Preconditions;

import android.app.Application;
import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextProvider implements Factory {
    private final ContextModule module;

    private final Provider applicationProvider;

    public ContextProvider(ContextModule module,
            Provider applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        // Nothing is cached here: every get reads the application provider again and calls the
        // module again.
        return provideContext(module, (Application) applicationProvider.get());
    }

    public static ContextProvider create(ContextModule module,
            Provider applicationProvider) {
        return new ContextProvider(module, applicationProvider);
    }

    public static Context provideContext(ContextModule instance,
            Application application) {
        return (Context) Preconditions.checkNotNullFromProvides(instance.provideContext(application));
    }
}
