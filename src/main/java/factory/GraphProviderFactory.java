/*
 * Dagger factory that produces an AccountEditBinding from five providers held in raw Provider
 * fields. Each get call reads every provider once, casts each result to the matching constructor
 * parameter type and forwards them to the static provide. The create method only wraps the
 * constructor. The five providers must be given in the same order as the parameters of provide,
 * since the untyped fields let a swapped pair compile and only fail when a cast runs.
 */
package factory;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import profile.ProfilePictures;

import expense.price.ui.Fragments;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GraphProviderFactory implements Factory {
    private final Provider contextProvider;
    private final Provider functionProvider;
    private final Provider repositoryProvider;
    private final Provider dispatcherProvider;
    private final Provider coroutineContextProvider;

    public GraphProviderFactory(Provider contextProvider, Provider functionProvider, Provider repositoryProvider, Provider dispatcherProvider, Provider coroutineContextProvider) {
        this.contextProvider = contextProvider;
        this.functionProvider = functionProvider;
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    public static GraphProviderFactory create(Provider contextProvider, Provider functionProvider, Provider repositoryProvider, Provider dispatcherProvider, Provider coroutineContextProvider) {
        return new GraphProviderFactory(contextProvider, functionProvider, repositoryProvider, dispatcherProvider, coroutineContextProvider);
    }

    /**
     * Builds a fresh AccountEditBinding on every call, with no caching, so two get calls yield two
     * distinct objects.
     */
    public static AccountEditBinding provide(Context context, Function0 function0, ProfilePictures profilePictures, Fragments fragments, CoroutineContext coroutineContext) {
        return new AccountEditBinding(context, function0, profilePictures, fragments, coroutineContext);
    }

    @Override
    public AccountEditBinding get() {
        // The repositoryProvider result is cast to ProfilePictures and the dispatcherProvider
        // result to Fragments; a provider yielding any other type throws ClassCastException here.
        return provide((Context) contextProvider.get(), (Function0) functionProvider.get(), (ProfilePictures) repositoryProvider.get(), (Fragments) dispatcherProvider.get(), (CoroutineContext) coroutineContextProvider.get());
    }
}
