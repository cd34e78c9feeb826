/*
 * Builds the j_2 customer sheet object from fourteen injected providers. create and the
 * constructor only store the providers. Each get() resolves them in a fixed order, casts each
 * value and constructs a new j_2, so nothing is cached between calls.
 */
package app.customersheet;

import Dc.i_2;

import javax.inject.Provider;

import Kb.b_2;

import dagger.internal.Factory;

import android.app.Application;

import app.ui.spacing.f0_2;

import com.stripe.android.customersheet.j_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import rc.D_2;

import zb.d_2;

/**
 * The field names need not match the parameter names of createCustomerSheet; the cast in get()
 * shows each field's real type.
 */
public final class CustomerSheetFactory implements Factory {
    private final Provider applicationProvider;
    private final Provider configurationProvider;
    private final Provider savedStateHandleProvider;
    private final Provider sessionInfoProvider;
    private final Provider modeProvider;
    private final Provider eventTrackerProvider;
    private final Provider networkProvider;
    private final Provider repositoryProvider;
    private final Provider coroutineContextProvider;
    private final Provider callbackProvider;
    private final Provider launcherProvider;
    private final Provider sessionLoaderProvider;
    private final Provider stateProvider;
    private final Provider resultProvider;

    /**
     * Parameter order fixes which provider fills which argument of createCustomerSheet.
     */
    public CustomerSheetFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14) {
        this.applicationProvider = provider;
        this.configurationProvider = provider2;
        this.savedStateHandleProvider = provider3;
        this.sessionInfoProvider = provider4;
        this.modeProvider = provider5;
        this.eventTrackerProvider = provider6;
        this.networkProvider = provider7;
        this.repositoryProvider = provider8;
        this.coroutineContextProvider = provider9;
        this.callbackProvider = provider10;
        this.launcherProvider = provider11;
        this.sessionLoaderProvider = provider12;
        this.stateProvider = provider13;
        this.resultProvider = provider14;
    }

    /**
     * Same as the constructor; it exists as a static entry point.
     */
    public static CustomerSheetFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14) {
        return new CustomerSheetFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14);
    }

    /**
     * A direct pass-through to the j_2 constructor; argument order must stay aligned with it.
     */
    public static j_2 createCustomerSheet(Application application, Rc.h_2 paymentOption, Provider provider, b_2 accountEditObservable, CustomerMode customerMode, d_2 fragments, D_2 profilePictures, Lb.b_2 repository, CoroutineContext coroutineContext, Function0 function0, sc.b_2.b_3 launcher, SessionLoader sessionLoader, f0_2.a_2 builder, i_2 resultNavigator) {
        return new j_2(application, paymentOption, provider, accountEditObservable, customerMode, fragments, profilePictures, repository, coroutineContext, function0, launcher, sessionLoader, builder, resultNavigator);
    }

    @Override
    public j_2 get() {
        // The third provider is passed uncalled as a Provider, while the rest are resolved with
        // get(). A provider that yields the wrong type makes its cast throw ClassCastException.
        // The j_2 constructor receives the casts in declaration order.
        return createCustomerSheet((Application) this.applicationProvider.get(), (Rc.h_2) this.configurationProvider.get(), this.savedStateHandleProvider, (b_2) this.sessionInfoProvider.get(), (CustomerMode) this.modeProvider.get(), (d_2) this.eventTrackerProvider.get(), (D_2) this.networkProvider.get(), (Lb.b_2) this.repositoryProvider.get(), (CoroutineContext) this.coroutineContextProvider.get(), (Function0) this.callbackProvider.get(), (sc.b_2.b_3) this.launcherProvider.get(), (SessionLoader) this.sessionLoaderProvider.get(), (f0_2.a_2) this.stateProvider.get(), (i_2) this.resultProvider.get());
    }
}
