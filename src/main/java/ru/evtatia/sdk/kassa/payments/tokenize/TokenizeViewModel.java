/*
 * Keeps the payment and UI parameters, four metrics collaborators, the SecureStorage and a
 * TokenizeComponentFactory in public final fields set once by the constructor, and
 * TokenizeModule.provideViewModel is the shown place that builds it. As an AndroidX ViewModel it
 * is kept by its provider across configuration changes, so these references can outlive a single
 * TokenizeFragment instance.
 */
package ru.evtatia.sdk.kassa.payments.tokenize;

import androidx.lifecycle.ViewModel;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsCollector;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsEvents;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsTracker;
import ru.evtatia.sdk.kassa.payments.metrics.Reporter;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;

/**
 * View model of the tokenize screen.
 */
public final class TokenizeViewModel extends ViewModel {
    public final PaymentParameters paymentParameters;
    public final UiParameters uiParameters;
    public final MetricsTracker metricsTracker;
    public final Reporter reporter;
    public final MetricsCollector metricsCollector;
    public final MetricsEvents metricsEvents;
    public final SecureStorage secureStorage;
    /**
     * Turns each TokenizeRequest into a fresh TokenizeComponent that shares the factory's payment
     * services. Holding the factory instead of one component lets every request get its own.
     */
    public final TokenizeComponentFactory tokenizeComponentFactory;

    public TokenizeViewModel(PaymentParameters paymentParameters, UiParameters uiParameters, MetricsTracker metricsTracker, Reporter reporter, MetricsCollector metricsCollector, MetricsEvents metricsEvents, SecureStorage secureStorage, TokenizeComponentFactory tokenizeComponentFactory) {
        this.paymentParameters = paymentParameters;
        this.uiParameters = uiParameters;
        this.metricsTracker = metricsTracker;
        this.reporter = reporter;
        this.metricsCollector = metricsCollector;
        this.metricsEvents = metricsEvents;
        this.secureStorage = secureStorage;
        this.tokenizeComponentFactory = tokenizeComponentFactory;
    }
}
