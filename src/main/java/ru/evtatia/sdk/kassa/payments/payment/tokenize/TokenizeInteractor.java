/*
 * Holds what tokenizing a payment option depends on: host provider, payment extensions, secure
 * storage, payment and test parameters, the profiler and the TMX collector. These are the payment
 * auth repository's six dependency types plus the test parameters, all fixed as public final
 * fields at construction.
 */
package ru.evtatia.sdk.kassa.payments.payment.tokenize;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.extensions.PaymentExtensions;
import ru.evtatia.sdk.kassa.payments.http.HostProvider;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;
import ru.evtatia.sdk.kassa.payments.tmx.TmxCollector;
import ru.evtatia.sdk.yooprofiler.YooProfiler;

/**
 * Interactor of the tokenize screen.
 */
public final class TokenizeInteractor {
    public final HostProvider hostProvider;
    public final TestParameters testParameters;
    public final PaymentExtensions paymentExtensions;
    public final SecureStorage secureStorage;
    public final PaymentParameters paymentParameters;
    public final YooProfiler yooProfiler;
    public final TmxCollector tmxCollector;

    /**
     * Here the test parameters come second, which differs from how the repository's constructor
     * orders the shared types. Every argument is stored as given, with no null checks.
     */
    public TokenizeInteractor(HostProvider hostProvider, TestParameters testParameters, PaymentExtensions paymentExtensions, SecureStorage secureStorage, PaymentParameters paymentParameters, YooProfiler yooProfiler, TmxCollector tmxCollector) {
        this.hostProvider = hostProvider;
        this.testParameters = testParameters;
        this.paymentExtensions = paymentExtensions;
        this.secureStorage = secureStorage;
        this.paymentParameters = paymentParameters;
        this.yooProfiler = yooProfiler;
        this.tmxCollector = tmxCollector;
    }
}
