package ru.evtatia.sdk.kassa.payments.contract.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.config.ConfigSource;
import ru.evtatia.sdk.kassa.payments.contract.ContractInteractor;
import ru.evtatia.sdk.kassa.payments.logout.LogoutHandler;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsCollector;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsEvents;
import ru.evtatia.sdk.kassa.payments.metrics.Reporter;
import ru.evtatia.sdk.kassa.payments.model.CheckoutModel;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.SelectedPaymentOptionHolder;
import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;

/**
 * Typed as the base ViewModel, so callers receive only that type and must cast for anything more
 * specific.
 */
public final class ContractViewModelFactory implements Factory<ViewModel> {

    public final ContractModule module;
    public final Provider<Context> contextProvider;
    public final Provider<ContractInteractor> contractProvider;
    public final Provider<PaymentParameters> checkoutParametersProvider;
    public final Provider<TestParameters> testParametersProvider;
    public final Provider<LogoutHandler> logoutProvider;
    public final Provider<Reporter> metricsSessionProvider;
    public final Provider<MetricsEvents> metricsEventsProvider;
    public final Provider<CheckoutModel> shopProvider;
    public final Provider<PaymentHelper> paymentProvider;
    public final Provider<SecureStorage> secureProvider;
    public final Provider<MetricsCollector> metricsLoggerProvider;
    public final Provider<SelectedPaymentOptionHolder> optionListProvider;
    public final Provider<ConfigSource> configSourceProvider;

    /**
     * The contract parameter is the concrete ContractFactory, so each get() here runs
     * ContractFactory.get(), which resolves its own five providers and calls
     * provideContractInteractor again. Several names differ from their types: shopProvider yields
     * a CheckoutModel, optionListProvider a SelectedPaymentOptionHolder, metricsSessionProvider a
     * Reporter and metricsLoggerProvider a MetricsCollector.
     */
    public ContractViewModelFactory(
            ContractModule module,
            Provider<Context> contextProvider,
            ContractFactory contractProvider,
            Provider<PaymentParameters> checkoutParametersProvider,
            Provider<TestParameters> testParametersProvider,
            Provider<LogoutHandler> logoutProvider,
            Provider<Reporter> metricsSessionProvider,
            Provider<MetricsEvents> metricsEventsProvider,
            Provider<CheckoutModel> shopProvider,
            Provider<PaymentHelper> paymentProvider,
            Provider<SecureStorage> secureProvider,
            Provider<MetricsCollector> metricsLoggerProvider,
            Provider<SelectedPaymentOptionHolder> optionListProvider,
            Provider<ConfigSource> configSourceProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.contractProvider = contractProvider;
        this.checkoutParametersProvider = checkoutParametersProvider;
        this.testParametersProvider = testParametersProvider;
        this.logoutProvider = logoutProvider;
        this.metricsSessionProvider = metricsSessionProvider;
        this.metricsEventsProvider = metricsEventsProvider;
        this.shopProvider = shopProvider;
        this.paymentProvider = paymentProvider;
        this.secureProvider = secureProvider;
        this.metricsLoggerProvider = metricsLoggerProvider;
        this.optionListProvider = optionListProvider;
        this.configSourceProvider = configSourceProvider;
    }

    /**
     * Thirteen providers are resolved on every call, in the parameter order of
     * provideContractViewModel; Reporter comes before MetricsEvents. A null view model
     * throws a NullPointerException here instead of reaching the caller.
     */
    @Override
    public ViewModel get() {
        return Preconditions.checkNotNullFromProvides(
                ContractModule.provideContractViewModel(
                        contextProvider.get(),
                        contractProvider.get(),
                        checkoutParametersProvider.get(),
                        testParametersProvider.get(),
                        logoutProvider.get(),
                        metricsSessionProvider.get(),
                        metricsEventsProvider.get(),
                        shopProvider.get(),
                        paymentProvider.get(),
                        secureProvider.get(),
                        metricsLoggerProvider.get(),
                        optionListProvider.get(),
                        configSourceProvider.get()
                )
        );
    }

    /**
     * Mirrors the constructor, including the concrete ContractFactory parameter, so a plain
     * Provider of ContractInteractor cannot be passed here.
     */
    @SuppressWarnings("Guava")
    public static ContractViewModelFactory create(
            ContractModule module,
            javax.inject.Provider<Context> contextProvider,
            ContractFactory contractProvider,
            javax.inject.Provider<PaymentParameters> checkoutParametersProvider,
            javax.inject.Provider<TestParameters> testParametersProvider,
            javax.inject.Provider<LogoutHandler> logoutProvider,
            javax.inject.Provider<Reporter> metricsSessionProvider,
            javax.inject.Provider<MetricsEvents> metricsEventsProvider,
            javax.inject.Provider<CheckoutModel> shopProvider,
            javax.inject.Provider<PaymentHelper> paymentProvider,
            javax.inject.Provider<SecureStorage> secureProvider,
            javax.inject.Provider<MetricsCollector> metricsLoggerProvider,
            javax.inject.Provider<SelectedPaymentOptionHolder> optionListProvider,
            javax.inject.Provider<ConfigSource> configSourceProvider
    ) {
        return new ContractViewModelFactory(
                module,
                contextProvider,
                contractProvider,
                checkoutParametersProvider,
                testParametersProvider,
                logoutProvider,
                metricsSessionProvider,
                metricsEventsProvider,
                shopProvider,
                paymentProvider,
                secureProvider,
                metricsLoggerProvider,
                optionListProvider,
                configSourceProvider
        );
    }

}
