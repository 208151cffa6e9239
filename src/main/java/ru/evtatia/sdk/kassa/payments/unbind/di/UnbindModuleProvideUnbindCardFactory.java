/*
 * Dagger factory that, on each get call, reads five providers and hands their values to the static
 * UnbindModule.provideUnbindCard, null-checking what comes back. The module reference is stored
 * but is not part of that call. create and the constructor take the same parameters in the same
 * order, and get reorders the values for provideUnbindCard.
 */
package ru.evtatia.sdk.kassa.payments.unbind.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.extensions.PaymentExtensions;
import ru.evtatia.sdk.kassa.payments.http.HostProvider;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;

/**
 * Builds the card unbinding dependency.
 */
public final class UnbindModuleProvideUnbindCardFactory implements Factory {
    public final UnbindModule module;
    public final Provider<HostProvider> hostProvider;
    public final Provider<PaymentParameters> paymentParameters;
    public final Provider<SecureStorage> secureRepository;
    public final Provider<TestParameters> testParameters;
    public final Provider<PaymentExtensions> paymentExtensions;

    /**
     * Fields are assigned as given, without null checks; a null provider fails only later, when
     * get dereferences it.
     */
    public UnbindModuleProvideUnbindCardFactory(
            UnbindModule module,
            Provider<HostProvider> hostProvider,
            Provider<PaymentParameters> paymentParameters,
            Provider<SecureStorage> secureRepository,
            Provider<TestParameters> testParameters,
            Provider<PaymentExtensions> paymentExtensions) {
        this.module = module;
        this.hostProvider = hostProvider;
        this.paymentParameters = paymentParameters;
        this.secureRepository = secureRepository;
        this.testParameters = testParameters;
        this.paymentExtensions = paymentExtensions;
    }

    @Override
    public Object get() {
        // Values are read in constructor order, host provider first. Any provider side effects
        // therefore happen in this order rather than in the order of the provideUnbindCard
        // arguments.
        HostProvider hosts = hostProvider.get();
        PaymentParameters payment = paymentParameters.get();
        SecureStorage storage = secureRepository.get();
        TestParameters test = testParameters.get();
        PaymentExtensions extensions = paymentExtensions.get();
        // provideUnbindCard takes payment parameters, test parameters, extensions, hosts and
        // storage in that order. The host provider, read first, becomes the fourth argument and
        // storage the fifth.
        return Preconditions.checkNotNullFromProvides(UnbindModule.provideUnbindCard(
                payment,
                test,
                extensions,
                hosts,
                storage));
    }

    /**
     * Only forwards its arguments to the constructor in the same order.
     */
    public static UnbindModuleProvideUnbindCardFactory create(
            UnbindModule module,
            Provider<HostProvider> hostProvider,
            Provider<PaymentParameters> paymentParameters,
            Provider<SecureStorage> secureRepository,
            Provider<TestParameters> testParameters,
            Provider<PaymentExtensions> paymentExtensions) {
        return new UnbindModuleProvideUnbindCardFactory(
                module,
                hostProvider,
                paymentParameters,
                secureRepository,
                testParameters,
                paymentExtensions);
    }
}
