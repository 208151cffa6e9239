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

/**
 * Builds the tokenize view model from eight providers. Every get() call pulls each provider again,
 * so the providers decide whether the instances are shared.
 */
public final class TokenizeModuleProvideViewModelFactory implements Factory {
    public final TokenizeModule module;
    public final Provider<TokenizeComponentFactory> tokenizeComponentFactory;
    public final Provider<MetricsEvents> metricsTracker;
    public final Provider<Reporter> metricsReporter;
    public final Provider<PaymentParameters> paymentParameters;
    public final Provider<UiParameters> uiParameters;
    public final Provider<MetricsTracker> tokenizeMetrics;
    public final Provider<MetricsCollector> unbindMetrics;
    public final Provider<SecureStorage> secureRepository;

    /**
     * The parameter order differs from both the field order and provideViewModel's argument order.
     * Callers must follow this signature, not the field list.
     */
    public TokenizeModuleProvideViewModelFactory(
            TokenizeModule module,
            Provider<TokenizeComponentFactory> tokenizeComponentFactory,
            Provider<Reporter> metricsReporter,
            Provider<MetricsTracker> tokenizeMetrics,
            Provider<PaymentParameters> paymentParameters,
            Factory uiParameters,
            Provider<SecureStorage> secureRepository,
            Provider<MetricsEvents> metricsTracker,
            Provider<MetricsCollector> unbindMetrics
    ) {
        this.module = module;
        this.tokenizeComponentFactory = tokenizeComponentFactory;
        this.metricsReporter = metricsReporter;
        this.tokenizeMetrics = tokenizeMetrics;
        this.paymentParameters = paymentParameters;
        this.uiParameters = uiParameters;
        this.secureRepository = secureRepository;
        this.metricsTracker = metricsTracker;
        this.unbindMetrics = unbindMetrics;
    }

    @Override
    public Object get() {
        // All providers are resolved before provideViewModel runs, in this order, so any provider
        // side effects happen first.
        TokenizeComponentFactory componentFactory = tokenizeComponentFactory.get();
        Reporter reporter = metricsReporter.get();
        MetricsTracker metrics = tokenizeMetrics.get();
        PaymentParameters payment = paymentParameters.get();
        UiParameters ui = uiParameters.get();
        SecureStorage storage = secureRepository.get();
        MetricsEvents tracker = metricsTracker.get();
        MetricsCollector collector = unbindMetrics.get();
        // provideViewModel takes the payment and ui parameters first and the component factory
        // last. A null result throws NullPointerException here instead of being returned.
        return Preconditions.checkNotNullFromProvides(
                TokenizeModule.provideViewModel(
                        payment,
                        ui,
                        metrics,
                        reporter,
                        collector,
                        tracker,
                        storage,
                        componentFactory)
        );
    }

    /**
     * Static shortcut for the constructor. It takes the same nine arguments in the same order.
     */
    public static TokenizeModuleProvideViewModelFactory create(
            TokenizeModule module,
            Provider<TokenizeComponentFactory> tokenizeComponentFactory,
            Provider<Reporter> metricsReporter,
            Provider<MetricsTracker> tokenizeMetrics,
            Provider<PaymentParameters> paymentParameters,
            Factory uiParameters,
            Provider<SecureStorage> secureRepository,
            Provider<MetricsEvents> metricsTracker,
            Provider<MetricsCollector> unbindMetrics
    ) {
        return new TokenizeModuleProvideViewModelFactory(
                module,
                tokenizeComponentFactory,
                metricsReporter,
                tokenizeMetrics,
                paymentParameters,
                uiParameters,
                secureRepository,
                metricsTracker,
                unbindMetrics);
    }
}
