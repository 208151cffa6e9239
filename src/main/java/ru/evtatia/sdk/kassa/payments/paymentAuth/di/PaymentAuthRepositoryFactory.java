/*
 * Makes a Dagger factory for the payment auth repository out of six providers, one per repository
 * field. Each `get` fetches all six and constructs a new repository, so this factory itself never
 * reuses an instance.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.extensions.PaymentExtensions;
import ru.evtatia.sdk.kassa.payments.http.HostProvider;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRepository;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;
import ru.evtatia.sdk.kassa.payments.tmx.TmxCollector;
import ru.evtatia.sdk.yooprofiler.YooProfiler;

/**
 * Makes the payment auth repository.
 */
public final class PaymentAuthRepositoryFactory {

    public static Factory<PaymentAuthRepository> create(PaymentAuthModule module, Provider<PaymentExtensions> paymentExtensionsProvider, Provider<HostProvider> hostProviderProvider, Provider<SecureStorage> secureStorageProvider, Provider<PaymentParameters> paymentParametersProvider, Provider<YooProfiler> yooProfilerProvider, Provider<TmxCollector> tmxCollectorProvider) {
        // The `get` calls follow the constructor's parameter order; since all six types differ, a
        // misplaced argument fails to compile.
        return () -> new PaymentAuthRepository(paymentExtensionsProvider.get(), hostProviderProvider.get(), secureStorageProvider.get(), paymentParametersProvider.get(), yooProfilerProvider.get(), tmxCollectorProvider.get());
    }
}
