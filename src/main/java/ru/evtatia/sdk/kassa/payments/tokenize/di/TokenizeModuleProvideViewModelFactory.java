/*
 * Dagger factory that assembles the tokenize view model from eight providers on each get call. get
 * first reads every provider into a local, then passes the values to the static
 * TokenizeModule.provideViewModel in that method's own parameter order. Preconditions rejects a
 * null result. The constructor, create and the provideViewModel call each use a different argument
 * order, so reordering any of them needs care.
 */
package ru.evtatia.sdk.kassa.payments.tokenize.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsEvents;
import ru.evtatia.sdk.kassa.payments.metrics.Reporter;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsTracker;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsCollector;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeComponentFactory;

public final class TokenizeModuleProvideViewModelFactory implements Factory {
    public final TokenizeModule module;
    public final Provider<TokenizeComponentFactory> tokenizeComponentFactory;
    public final Provider<MetricsEvents> metricsEvents;
    public final Provider<Reporter> metricsReporter;
    public final Provider<PaymentParameters> paymentParameters;
    public final Provider<UiParameters> uiParameters;
    public final Provider<MetricsTracker> metricsTracker;
    public final Provider<MetricsCollector> metricsCollector;
    public final Provider<SecureStorage> secureRepository;

    /**
     * Parameters arrive in a different order from the field declarations: reporter and tracker
     * come right after the component factory, and events and collector come last. create passes
     * them in this same order.
     */
    public TokenizeModuleProvideViewModelFactory(
            TokenizeModule module,
            Provider<TokenizeComponentFactory> tokenizeComponentFactory,
            Provider<Reporter> metricsReporter,
            Provider<MetricsTracker> metricsTracker,
            Provider<PaymentParameters> paymentParameters,
            Factory uiParameters,
            Provider<SecureStorage> secureRepository,
            Provider<MetricsEvents> metricsEvents,
            Provider<MetricsCollector> metricsCollector
    ) {
        this.module = module;
        this.tokenizeComponentFactory = tokenizeComponentFactory;
        this.metricsReporter = metricsReporter;
        this.metricsTracker = metricsTracker;
        this.paymentParameters = paymentParameters;
        this.uiParameters = uiParameters;
        this.secureRepository = secureRepository;
        this.metricsEvents = metricsEvents;
        this.metricsCollector = metricsCollector;
    }

    @Override
    public Object get() {
        // All providers are read before the call, in constructor order. Any side effects of a
        // provider's get therefore happen in this sequence, even though the values are passed in
        // another one.
        TokenizeComponentFactory componentFactory = tokenizeComponentFactory.get();
        Reporter reporter = metricsReporter.get();
        MetricsTracker tracker = metricsTracker.get();
        PaymentParameters payment = paymentParameters.get();
        UiParameters ui = uiParameters.get();
        SecureStorage storage = secureRepository.get();
        MetricsEvents events = metricsEvents.get();
        MetricsCollector collector = metricsCollector.get();
        // Arguments go to provideViewModel as payment parameters, UI parameters, tracker,
        // reporter, collector, events, secure storage, then component factory. For example, the
        // component factory, read first, ends up as the eighth argument.
        return Preconditions.checkNotNullFromProvides(
                TokenizeModule.provideViewModel(
                        payment,
                        ui,
                        tracker,
                        reporter,
                        collector,
                        events,
                        storage,
                        componentFactory)
        );
    }

    /**
     * Mirrors the constructor's parameter order exactly and only forwards the arguments.
     */
    public static TokenizeModuleProvideViewModelFactory create(
            TokenizeModule module,
            Provider<TokenizeComponentFactory> tokenizeComponentFactory,
            Provider<Reporter> metricsReporter,
            Provider<MetricsTracker> metricsTracker,
            Provider<PaymentParameters> paymentParameters,
            Factory uiParameters,
            Provider<SecureStorage> secureRepository,
            Provider<MetricsEvents> metricsEvents,
            Provider<MetricsCollector> metricsCollector
    ) {
        return new TokenizeModuleProvideViewModelFactory(
                module,
                tokenizeComponentFactory,
                metricsReporter,
                metricsTracker,
                paymentParameters,
                uiParameters,
                secureRepository,
                metricsEvents,
                metricsCollector);
    }
}
