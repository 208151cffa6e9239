/*
 * Returns a factory that builds a new PaymentInteractor on each get from secure storage, a secure
 * helper and test parameters, resolved in that order. ContractModule passes such an interactor
 * into LogoutDependencies.
 */
package ru.evtatia.sdk.kassa.payments.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.payment.PaymentInteractor;
import ru.evtatia.sdk.kassa.payments.secure.SecureHelper;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;

/**
 * Makes the payment interactor.
 */
public final class PaymentInteractorFactory {

    public static Factory<PaymentInteractor> create(PaymentsModule module, Provider<SecureStorage> secureStorageProvider, Provider<SecureHelper> secureHelperProvider, Provider<TestParameters> testParametersProvider) {
        return () -> new PaymentInteractor(secureStorageProvider.get(), secureHelperProvider.get(), testParametersProvider.get());
    }
}
