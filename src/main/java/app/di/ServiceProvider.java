/*
 * Supplies a CacheStore by passing the Context from the given provider to
 * ContextModule.provideCache, and rejects a null result with NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;

import android.content.Context;

import cache.CacheStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceProvider implements Factory {
    private final ContextModule module;

    private final Provider contextProvider;

    public ServiceProvider(
            ContextModule module,
            Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public CacheStore get() {
        // Every get resolves the Context again through contextProvider and then calls the module
        // again; no CacheStore is kept here.
        return provideService(module, (Context) contextProvider.get());
    }

    public static ServiceProvider create(
            ContextModule module,
            Provider contextProvider) {
        return new ServiceProvider(module, contextProvider);
    }

    public static CacheStore provideService(
            ContextModule instance,
            Context context) {
        return (CacheStore) Preconditions.checkNotNullFromProvides(instance.provideCache(context));
    }
}
