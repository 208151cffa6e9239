/*
 * Pairs test parameters with secure storage for payment authentication. Both fields are final,
 * assigned once in the constructor and read directly by holders such as the auth state.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;

/**
 * Interactor of the payment auth.
 */
public final class PaymentAuthInteractor {
    public final TestParameters testParameters;
    public final SecureStorage secureStorage;

    public PaymentAuthInteractor(TestParameters testParameters, SecureStorage secureStorage) {
        this.testParameters = testParameters;
        this.secureStorage = secureStorage;
    }
}
