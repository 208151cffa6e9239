/*
 * Dagger Factory for PaymentRepository: each get calls the TestParameters and SecureStorage
 * providers, in that order, and passes the results to a new repository, so nothing is cached
 * between calls here.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.payment.PaymentRepository;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;

/**
 * Makes the payment repository.
 */
public final class PaymentRepositoryFactory {

    public static Factory<PaymentRepository> create(UserAuthModule module, Provider<TestParameters> testParametersProvider, Provider<SecureStorage> secureStorageProvider) {
        return () -> new PaymentRepository(testParametersProvider.get(), secureStorageProvider.get());
    }
}
