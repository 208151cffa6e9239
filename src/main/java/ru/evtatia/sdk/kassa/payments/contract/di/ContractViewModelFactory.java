/*
 * Builds a ViewModel, typed only as the androidx ViewModel base class, by pulling thirteen
 * collaborators from providers and passing them to the static
 * ContractModule.provideContractViewModel. The contract interactor comes from a ContractFactory
 * rather than a generic provider. Control therefore flows from get() here into
 * ContractFactory.get(), and from there to provideContractInteractor, before the view model itself
 * is made. No instance is remembered between calls, so each get() yields the result of a new
 * provideContractViewModel call.
 */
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

public final class ContractViewModelFactory implements Factory<ViewModel> {

    public final ContractModule module;
    public final Provider<Context> contextProvider;
    /**
     * Declared as a general Provider even though the constructor requires a ContractFactory. The
     * narrower parameter type forces the component to pass that concrete factory.
     */
    public final Provider<ContractInteractor> contractProvider;
    public final Provider<PaymentParameters> checkoutParametersProvider;
    public final Provider<TestParameters> testParametersProvider;
    public final Provider<LogoutHandler> logoutProvider;
    public final Provider<Reporter> reporterProvider;
    public final Provider<MetricsEvents> metricsEventsProvider;
    public final Provider<CheckoutModel> checkoutModelProvider;
    public final Provider<PaymentHelper> paymentHelperProvider;
    public final Provider<SecureStorage> secureProvider;
    public final Provider<MetricsCollector> metricsCollectorProvider;
    public final Provider<SelectedPaymentOptionHolder> selectedOptionHolderProvider;
    /**
     * Last argument to provideContractViewModel. It is the same ConfigSource type that
     * ConfigFactory produces, but which provider is wired in is decided by the component.
     */
    public final Provider<ConfigSource> configSourceProvider;

    /**
     * The contract parameter is the concrete ContractFactory, so each get() here runs
     * ContractFactory.get(), which resolves its own five providers and calls
     * provideContractInteractor again.
     */
    public ContractViewModelFactory(
            ContractModule module,
            Provider<Context> contextProvider,
            ContractFactory contractProvider,
            Provider<PaymentParameters> checkoutParametersProvider,
            Provider<TestParameters> testParametersProvider,
            Provider<LogoutHandler> logoutProvider,
            Provider<Reporter> reporterProvider,
            Provider<MetricsEvents> metricsEventsProvider,
            Provider<CheckoutModel> checkoutModelProvider,
            Provider<PaymentHelper> paymentHelperProvider,
            Provider<SecureStorage> secureProvider,
            Provider<MetricsCollector> metricsCollectorProvider,
            Provider<SelectedPaymentOptionHolder> selectedOptionHolderProvider,
            Provider<ConfigSource> configSourceProvider
    ) {
        // Plain assignments in parameter order. The fields are public and final, so the wiring
        // cannot change after construction.
        this.module = module;
        this.contextProvider = contextProvider;
        this.contractProvider = contractProvider;
        this.checkoutParametersProvider = checkoutParametersProvider;
        this.testParametersProvider = testParametersProvider;
        this.logoutProvider = logoutProvider;
        this.reporterProvider = reporterProvider;
        this.metricsEventsProvider = metricsEventsProvider;
        this.checkoutModelProvider = checkoutModelProvider;
        this.paymentHelperProvider = paymentHelperProvider;
        this.secureProvider = secureProvider;
        this.metricsCollectorProvider = metricsCollectorProvider;
        this.selectedOptionHolderProvider = selectedOptionHolderProvider;
        this.configSourceProvider = configSourceProvider;
    }

    /**
     * Thirteen providers are resolved on every call, in the parameter order of
     * provideContractViewModel; Reporter comes before MetricsEvents. A null view model
     * throws a NullPointerException here instead of reaching the caller.
     */
    @Override
    public ViewModel get() {
        // Resolution happens left to right: the context first, then ContractFactory.get() with its
        // own five lookups, then the payment parameters, test parameters and logout handler, and
        // so on down to the config source last. A failing provider early in the list prevents the
        // later ones from running, and no view model is built. For example, if the logout provider
        // throws, the reporter, metrics and all later providers are never called.
        return Preconditions.checkNotNullFromProvides(
                ContractModule.provideContractViewModel(
                        contextProvider.get(),
                        contractProvider.get(),
                        checkoutParametersProvider.get(),
                        testParametersProvider.get(),
                        logoutProvider.get(),
                        reporterProvider.get(),
                        metricsEventsProvider.get(),
                        checkoutModelProvider.get(),
                        paymentHelperProvider.get(),
                        secureProvider.get(),
                        metricsCollectorProvider.get(),
                        selectedOptionHolderProvider.get(),
                        configSourceProvider.get()
                )
        );
    }

    /**
     * Mirrors the constructor exactly, including the concrete ContractFactory parameter, so
     * component code can build this factory without calling new. No argument is checked for null
     * at this point. A null provider only surfaces as a NullPointerException when get() runs.
     */
    @SuppressWarnings("Guava")
    public static ContractViewModelFactory create(
            ContractModule module,
            javax.inject.Provider<Context> contextProvider,
            ContractFactory contractProvider,
            javax.inject.Provider<PaymentParameters> checkoutParametersProvider,
            javax.inject.Provider<TestParameters> testParametersProvider,
            javax.inject.Provider<LogoutHandler> logoutProvider,
            javax.inject.Provider<Reporter> reporterProvider,
            javax.inject.Provider<MetricsEvents> metricsEventsProvider,
            javax.inject.Provider<CheckoutModel> checkoutModelProvider,
            javax.inject.Provider<PaymentHelper> paymentHelperProvider,
            javax.inject.Provider<SecureStorage> secureProvider,
            javax.inject.Provider<MetricsCollector> metricsCollectorProvider,
            javax.inject.Provider<SelectedPaymentOptionHolder> selectedOptionHolderProvider,
            javax.inject.Provider<ConfigSource> configSourceProvider
    ) {
        return new ContractViewModelFactory(
                module,
                contextProvider,
                contractProvider,
                checkoutParametersProvider,
                testParametersProvider,
                logoutProvider,
                reporterProvider,
                metricsEventsProvider,
                checkoutModelProvider,
                paymentHelperProvider,
                secureProvider,
                metricsCollectorProvider,
                selectedOptionHolderProvider,
                configSourceProvider
        );
    }

}
