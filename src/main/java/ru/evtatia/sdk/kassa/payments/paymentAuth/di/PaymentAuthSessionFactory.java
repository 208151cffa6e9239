/*
 * Supplies Dagger with a factory that builds a payment auth session from the test parameters and
 * the payment auth repository.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRepository;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthSession;

/**
 * Makes the payment auth session over the repository.
 */
public final class PaymentAuthSessionFactory {

    public static Factory<PaymentAuthSession> create(PaymentAuthModule module, Provider<TestParameters> testParametersProvider, Provider<PaymentAuthRepository> paymentAuthRepositoryProvider) {
        // Both providers are read only when get is called, so each get call builds a new session
        // from what they return at that moment.
        return () -> new PaymentAuthSession(testParametersProvider.get(), paymentAuthRepositoryProvider.get());
    }
}
