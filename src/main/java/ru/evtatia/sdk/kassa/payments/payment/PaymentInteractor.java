/*
 * Groups the secure storage, the secure helper and the test parameters that payment interaction
 * needs into one holder. The constructor only stores its arguments and checks nothing, so a null
 * argument passes through unchanged.
 */
package ru.evtatia.sdk.kassa.payments.payment;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.secure.SecureHelper;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;

/**
 * Interactor of the payment.
 */
public final class PaymentInteractor {
    public final SecureStorage secureStorage;
    public final SecureHelper secureHelper;
    public final TestParameters testParameters;

    public PaymentInteractor(SecureStorage secureStorage, SecureHelper secureHelper, TestParameters testParameters) {
        this.secureStorage = secureStorage;
        this.secureHelper = secureHelper;
        this.testParameters = testParameters;
    }
}
