/*
 * Builds a DefaultEventReporter from five injected Dagger providers. Each call to get() reads one
 * value from every provider and casts it to the parameter type at the same position of
 * createEventReporter, so each call yields a new reporter. create wraps the providers in a
 * factory, and createEventReporter builds a reporter from values that are already resolved.
 */
package com.stripe.android.paymentsheet.analytics;

import dagger.internal.Factory;

import com.stripe.android.core.networking.AnalyticsRequestExecutor;

import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import kotlin.coroutines.CoroutineContext;

import com.stripe.android.core.utils.DurationProvider;
import javax.inject.Provider;

public final class EventReporterFactory implements Factory {

    /**
     * The providers are raw-typed and get() casts them by position, so the provider named config
     * must yield an AnalyticsRequestExecutor and the one named stripeRepository must yield a
     * DurationProvider.
     */
    private final Provider mode;
    private final Provider config;
    private final Provider requestFactory;
    private final Provider stripeRepository;
    private final Provider workContext;

    public EventReporterFactory(Provider mode, Provider config, Provider requestFactory, Provider stripeRepository, Provider workContext) {
        this.mode = mode;
        this.config = config;
        this.requestFactory = requestFactory;
        this.stripeRepository = stripeRepository;
        this.workContext = workContext;
    }

    public static EventReporterFactory create(Provider mode, Provider config, Provider requestFactory, Provider stripeRepository, Provider workContext) {
        return new EventReporterFactory(mode, config, requestFactory, stripeRepository, workContext);
    }

    public static DefaultEventReporter createEventReporter(EventReporter.Mode mode, AnalyticsRequestExecutor config, PaymentAnalyticsRequestFactory requestFactory, DurationProvider stripeRepository, CoroutineContext workContext) {
        return new DefaultEventReporter(mode, config, requestFactory, stripeRepository, workContext);
    }

    @Override
    public DefaultEventReporter get() {
        return createEventReporter(
                (EventReporter.Mode) this.mode.get(), 
                (AnalyticsRequestExecutor) this.config.get(), 
                (PaymentAnalyticsRequestFactory) this.requestFactory.get(), 
                (DurationProvider) this.stripeRepository.get(), 
                (CoroutineContext) this.workContext.get()
        );
    }
}
