/*
 * Keeps the payment and test parameters, payment extensions, host provider and secure storage that
 * unbinding a saved card draws on, all fixed at construction. The option list's `UnbindOption`
 * action carries an instance of this class together with the option id.
 */
package ru.evtatia.sdk.kassa.payments.payment.unbindCard;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.extensions.PaymentExtensions;
import ru.evtatia.sdk.kassa.payments.http.HostProvider;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;

/**
 * Unbinder of saved cards.
 */
public final class CardUnbinder {
    public final PaymentParameters paymentParameters;
    public final TestParameters testParameters;
    public final PaymentExtensions paymentExtensions;
    public final HostProvider hostProvider;
    public final SecureStorage secureStorage;

    /**
     * Each argument is stored as passed; because all five parameter types differ, the compiler
     * rejects a call with the arguments out of order.
     */
    public CardUnbinder(PaymentParameters paymentParameters, TestParameters testParameters, PaymentExtensions paymentExtensions, HostProvider hostProvider, SecureStorage secureStorage) {
        this.paymentParameters = paymentParameters;
        this.testParameters = testParameters;
        this.paymentExtensions = paymentExtensions;
        this.hostProvider = hostProvider;
        this.secureStorage = secureStorage;
    }
}
