/*
 * Holds what payment authentication requests need: payment extensions, host provider, secure
 * storage, payment parameters, the profiler and the TMX collector. Both the auth process and the
 * auth session keep a reference to it, so it sits beneath them in the payment auth chain.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.extensions.PaymentExtensions;
import ru.evtatia.sdk.kassa.payments.http.HostProvider;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;
import ru.evtatia.sdk.kassa.payments.tmx.TmxCollector;
import ru.evtatia.sdk.yooprofiler.YooProfiler;

/**
 * Repository of the payment auth requests.
 */
public final class PaymentAuthRepository {
    public final PaymentExtensions paymentExtensions;
    public final HostProvider hostProvider;
    public final SecureStorage secureStorage;
    public final PaymentParameters paymentParameters;
    public final YooProfiler yooProfiler;
    public final TmxCollector tmxCollector;

    /**
     * Stores the six arguments unchanged, in the same order as the fields. Its factory passes them
     * in exactly this order, one from each of six providers.
     */
    public PaymentAuthRepository(PaymentExtensions paymentExtensions, HostProvider hostProvider, SecureStorage secureStorage, PaymentParameters paymentParameters, YooProfiler yooProfiler, TmxCollector tmxCollector) {
        this.paymentExtensions = paymentExtensions;
        this.hostProvider = hostProvider;
        this.secureStorage = secureStorage;
        this.paymentParameters = paymentParameters;
        this.yooProfiler = yooProfiler;
        this.tmxCollector = tmxCollector;
    }
}
