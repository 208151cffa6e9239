/*
 * Builds the payment view model by resolving fourteen providers and passing their values to the
 * static PaymentModule.provideViewModel. Every get() fetches each dependency once, in the same
 * order as the constructor parameters and the provideViewModel arguments, so each provider's
 * position must stay aligned across the fields, constructor, create and the call. Nothing is
 * resolved at construction; each get() calls provideViewModel again with whatever the providers
 * return at that moment.
 */
package ru.evtatia.sdk.kassa.payments.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.config.ConfigSource;
import ru.evtatia.sdk.kassa.payments.logout.LogoutHandler;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsCollector;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsEvents;
import ru.evtatia.sdk.kassa.payments.metrics.Reporter;
import ru.evtatia.sdk.kassa.payments.model.CheckoutModel;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.OptionListPresenter;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionsProvider;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.SelectedPaymentOptionHolder;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.unbind.UnbindPaymentOptionFactory;

public final class ViewModelFactory implements Factory {
    public final PaymentModule module;

    public final Provider<Context> contextProvider;

    public final Provider<PaymentOptionsProvider> optionListProvider;

    public final Provider<PaymentParameters> parametersProvider;

    /**
     * Its value is passed as the fourth argument of provideViewModel, right after the payment
     * parameters, so its position in that call is what ties it to its use.
     */
    public final Provider<String> stringProvider;

    /**
     * Reporter and MetricsEvents are separate dependencies. Reporter comes first both
     * here and in the provideViewModel call.
     */
    public final Provider<Reporter> metricsProvider;

    /**
     * Yields the MetricsEvents, the second of the three metrics dependencies that
     * MetricsTrackerFactory also combines.
     */
    public final Provider<MetricsEvents> metricsSenderProvider;

    /**
     * Yields the MetricsCollector, the last of the metrics dependencies and the seventh argument
     * of provideViewModel.
     */
    public final Provider<MetricsCollector> collectorProvider;

    public final Provider<LogoutHandler> logoutProvider;

    public final Provider<CheckoutModel> modelProvider;

    /**
     * Yields the UnbindPaymentOptionFactory given to provideViewModel right after the checkout
     * model.
     */
    public final Provider<UnbindPaymentOptionFactory> unbindProvider;

    public final Provider<SelectedPaymentOptionHolder> selectedOptionHolderProvider;

    public final Provider<OptionListPresenter> optionListPresenterProvider;

    /**
     * TestParameters are also inputs to HttpClientFactory, SecureHttpClientFactory and
     * MetricsReporterFactory.
     */
    public final Provider<TestParameters> testParametersProvider;

    /**
     * ConfigSource is the same type ConfigUrlsProvider reads the host and URLs from.
     */
    public final Provider<ConfigSource> configProvider;

    /**
     * Stores every provider as given, without calling any; the parameter order matches the fields
     * and get().
     */
    public ViewModelFactory(PaymentModule module, Provider<Context> contextProvider,
                            Provider<PaymentOptionsProvider> optionListProvider,
                            Provider<PaymentParameters> parametersProvider,
                            Provider<String> stringProvider,
                            Provider<Reporter> metricsProvider,
                            Provider<MetricsEvents> metricsSenderProvider,
                            Provider<MetricsCollector> collectorProvider,
                            Provider<LogoutHandler> logoutProvider,
                            Provider<CheckoutModel> modelProvider,
                            Provider<UnbindPaymentOptionFactory> unbindProvider,
                            Provider<SelectedPaymentOptionHolder> selectedOptionHolderProvider,
                            Provider<OptionListPresenter> optionListPresenterProvider,
                            Provider<TestParameters> testParametersProvider,
                            Provider<ConfigSource> configProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.optionListProvider = optionListProvider;
        this.parametersProvider = parametersProvider;
        this.stringProvider = stringProvider;
        this.metricsProvider = metricsProvider;
        this.metricsSenderProvider = metricsSenderProvider;
        this.collectorProvider = collectorProvider;
        this.logoutProvider = logoutProvider;
        this.modelProvider = modelProvider;
        this.unbindProvider = unbindProvider;
        this.selectedOptionHolderProvider = selectedOptionHolderProvider;
        this.optionListPresenterProvider = optionListPresenterProvider;
        this.testParametersProvider = testParametersProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Providers are called one by one in this order before the module check, so a provider
        // that throws stops get() before provideViewModel runs, after the earlier ones have
        // already been called.
        Context context = contextProvider.get();
        PaymentOptionsProvider paymentOptionsProvider = optionListProvider.get();
        PaymentParameters parameters = parametersProvider.get();
        // The String is read after the payment parameters and before the metrics dependencies, the
        // same slot it takes in the call below.
        String value = stringProvider.get();
        Reporter reporter = metricsProvider.get();
        MetricsEvents metricsEvents = metricsSenderProvider.get();
        MetricsCollector collector = collectorProvider.get();
        LogoutHandler logoutHandler = logoutProvider.get();
        CheckoutModel model = modelProvider.get();
        UnbindPaymentOptionFactory unbindFactory = unbindProvider.get();
        SelectedPaymentOptionHolder selectedOptionHolder = selectedOptionHolderProvider.get();
        OptionListPresenter optionListPresenter = optionListPresenterProvider.get();
        TestParameters testParameters = testParametersProvider.get();
        ConfigSource config = configProvider.get();
        // getClass() throws NullPointerException for a null module; the module is not used
        // otherwise, since provideViewModel is static.
        module.getClass();
        // Arguments follow provideViewModel's parameter order exactly; checkNotNullFromProvides
        // throws NullPointerException if that method returns null, so get() never returns null.
        return Preconditions.checkNotNullFromProvides(PaymentModule.provideViewModel(context, paymentOptionsProvider,
                parameters, value, reporter, metricsEvents, collector, logoutHandler, model, unbindFactory,
                selectedOptionHolder, optionListPresenter, testParameters, config));
    }

    /**
     * Static shortcut that forwards every argument unchanged to the constructor, in the same
     * order.
     */
    public static ViewModelFactory create(PaymentModule module, Provider<Context> contextProvider,
                                          Provider<PaymentOptionsProvider> optionListProvider,
                                          Provider<PaymentParameters> parametersProvider,
                                          Provider<String> stringProvider,
                                          Provider<Reporter> metricsProvider,
                                          Provider<MetricsEvents> metricsSenderProvider,
                                          Provider<MetricsCollector> collectorProvider,
                                          Provider<LogoutHandler> logoutProvider,
                                          Provider<CheckoutModel> modelProvider,
                                          Provider<UnbindPaymentOptionFactory> unbindProvider,
                                          Provider<SelectedPaymentOptionHolder> selectedOptionHolderProvider,
                                          Provider<OptionListPresenter> optionListPresenterProvider,
                                          Provider<TestParameters> testParametersProvider,
                                          Provider<ConfigSource> configProvider) {
        return new ViewModelFactory(module, contextProvider, optionListProvider, parametersProvider,
                stringProvider, metricsProvider, metricsSenderProvider, collectorProvider, logoutProvider,
                modelProvider, unbindProvider, selectedOptionHolderProvider, optionListPresenterProvider,
                testParametersProvider, configProvider);
    }
}
