package factory;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import profile.ProfilePictures;

import expense.price.ui.Fragments;

/**
 * Creates a separate ApiClient each time get() runs. No instance is kept or reused between calls.
 */
public final class ClientProviderFactory implements Qk.e_2 {
    private final Jl.a_2 contextProvider;
    private final Jl.a_2 functionProvider;
    private final Jl.a_2 repositoryProvider;
    private final Jl.a_2 dispatcherProvider;
    private final Jl.a_2 coroutineContextProvider;

    public ClientProviderFactory(Jl.a_2 contextProvider, Jl.a_2 functionProvider, Jl.a_2 repositoryProvider, Jl.a_2 dispatcherProvider, Jl.a_2 coroutineContextProvider) {
        this.contextProvider = contextProvider;
        this.functionProvider = functionProvider;
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    public static ClientProviderFactory create(Jl.a_2 contextProvider, Jl.a_2 functionProvider, Jl.a_2 repositoryProvider, Jl.a_2 dispatcherProvider, Jl.a_2 coroutineContextProvider) {
        return new ClientProviderFactory(contextProvider, functionProvider, repositoryProvider, dispatcherProvider, coroutineContextProvider);
    }

    /**
     * Static entry point that takes the five dependencies directly, in constructor order.
     */
    public static ApiClient provide(Context context, Function0 function0, ProfilePictures profilePictures, Fragments fragments, CoroutineContext coroutineContext) {
        return new ApiClient(context, function0, profilePictures, fragments, coroutineContext);
    }

    @Override
    public ApiClient get() {
        // Here too, repositoryProvider yields the ProfilePictures argument and dispatcherProvider
        // the Fragments one. A value of the wrong type fails its cast with ClassCastException.
        return provide((Context) contextProvider.get(), (Function0) functionProvider.get(), (ProfilePictures) repositoryProvider.get(), (Fragments) dispatcherProvider.get(), (CoroutineContext) coroutineContextProvider.get());
    }
}
