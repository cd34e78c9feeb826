/*
 * Dagger factory that builds an ApiClient from five injected providers. On every call, get pulls
 * one value from each provider and casts it to the type the constructor expects. It then passes
 * them, in a fixed order, to the static provide, which calls the constructor directly. The create
 * method is a static shorthand for the constructor. The provider order in create and in the
 * constructor must match the parameter order of provide, because the raw Provider fields have no
 * type that would catch a swap at compile time.
 */
package factory;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import profile.ProfilePictures;

import expense.price.ui.Fragments;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientProviderFactory implements Factory {
    private final Provider contextProvider;
    private final Provider functionProvider;
    private final Provider repositoryProvider;
    private final Provider dispatcherProvider;
    private final Provider coroutineContextProvider;

    public ClientProviderFactory(Provider contextProvider, Provider functionProvider, Provider repositoryProvider, Provider dispatcherProvider, Provider coroutineContextProvider) {
        this.contextProvider = contextProvider;
        this.functionProvider = functionProvider;
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    public static ClientProviderFactory create(Provider contextProvider, Provider functionProvider, Provider repositoryProvider, Provider dispatcherProvider, Provider coroutineContextProvider) {
        return new ClientProviderFactory(contextProvider, functionProvider, repositoryProvider, dispatcherProvider, coroutineContextProvider);
    }

    /**
     * Adds no scoping or caching, so each call returns a new ApiClient built from exactly the
     * arguments given.
     */
    public static ApiClient provide(Context context, Function0 function0, ProfilePictures profilePictures, Fragments fragments, CoroutineContext coroutineContext) {
        return new ApiClient(context, function0, profilePictures, fragments, coroutineContext);
    }

    @Override
    public ApiClient get() {
        // A wrong provider type fails here with ClassCastException; the repositoryProvider value
        // is passed as ProfilePictures and the dispatcherProvider value as Fragments.
        return provide((Context) contextProvider.get(), (Function0) functionProvider.get(), (ProfilePictures) repositoryProvider.get(), (Fragments) dispatcherProvider.get(), (CoroutineContext) coroutineContextProvider.get());
    }
}
