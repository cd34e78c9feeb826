package factory;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import profile.ProfilePictures;

import expense.price.ui.Fragments;

/**
 * Builds a new AccountEditBinding on every get() call and caches nothing, so each caller receives
 * its own instance.
 */
public final class GraphProviderFactory implements Qk.e_2 {
    private final Jl.a_2 contextProvider;
    private final Jl.a_2 functionProvider;
    private final Jl.a_2 repositoryProvider;
    private final Jl.a_2 dispatcherProvider;
    private final Jl.a_2 coroutineContextProvider;

    public GraphProviderFactory(Jl.a_2 contextProvider, Jl.a_2 functionProvider, Jl.a_2 repositoryProvider, Jl.a_2 dispatcherProvider, Jl.a_2 coroutineContextProvider) {
        this.contextProvider = contextProvider;
        this.functionProvider = functionProvider;
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    public static GraphProviderFactory create(Jl.a_2 contextProvider, Jl.a_2 functionProvider, Jl.a_2 repositoryProvider, Jl.a_2 dispatcherProvider, Jl.a_2 coroutineContextProvider) {
        return new GraphProviderFactory(contextProvider, functionProvider, repositoryProvider, dispatcherProvider, coroutineContextProvider);
    }

    /**
     * Usable without a factory instance. It forwards its arguments to the constructor in the same
     * order.
     */
    public static AccountEditBinding provide(Context context, Function0 function0, ProfilePictures profilePictures, Fragments fragments, CoroutineContext coroutineContext) {
        return new AccountEditBinding(context, function0, profilePictures, fragments, coroutineContext);
    }

    @Override
    public AccountEditBinding get() {
        // The field named repositoryProvider supplies ProfilePictures and dispatcherProvider
        // supplies Fragments. Each cast throws ClassCastException if a held object yields a value
        // of another type.
        return provide((Context) contextProvider.get(), (Function0) functionProvider.get(), (ProfilePictures) repositoryProvider.get(), (Fragments) dispatcherProvider.get(), (CoroutineContext) coroutineContextProvider.get());
    }
}
