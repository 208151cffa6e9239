/*
 * Combines test parameters with the payment auth repository. Its fields have the same two types as
 * the auth session's, and each is built from providers of those types in its own factory.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;

/**
 * The payment auth process over the repository.
 */
public final class PaymentAuthProcess {
    public final TestParameters testParameters;
    public final PaymentAuthRepository paymentAuthRepository;

    public PaymentAuthProcess(TestParameters testParameters, PaymentAuthRepository paymentAuthRepository) {
        this.testParameters = testParameters;
        this.paymentAuthRepository = paymentAuthRepository;
    }
}
