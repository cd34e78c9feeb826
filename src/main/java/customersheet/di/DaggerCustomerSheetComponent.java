/*
 * Assembles the dependency graph behind the customer sheet view model from Dagger factories. A
 * caller gets a builder from createBuilder, supplies the application, dependencies, settings,
 * lifecycle owner and an optional theme, and then calls build. The build method validates the
 * required values and constructs ComponentImpl. The constructor wires the providers in initialize,
 * then creates the view model provider in initialize2 from providers made in the first step. Only
 * the view model provider is wrapped in DoubleCheck, so repeated getCustomerSheetViewModel calls
 * on one component return the same instance.
 */
package customersheet.di;

import analytics.AnalyticsRequestExecutorFactory;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import app.customersheet.CustomerMode;
import app.customersheet.CustomerSheetDependencies;
import app.customersheet.CustomerSheetFactory;
import app.customersheet.CustomerSheetViewModelFactory;

import confirmation.ConfirmationHandlerFactory;
import confirmation.ConfirmationRegistryFactory;

import coroutines.UiContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import googlepay.GooglePayLauncherFactoryImpl;
import googlepay.GooglePayLauncherModule;
import googlepay.GooglePayRepositoryFactory;

import intents.IntentConfirmationFactory;

import networking.AnalyticsRequestFactoryFactory;
import networking.StripeRepositoryFactory;

import reporting.EventReporterFactory;

public abstract class DaggerCustomerSheetComponent {

    /**
     * Each call returns a fresh builder with all fields unset, so builders are not shared between
     * components.
     */
    public static CustomerSheetComponent.Builder createBuilder() {
        return new ComponentBuilder();
    }

    /**
     * Collects construction inputs; the setters for required values reject null immediately, while
     * build checks that each required value was set at all.
     */
    private static final class ComponentBuilder implements CustomerSheetComponent.Builder {
        private Application application;
        private CustomerSheetDependencies dependencies;
        private Integer themeResId;
        private CustomerMode settings;
        private LifecycleOwner lifecycleOwner;

        @Override
        public CustomerSheetComponent build() {
            // Fails with Dagger's builder-requirement error if application, dependencies, settings
            // or lifecycleOwner was never set; themeResId has no check here.
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(dependencies, CustomerSheetDependencies.class);
            Preconditions.checkBuilderRequirement(settings, CustomerMode.class);
            Preconditions.checkBuilderRequirement(lifecycleOwner, LifecycleOwner.class);
            // A new GooglePayLauncherModule is created for every built component and handed on to
            // the Google Pay repository factory during initialize.
            return new ComponentImpl(new GooglePayLauncherModule(), application, dependencies, themeResId, settings,
                    lifecycleOwner);
        }

        @Override
        public ComponentBuilder application(Application application) {
            // checkNotNull throws a NullPointerException here, so a null application fails at the
            // setter rather than at build.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public ComponentBuilder dependencies(CustomerSheetDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public ComponentBuilder settings(CustomerMode settings) {
            this.settings = Preconditions.checkNotNull(settings);
            return this;
        }

        @Override
        public ComponentBuilder lifecycleOwner(LifecycleOwner lifecycleOwner) {
            this.lifecycleOwner = Preconditions.checkNotNull(lifecycleOwner);
            return this;
        }

        // The theme is optional and may stay null.
        @Override
        public ComponentBuilder themeResId(Integer themeResId) {
            this.themeResId = themeResId;
            return this;
        }
    }

    // Providers are created in dependency order; each factory gets the providers it needs.
    private static final class ComponentImpl implements CustomerSheetComponent {
        /**
         * This is the only provider wrapped in DoubleCheck, which happens in initialize2; the
         * others are stored exactly as their factories return them.
         */
        private Provider customerSheetViewModelProvider;
        private Provider applicationProvider;
        private Provider contextProvider;
        private Provider dependenciesProvider;
        private Provider settingsProvider;
        private Provider loggerProvider;
        private Provider paymentConfigurationProvider;
        private Provider publishableKeyProvider;
        private Provider analyticsRequestFactoryProvider;
        private Provider analyticsRequestExecutorProvider;
        private Provider stripeRepositoryProvider;
        private Provider deviceInfoProvider;
        private Provider eventReporterProvider;
        private Provider resourcesProvider;
        private Provider prefsRepositoryProvider;
        private Provider intentConfirmationProvider;
        /**
         * Kept as the raw factory so initialize can pass it to the call that turns it into
         * paymentLauncherFactoryProvider.
         */
        private com.stripe.android.payments.paymentlauncher.f_2 paymentLauncherFactory;
        private Provider paymentLauncherFactoryProvider;
        private Provider errorReporterProvider;
        private Provider googlePayRepositoryProvider;
        /**
         * Likewise kept so GooglePayLauncherFactoryImpl.createFactoryProvider can wrap it into
         * googlePayLauncherFactoryProvider.
         */
        private com.stripe.android.googlepaylauncher.m_2 googlePayLauncherFactory;
        private Provider googlePayLauncherFactoryProvider;
        private Provider lifecycleOwnerProvider;
        private Provider themeResIdProvider;
        private Provider confirmationHandlerProvider;
        private Provider customerSheetProvider;
        private final ComponentImpl componentImpl = this;

