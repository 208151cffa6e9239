/*
 * Returns a factory that builds a new GooglePayInteractor on each get from six providers: context,
 * payment and test parameters, payment helper, metrics logger and config source.
 */
package ru.evtatia.sdk.kassa.payments.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.config.ConfigSource;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsLogger;
import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;
import ru.evtatia.sdk.kassa.payments.payment.googlePay.GooglePayInteractor;

/**
 * Makes the Google Pay interactor.
 */
public final class GooglePayInteractorFactory {

    public static Factory<GooglePayInteractor> create(ExtrasModule module, Provider<Context> contextProvider, Provider<PaymentParameters> paymentParametersProvider, Provider<TestParameters> testParametersProvider, Provider<PaymentHelper> paymentHelperProvider, Provider<MetricsLogger> metricsLoggerProvider, Provider<ConfigSource> configSourceProvider) {
        // Resolves the six providers left to right, in the constructor's order, on every call. If
        // one throws, the providers after it are not called and no interactor is built.
        return () -> new GooglePayInteractor(contextProvider.get(), paymentParametersProvider.get(), testParametersProvider.get(), paymentHelperProvider.get(), metricsLoggerProvider.get(), configSourceProvider.get());
    }
}
