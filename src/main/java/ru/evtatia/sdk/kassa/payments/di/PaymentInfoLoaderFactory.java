/*
 * Supplies a new PaymentInfoLoader on every get from five providers: host provider, extensions,
 * secure storage, and payment and test parameters. The constructor is private, so create is the
 * only way in. The providers stay unresolved until get, so each loader gets the values they return
 * at that moment.
 */
package ru.evtatia.sdk.kassa.payments.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.extensions.PaymentExtensions;
import ru.evtatia.sdk.kassa.payments.http.HostProvider;
import ru.evtatia.sdk.kassa.payments.payment.loadPaymentInfo.PaymentInfoLoader;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;

/**
 * Makes the payment info loader.
 */
public final class PaymentInfoLoaderFactory implements Factory<PaymentInfoLoader> {
    /**
     * A provider of HostProvider, not a HostProvider itself; calling get on it yields the host
     * provider.
     */
    private final Provider<HostProvider> hostProviderProvider;
    private final Provider<PaymentExtensions> paymentExtensionsProvider;
    private final Provider<SecureStorage> secureStorageProvider;
    private final Provider<PaymentParameters> paymentParametersProvider;
    private final Provider<TestParameters> testParametersProvider;

    /**
     * Takes the providers in the same order that get later passes their values to
     * PaymentInfoLoader, which keeps the field-to-argument mapping easy to check.
     */
    private PaymentInfoLoaderFactory(Provider<HostProvider> hostProviderProvider, Provider<PaymentExtensions> paymentExtensionsProvider, Provider<SecureStorage> secureStorageProvider, Provider<PaymentParameters> paymentParametersProvider, Provider<TestParameters> testParametersProvider) {
        this.hostProviderProvider = hostProviderProvider;
        this.paymentExtensionsProvider = paymentExtensionsProvider;
        this.secureStorageProvider = secureStorageProvider;
        this.paymentParametersProvider = paymentParametersProvider;
        this.testParametersProvider = testParametersProvider;
    }

    /**
     * Stores the providers without null checks, so a null provider is not caught here. It fails
     * only when get calls it.
     */
    public static PaymentInfoLoaderFactory create(ExtrasModule module, Provider<HostProvider> hostProviderProvider, Provider<PaymentExtensions> paymentExtensionsProvider, Provider<SecureStorage> secureStorageProvider, Provider<PaymentParameters> paymentParametersProvider, Provider<TestParameters> testParametersProvider) {
        return new PaymentInfoLoaderFactory(hostProviderProvider, paymentExtensionsProvider, secureStorageProvider, paymentParametersProvider, testParametersProvider);
    }

    @Override
    public PaymentInfoLoader get() {
        // Resolution runs in this order: host, extensions, storage, payment parameters, test
        // parameters. If the storage provider throws, the two parameter providers are never
        // called.
        return new PaymentInfoLoader(hostProviderProvider.get(), paymentExtensionsProvider.get(), secureStorageProvider.get(), paymentParametersProvider.get(), testParametersProvider.get());
    }
}
