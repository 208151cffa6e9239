/*
 * Builds the tokenize screen's objects in two steps. provideTokenize captures four shared payment
 * services in a TokenizeComponentFactory, then provideViewModel passes that factory, along with
 * the parameters, metrics objects and SecureStorage, into a new TokenizeViewModel. The factory
 * therefore has to exist before the view model. Both methods are static and keep no state of their
 * own.
 */
package ru.evtatia.sdk.kassa.payments.tokenize.di;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsCollector;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsEvents;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsTracker;
import ru.evtatia.sdk.kassa.payments.metrics.Reporter;
import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;
import ru.evtatia.sdk.kassa.payments.payment.PaymentRepository;
import ru.evtatia.sdk.kassa.payments.payment.tokenize.TokenizeInteractor;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthInteractor;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeComponent;
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeComponentFactory;
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeViewModel;

/**
 * Module of the tokenize screen.
 */
public class TokenizeModule {

    /**
     * Returns a lambda, not a component: the four services are captured once here, and each later
     * call with a request builds a separate TokenizeComponent around them.
     */
    public static TokenizeComponentFactory provideTokenize(PaymentHelper paymentHelper,
                                                           TokenizeInteractor tokenizeInteractor,
                                                           PaymentRepository paymentRepository,
                                                           PaymentAuthInteractor paymentAuthInteractor) {
        // The request is the lambda's only argument. For example, requests A and B yield two
        // components that hold A and B but the same PaymentHelper and the same other services.
        return request -> new TokenizeComponent(request, paymentHelper, tokenizeInteractor, paymentRepository,
                paymentAuthInteractor);
    }

    public static TokenizeViewModel provideViewModel(PaymentParameters paymentParameters, UiParameters uiParameters,
                                                     MetricsTracker metricsTracker, Reporter reporter,
                                                     MetricsCollector metricsCollector, MetricsEvents metricsEvents,
                                                     SecureStorage secureStorage,
                                                     TokenizeComponentFactory tokenizeComponentFactory) {
        // Arguments pass straight through in the constructor's order, and every call makes a new
        // view model because nothing is cached here.
        return new TokenizeViewModel(paymentParameters, uiParameters, metricsTracker, reporter,
                metricsCollector, metricsEvents, secureStorage, tokenizeComponentFactory);
    }
}
