/*
 * Couples the test parameters with secure storage for payment data. Both references are final, and
 * the constructor stores them as given, with no checks or copies.
 */
package ru.evtatia.sdk.kassa.payments.payment;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;

/**
 * Repository of the payment.
 */
public final class PaymentRepository {
    public final TestParameters testParameters;
    public final SecureStorage secureStorage;

    public PaymentRepository(TestParameters testParameters, SecureStorage secureStorage) {
        this.testParameters = testParameters;
        this.secureStorage = secureStorage;
    }
}
