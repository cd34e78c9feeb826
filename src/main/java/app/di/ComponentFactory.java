package app.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.ui.AppViewModel;

import android.app.Application;

import androidx.lifecycle.Y_2;

// Builds the application component and the sub-components created from it.
public abstract class ComponentFactory {

    /**
     * Each call returns a new, empty factory, so factories share no state.
     */
    public static AppComponent.Factory createFactory() {
        return new ApplicationFactory();
    }

    /**
     * setApplication has to run before build, because build passes the stored field to Preconditions.checkBuilderRequirement
     * before it makes anything.
     */
    private static final class ApplicationFactory implements AppComponent.Factory {
        private Application application;

        @Override
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(this.application, Application.class);
            // Every build makes a new component with its own ContextModule, so two builds share no
            // providers.
            return new AppComponentImpl(new ContextModule(), this.application);
        }

        @Override
        public ApplicationFactory setApplication(Application application) {
            this.application = (Application) Preconditions.checkNotNull(application);
            return this;
        }
    }

    private static final class AppComponentImpl implements AppComponent {
        private final Application application;
        private Provider subComponentBuilderProvider;
        private Provider applicationProvider;
        private Provider contextProvider;
        private Provider serviceProvider;
        private final AppComponentImpl self = this;

        /**
         * The application is stored before initialize runs, and initialize receives the same
         * object as a parameter.
         */
        private AppComponentImpl(ContextModule contextModuleParam, Application applicationParam) {
            this.application = applicationParam;
            initialize(contextModuleParam, applicationParam);
        }

        static Application getApplication(AppComponentImpl instance) {
            return instance.application;
        }

        static Provider getServiceProvider(AppComponentImpl instance) {
            return instance.serviceProvider;
        }

        static ComponentFactory.AppComponentImpl getSelf(AppComponentImpl instance) {
            return instance.self;
        }

        // Provider chain: application -> context -> service.
        private void initialize(ContextModule contextModule, final Application application) {
            // Each get() returns a new builder bound to this component, so sub-components never
            // share an owner or a config.
            this.subComponentBuilderProvider = new Provider() {
                @Override
                public SubComponent.Factory get() {
                    return new SubComponentBuilder(AppComponentImpl.this.self);
                }
            };
            this.applicationProvider = InstanceFactory.create(application);
            // Order matters here. The context provider captures applicationProvider as it is at
            // this point, so that field must be assigned first. The service provider captures
            // contextProvider in the same way.
            this.contextProvider = ContextProvider.create(contextModule, applicationProvider);
            this.serviceProvider = ServiceProvider.create(contextModule, contextProvider);
        }

        @Override
        public javax.inject.Provider getSubComponentBuilderProvider() {
            return subComponentBuilderProvider;
        }

    }

    private static final class SubComponentBuilder implements SubComponent.Factory {
        private Y_2 owner;
        private AppViewModel.Config moduleConfig;
        private final AppComponentImpl appComponent;

        private SubComponentBuilder(AppComponentImpl appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public SubComponentBuilder setOwner(Y_2 owner) {
            this.owner = (Y_2) Preconditions.checkNotNull(owner);
            return this;
        }

        @Override
        public SubComponentBuilder setModuleConfig(AppViewModel.Config moduleConfig) {
            this.moduleConfig = (AppViewModel.Config) Preconditions.checkNotNull(moduleConfig);
            return this;
        }

        @Override
        public SubComponent build() {
            // build reads both fields, and they stay null until their setters have run.
            Preconditions.checkBuilderRequirement(this.owner, Y_2.class);
            Preconditions.checkBuilderRequirement(this.moduleConfig, AppViewModel.Config.class);
            return new SubComponentImpl(appComponent, owner, moduleConfig);
        }
    }

    private static final class SubComponentImpl implements SubComponent {
        private final AppComponentImpl appComponent;
        private final AppViewModel.Config moduleConfig;
        private final Y_2 owner;
        private final SubComponentImpl self = this;

        private SubComponentImpl(AppComponentImpl appComponentParam, Y_2 ownerParam, AppViewModel.Config moduleConfigParam) {
            this.appComponent = appComponentParam;
            this.moduleConfig = moduleConfigParam;
            this.owner = ownerParam;
        }

        @Override
        public AppViewModel getSubComponent() {
            // Each call builds a new AppViewModel. The service provider itself is passed, not a
            // CacheStore taken from it.
            return new AppViewModel(this.moduleConfig, AppComponentImpl.getApplication(appComponent),
                    AppComponentImpl.getServiceProvider(appComponent), owner);
        }
    }
}
