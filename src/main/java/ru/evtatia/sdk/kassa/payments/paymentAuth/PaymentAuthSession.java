/*
 * Like the auth process, pairs test parameters with the auth repository. The auth state holds this
 * session, which links the repository into the view model's state.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;

/**
 * The payment auth session over the repository.
 */
public final class PaymentAuthSession {
    public final TestParameters testParameters;
    public final PaymentAuthRepository paymentAuthRepository;

    public PaymentAuthSession(TestParameters testParameters, PaymentAuthRepository paymentAuthRepository) {
        this.testParameters = testParameters;
        this.paymentAuthRepository = paymentAuthRepository;
    }
}
