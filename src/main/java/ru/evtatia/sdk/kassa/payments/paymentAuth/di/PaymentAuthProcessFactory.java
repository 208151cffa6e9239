/*
 * Returns a lambda-backed Dagger factory in which each `get` pulls test parameters and a
 * repository from the providers and builds a new process, without caching.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthProcess;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRepository;

/**
 * Makes the payment auth process over the repository.
 */
public final class PaymentAuthProcessFactory {

    /**
     * The providers are only captured by the closure here; nothing is fetched until `get` is
     * called.
     */
    public static Factory<PaymentAuthProcess> create(PaymentAuthModule module, Provider<TestParameters> testParametersProvider, Provider<PaymentAuthRepository> paymentAuthRepositoryProvider) {
        return () -> new PaymentAuthProcess(testParametersProvider.get(), paymentAuthRepositoryProvider.get());
    }
}
