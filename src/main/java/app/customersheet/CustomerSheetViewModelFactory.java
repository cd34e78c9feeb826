/*
 * Builds the w_2 view model from six injected providers. get() resolves and casts each one in
 * order, passes them to createViewModel, and returns a new instance on each call.
 */
package app.customersheet;

import Dc.i_2;

import javax.inject.Provider;

import Kb.w_2;

import dagger.internal.Factory;

import kc.d_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Field names describe roles; the casts in get() set each one's real type.
 */
public final class CustomerSheetViewModelFactory implements Factory {
    private final Provider onDismissProvider;
    private final Provider onResultProvider;
    private final Provider interactorProvider;
    private final Provider repositoryProvider;
    private final Provider navigatorProvider;
    private final Provider coroutineContextProvider;

    /**
     * Provider order sets argument order in createViewModel.
     */
    public CustomerSheetViewModelFactory(Provider function0Provider, Provider function1Provider, Provider interactorProvider, Provider repositoryProvider, Provider navigatorProvider, Provider coroutineContextProvider) {
        this.onDismissProvider = function0Provider;
        this.onResultProvider = function1Provider;
        this.interactorProvider = interactorProvider;
        this.repositoryProvider = repositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    public static CustomerSheetViewModelFactory create(Provider function0Provider, Provider function1Provider, Provider interactorProvider, Provider repositoryProvider, Provider navigatorProvider, Provider coroutineContextProvider) {
        return new CustomerSheetViewModelFactory(function0Provider, function1Provider, interactorProvider, repositoryProvider, navigatorProvider, coroutineContextProvider);
    }

    /**
     * Passes straight through to the w_2 constructor, whose parameter order this must follow.
     */
    public static w_2 createViewModel(Function0 function0, Function1 function1, Hc.f_2 interactor, d_2 repository, i_2 resultNavigator, CoroutineContext coroutineContext) {
        return new w_2(function0, function1, interactor, repository, resultNavigator, coroutineContext);
    }

    @Override
    public w_2 get() {
        // A provider yielding the wrong type makes its cast throw ClassCastException.
        return createViewModel((Function0) this.onDismissProvider.get(), (Function1) this.onResultProvider.get(), (Hc.f_2) this.interactorProvider.get(), (d_2) this.repositoryProvider.get(), (i_2) this.navigatorProvider.get(), (CoroutineContext) this.coroutineContextProvider.get());
    }
}
