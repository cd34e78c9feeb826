package app.di;

import Qk.h_2;

import android.content.Context;

import app.cache.CacheStore;

public final class ServiceProvider implements Qk.e_2 {
    private final ContextModule module;

    private final Jl.a_2 contextProvider;

    public ServiceProvider(
            ContextModule module,
            Jl.a_2 contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public CacheStore get() {
        // Nothing is cached at this level. Each get() fetches a Context and calls provideCache
        // again. If the upstream value is not a Context, the cast throws ClassCastException.
        return provideService(module, (Context) contextProvider.get());
    }

    public static ServiceProvider create(
            ContextModule module,
            Jl.a_2 contextProvider) {
        return new ServiceProvider(module, contextProvider);
    }

    public static CacheStore provideService(
            ContextModule instance,
            Context context) {
        return (CacheStore) h_2.d(instance.provideCache(context));
    }
}
