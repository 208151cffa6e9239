/*
 * Returns a factory that builds a new OptionListLoader on each get from six providers, the last
 * being the API client. PaymentModule.provideApiClient can build that client from a host provider,
 * an HTTP client and a failure mapper.
 */
package ru.evtatia.sdk.kassa.payments.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.api.ApiClient;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.config.ConfigSource;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsLogger;
import ru.evtatia.sdk.kassa.payments.payment.loadOptionList.OptionListLoader;

/**
 * Makes the option list loader over the API client.
 */
public final class OptionListLoaderFactory {

    public static Factory<OptionListLoader> create(OptionLoaderModule module, Provider<Context> contextProvider, Provider<PaymentParameters> paymentParametersProvider, Provider<TestParameters> testParametersProvider, Provider<MetricsLogger> metricsLoggerProvider, Provider<ConfigSource> configSourceProvider, Provider<ApiClient> apiClientProvider) {
        // Providers resolve left to right in constructor order. The API client is resolved last,
        // so a failure there happens after the other five values were already obtained.
        return () -> new OptionListLoader(contextProvider.get(), paymentParametersProvider.get(), testParametersProvider.get(), metricsLoggerProvider.get(), configSourceProvider.get(), apiClientProvider.get());
    }
}
