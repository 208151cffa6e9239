/*
 * Builds a Dagger factory for the payment auth interactor from providers of test parameters and
 * secure storage.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthInteractor;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;

/**
 * Makes the payment auth interactor.
 */
public final class PaymentAuthInteractorFactory {

    /**
     * The lambda calls both providers on every `get`, so each call yields a new interactor;
     * nothing is cached here.
     */
    public static Factory<PaymentAuthInteractor> create(PaymentAuthModule module, Provider<TestParameters> testParametersProvider, Provider<SecureStorage> secureStorageProvider) {
        return () -> new PaymentAuthInteractor(testParametersProvider.get(), secureStorageProvider.get());
    }
}
