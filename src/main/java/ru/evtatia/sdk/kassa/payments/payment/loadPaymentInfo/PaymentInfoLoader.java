/*
 * Collects the host provider, payment extensions, secure storage and the payment and test
 * parameters used to load payment information. The card unbinder takes the same five dependency
 * types, in a different constructor order.
 */
package ru.evtatia.sdk.kassa.payments.payment.loadPaymentInfo;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.extensions.PaymentExtensions;
import ru.evtatia.sdk.kassa.payments.http.HostProvider;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;

/**
 * Loader of the payment info.
 */
public final class PaymentInfoLoader {
    public final HostProvider hostProvider;
    public final PaymentExtensions paymentExtensions;
    public final SecureStorage secureStorage;
    public final PaymentParameters paymentParameters;
    public final TestParameters testParameters;

    /**
     * Stores each argument unchanged in its final field. There is no validation, so a null
     * dependency goes unnoticed until a caller reads it.
     */
    public PaymentInfoLoader(HostProvider hostProvider, PaymentExtensions paymentExtensions, SecureStorage secureStorage, PaymentParameters paymentParameters, TestParameters testParameters) {
        this.hostProvider = hostProvider;
        this.paymentExtensions = paymentExtensions;
        this.secureStorage = secureStorage;
        this.paymentParameters = paymentParameters;
        this.testParameters = testParameters;
    }
}
