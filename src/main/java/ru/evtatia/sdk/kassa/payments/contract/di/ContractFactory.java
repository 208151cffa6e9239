/*
 * Creates a ContractInteractor each time get() is called. It resolves the payment helper, payment
 * repository, account repository, secure storage and payment events providers and hands them to
 * the static ContractModule.provideContractInteractor. The instance holds only the providers, so
 * its result is never cached. ContractViewModelFactory calls get() on it for every view model it
 * builds, which means provideContractInteractor runs once per view model.
 */
package ru.evtatia.sdk.kassa.payments.contract.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.auth.api.account.AccountRepository;
import ru.evtatia.sdk.kassa.payments.contract.ContractInteractor;
import ru.evtatia.sdk.kassa.payments.payment.PaymentEvents;
import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;
import ru.evtatia.sdk.kassa.payments.payment.PaymentRepository;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;

/**
 * ContractViewModelFactory depends on this class directly, not on a general Provider.
 */
public final class ContractFactory implements Factory<ContractInteractor> {

    public final ContractModule module;
    /**
     * Each of these five providers is queried once per get(), in the order of the constructor
     * parameters.
     */
    public final Provider<PaymentHelper> paymentHelperProvider;
    public final Provider<PaymentRepository> paymentRepositoryProvider;
    public final Provider<AccountRepository> accountRepositoryProvider;
    public final Provider<SecureStorage> secureProvider;
    public final Provider<PaymentEvents> paymentEventsProvider;

    public ContractFactory(
            ContractModule module,
            Provider<PaymentHelper> paymentHelperProvider,
            Provider<PaymentRepository> paymentRepositoryProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<SecureStorage> secureProvider,
            Provider<PaymentEvents> paymentEventsProvider
    ) {
        this.module = module;
        this.paymentHelperProvider = paymentHelperProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.secureProvider = secureProvider;
        this.paymentEventsProvider = paymentEventsProvider;
    }

    @Override
    public ContractInteractor get() {
        // A null from provideContractInteractor becomes a NullPointerException here, so callers
        // such as ContractViewModelFactory never receive null. The five arguments are resolved
        // left to right, with the account repository third.
        return Preconditions.checkNotNullFromProvides(
                ContractModule.provideContractInteractor(
                        paymentHelperProvider.get(),
                        paymentRepositoryProvider.get(),
                        accountRepositoryProvider.get(),
                        secureProvider.get(),
                        paymentEventsProvider.get()
                )
        );
    }

    /**
     * Forwards all six arguments unchanged to the constructor. The module is stored, but it is not
     * passed to provideContractInteractor, which is static.
     */
    @SuppressWarnings("Guava")
    public static ContractFactory create(
            ContractModule module,
            javax.inject.Provider<PaymentHelper> paymentHelperProvider,
            javax.inject.Provider<PaymentRepository> paymentRepositoryProvider,
            javax.inject.Provider<AccountRepository> accountRepositoryProvider,
            javax.inject.Provider<SecureStorage> secureProvider,
            javax.inject.Provider<PaymentEvents> paymentEventsProvider
    ) {
        return new ContractFactory(
                module,
                paymentHelperProvider,
                paymentRepositoryProvider,
                accountRepositoryProvider,
                secureProvider,
                paymentEventsProvider
        );
    }

}