        /**
         * Factories receive the field values at the moment of the call, so moving an assignment
         * below its first use would hand that factory null.
         */
        private void initialize(GooglePayLauncherModule googlePayLauncherModule, Application application,
                CustomerSheetDependencies dependencies, Integer themeResId, CustomerMode settings, LifecycleOwner lifecycleOwner) {
            // InstanceFactory wraps the caller's objects so they can be passed where providers are
            // expected.
            applicationProvider = InstanceFactory.create(application);
            contextProvider = ContextFactory.create(applicationProvider);
            dependenciesProvider = InstanceFactory.create(dependencies);
            settingsProvider = InstanceFactory.create(settings);
            loggerProvider = LoggerFactory.create(EnableLoggingFactory.create());
            paymentConfigurationProvider = PaymentConfigurationFactory.provide(applicationProvider);
            publishableKeyProvider = PublishableKeyFactory.create(contextProvider);
            // publishableKeyProvider is stored as a raw Provider and is cast back to the factory
            // type this create method takes; the same pattern repeats below for
            // deviceInfoProvider, errorReporterProvider and googlePayRepositoryProvider.
            analyticsRequestFactoryProvider = AnalyticsRequestFactoryFactory.create(paymentConfigurationProvider,
                    (PublishableKeyFactory) publishableKeyProvider, ProductUsageFactory.create());
            analyticsRequestExecutorProvider = AnalyticsRequestExecutorFactory.create(loggerProvider,
                    WorkContextFactory.create());
            stripeRepositoryProvider = StripeRepositoryFactory.create(paymentConfigurationProvider,
                    publishableKeyProvider, WorkContextFactory.create(), ProductUsageFactory.create(),
                    analyticsRequestFactoryProvider, analyticsRequestExecutorProvider, loggerProvider);
            deviceInfoProvider = DeviceInfoFactory.create(applicationProvider, contextProvider);
            eventReporterProvider = EventReporterFactory.create(analyticsRequestExecutorProvider,
                    (DeviceInfoFactory) deviceInfoProvider, WorkContextFactory.create());
            resourcesProvider = ResourcesFactory.create(contextProvider);
            prefsRepositoryProvider = PrefsRepositoryFactory.create(contextProvider);
            intentConfirmationProvider = IntentConfirmationFactory.create(stripeRepositoryProvider,
                    IsLiveModeFactory.create(), publishableKeyProvider, prefsRepositoryProvider);
            paymentLauncherFactory = com.stripe.android.payments.paymentlauncher.f_2.a(EnableLoggingFactory.create(),
                    ProductUsageFactory.create());
            paymentLauncherFactoryProvider = com.stripe.android.payments.paymentlauncher.e_2.b(paymentLauncherFactory);
            errorReporterProvider = ErrorReporterFactory.create(deviceInfoProvider, analyticsRequestExecutorProvider);
            // The module built in build is first used here.
            googlePayRepositoryProvider = GooglePayRepositoryFactory.create(googlePayLauncherModule,
                    paymentConfigurationProvider, loggerProvider, (ErrorReporterFactory) errorReporterProvider);
            googlePayLauncherFactory = com.stripe.android.googlepaylauncher.m_2.a(paymentConfigurationProvider,
                    (GooglePayRepositoryFactory) googlePayRepositoryProvider, analyticsRequestFactoryProvider,
                    analyticsRequestExecutorProvider);
            googlePayLauncherFactoryProvider = GooglePayLauncherFactoryImpl.createFactoryProvider(googlePayLauncherFactory);
            lifecycleOwnerProvider = InstanceFactory.create(lifecycleOwner);
            // createNullable is used because themeResId can be null, and InstanceFactory.create
            // rejects null.
            themeResIdProvider = InstanceFactory.createNullable(themeResId);
            // The confirmation handler is where the intent confirmation, both launcher providers,
            // the lifecycle owner, the theme and the error reporter meet; it in turn feeds the
            // view model.
            confirmationHandlerProvider = ConfirmationHandlerFactory.create(intentConfirmationProvider, contextProvider,
                    ConfirmationRegistryFactory.create(), paymentLauncherFactoryProvider,
                    googlePayLauncherFactoryProvider, lifecycleOwnerProvider, themeResIdProvider,
                    errorReporterProvider, SavedStateFactory.create());
            customerSheetProvider = CustomerSheetFactory.create(resourcesProvider, googlePayRepositoryProvider,
                    TimeProviderFactory.create(), UiContextFactory.create(), errorReporterProvider,
                    WorkContextFactory.create());
        }

        /**
         * Must run after initialize, because every provider it passes, except those created inline
         * in this call, was assigned there.
         */
        private void initialize2(GooglePayLauncherModule googlePayLauncherModule, Application application,
                CustomerSheetDependencies dependencies, Integer themeResId, CustomerMode settings, LifecycleOwner lifecycleOwner) {
            // DoubleCheck caches the first view model built, so all later get calls on this
            // component return that same object.
            customerSheetViewModelProvider = DoubleCheck.provider(CustomerSheetViewModelFactory.create(
                    applicationProvider, IntegrationTypeFactory.create(), contextProvider, dependenciesProvider,
                    settingsProvider, loggerProvider, stripeRepositoryProvider, eventReporterProvider,
                    IsFinishingFactory.create(), resourcesProvider, confirmationHandlerProvider, customerSheetProvider,
                    ConfirmationModeFactory.create(), errorReporterProvider));
        }

        @Override
        public com.stripe.android.customersheet.j_2 getCustomerSheetViewModel() {
            // The cast relies on CustomerSheetViewModelFactory producing this view model type,
            // since the field is a raw Provider.
            return (com.stripe.android.customersheet.j_2) customerSheetViewModelProvider.get();
        }

        private ComponentImpl(GooglePayLauncherModule googlePayLauncherModule, Application application,
                CustomerSheetDependencies dependencies, Integer themeResId, CustomerMode settings, LifecycleOwner lifecycleOwner) {
            // initialize must come before initialize2; swapping them would build the view model
            // factory with null providers.
            initialize(googlePayLauncherModule, application, dependencies, themeResId, settings, lifecycleOwner);
            initialize2(googlePayLauncherModule, application, dependencies, themeResId, settings, lifecycleOwner);
        }
    }
}
