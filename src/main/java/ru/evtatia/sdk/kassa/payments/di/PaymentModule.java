/*
 * Builds the payment option list's objects by hand: an ApiClient over host, HTTP client and
 * failure mapper, an options provider, a mutable holder of the selected option, a
 * PaymentProcessor, a factory of unbind actions, and the list's view model that joins them. Every
 * method returns a new object. The same SelectedPaymentOptionHolder must therefore be passed to
 * every consumer for them to see one selection. The view model takes the options provider, holder,
 * unbind factory and presenter, so those are built before provideViewModel.
 */
package ru.evtatia.sdk.kassa.payments.di;

import android.content.Context;

import kotlin.coroutines.Continuation;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.kassa.payments.api.ApiClient;
import ru.evtatia.sdk.kassa.payments.api.failures.ApiFailureMapper;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.config.ConfigSource;
import ru.evtatia.sdk.kassa.payments.http.HostProvider;
import ru.evtatia.sdk.kassa.payments.logout.LogoutHandler;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsCollector;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsEvents;
import ru.evtatia.sdk.kassa.payments.metrics.Reporter;
import ru.evtatia.sdk.kassa.payments.model.CheckoutModel;
import ru.evtatia.sdk.kassa.payments.model.PaymentOption;
import ru.evtatia.sdk.kassa.payments.model.SelectedPaymentOption;
import ru.evtatia.sdk.kassa.payments.payment.PaymentApiSource;
import ru.evtatia.sdk.kassa.payments.payment.PaymentEvents;
import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;
import ru.evtatia.sdk.kassa.payments.payment.PaymentInteractor;
import ru.evtatia.sdk.kassa.payments.payment.PaymentProcessor;
import ru.evtatia.sdk.kassa.payments.payment.googlePay.GooglePayInteractor;
import ru.evtatia.sdk.kassa.payments.payment.loadOptionList.OptionListLoader;
import ru.evtatia.sdk.kassa.payments.payment.loadPaymentInfo.PaymentInfoLoader;
import ru.evtatia.sdk.kassa.payments.payment.unbindCard.CardUnbinder;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.OptionListPresenter;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListAction;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListViewModel;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionsProvider;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.SelectedPaymentOptionHolder;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.unbind.UnbindPaymentOptionFactory;

/**
 * Module of the payment option list: its API client, option provider, selection and view model.
 */
public class PaymentModule {

    /**
     * Passes the three inputs in the order ApiClient's constructor takes them; each call makes a
     * separate client.
     */
    public static ApiClient provideApiClient(HostProvider hostProvider, OkHttpClient httpClient,
                                             ApiFailureMapper failureMapper) {
        return new ApiClient(hostProvider, httpClient, failureMapper);
    }

    /**
     * Stand-in for the payment server's option list, which comes through the loader that this
     * code does not hold: a provider with no options, whose load completes at once with no action.
     */
    public static PaymentOptionsProvider providePaymentOptionListProvider(
            PaymentParameters paymentParameters, OptionListLoader optionListLoader,
            PaymentProcessor paymentProcessor, PaymentInfoLoader paymentInfoLoader,
            PaymentInteractor paymentInteractor, GooglePayInteractor googlePayInteractor,
            PaymentEvents paymentEvents, PaymentHelper paymentHelper,
            SelectedPaymentOptionHolder selectedPaymentOptionHolder) {
        // The returned provider keeps no state, so repeated calls always give the same answers.
        return new PaymentOptionsProvider() {
            @Override
            public PaymentOption findPaymentOption(String id, int size) {
                // Returns null for any id and size, so callers must handle a lookup that finds
                // nothing.
                return null;
            }

            @Override
            public Object loadPaymentOptions(Amount amount, String str,
                                             Continuation<? super PaymentOptionListAction> continuation) {
                // Returning a value other than Kotlin's suspension marker ends the suspend call at
                // once. The caller receives null as the action, and the continuation is never
                // resumed.
                return null;
            }

            @Override
            public boolean hasPaymentOptions() {
                // A caller that checks this before loading always sees false.
                return false;
            }
        };
    }

    public static SelectedPaymentOptionHolder provideSelectedOptionHolder() {
        // getSelectedOption returns null until setSelectedOption is called, and setting null
        // clears the selection. Each call of this method gives a separate holder that starts with
        // no selection.
        return new SelectedPaymentOptionHolder() {
            private SelectedPaymentOption selectedOption;

            @Override
            public SelectedPaymentOption getSelectedOption() {
                return selectedOption;
            }

            @Override
            public void setSelectedOption(SelectedPaymentOption selectedPaymentOption) {
                selectedOption = selectedPaymentOption;
            }
        };
    }

    /**
     * Builds a processor over the given source. PaymentHelperFactory builds helpers over the same
     * type of source, and whether the two share one instance is decided by whoever passes it in.
     */
    public static PaymentProcessor providePaymentProcessor(PaymentApiSource paymentApiSource) {
        return new PaymentProcessor(paymentApiSource);
    }

    public static UnbindPaymentOptionFactory provideUnbindPaymentOptionFactory(CardUnbinder cardUnbinder,
                                                                               PaymentHelper paymentHelper) {
        // The lambda captures the card unbinder and the helper once. Each call with an option id
        // then builds a new UnbindOption over those two objects, so two different ids give two
        // actions sharing one unbinder and one helper.
        return optionId -> new PaymentOptionListAction.UnbindOption(optionId, cardUnbinder, paymentHelper);
    }

    /**
     * Passes the fourteen positional arguments straight to the constructor in the same order.
     * Every parameter type here is distinct, so a misplaced argument fails to compile.
     */
    public static PaymentOptionListViewModel provideViewModel(
            Context context, PaymentOptionsProvider paymentOptionsProvider, PaymentParameters paymentParameters,
            String string, Reporter reporter, MetricsEvents metricsEvents,
            MetricsCollector metricsCollector, LogoutHandler logoutHandler, CheckoutModel checkoutModel,
            UnbindPaymentOptionFactory unbindPaymentOptionFactory,
            SelectedPaymentOptionHolder selectedPaymentOptionHolder, OptionListPresenter optionListPresenter,
            TestParameters testParameters, ConfigSource configSource) {
        return new PaymentOptionListViewModel(context, paymentOptionsProvider, paymentParameters, string,
                reporter, metricsEvents, metricsCollector, logoutHandler, checkoutModel,
                unbindPaymentOptionFactory, selectedPaymentOptionHolder, optionListPresenter, testParameters,
                configSource);
    }
}
