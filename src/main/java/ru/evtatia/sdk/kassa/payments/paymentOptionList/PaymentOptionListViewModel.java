/*
 * Androidx view model of the option list screen. It holds the context, options provider,
 * parameters, metrics objects, logout handler, checkout model, unbind factory, selection holder,
 * presenter and config source it was built with. Its one behaviour is relaying actions: callers
 * pass a `PaymentOptionListAction` to `handleAction`, and the `action` LiveData republishes it to
 * observers. All other fields are final references that callers read directly.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.config.ConfigSource;
import ru.evtatia.sdk.kassa.payments.logout.LogoutHandler;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsCollector;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsEvents;
import ru.evtatia.sdk.kassa.payments.metrics.Reporter;
import ru.evtatia.sdk.kassa.payments.model.CheckoutModel;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.unbind.UnbindPaymentOptionFactory;

/**
 * View model of the payment option list screen.
 */
public final class PaymentOptionListViewModel extends ViewModel {
    public final Context context;
    public final PaymentOptionsProvider paymentOptionsProvider;
    public final PaymentParameters paymentParameters;
    /**
     * May be null (the builder's optional string).
     */
    public final String string;
    public final Reporter reporter;
    public final MetricsEvents metricsEvents;
    public final MetricsCollector metricsCollector;
    public final LogoutHandler logoutHandler;
    /**
     * Carries its own context and parameters, separate from the context and payment parameters
     * passed in alongside it.
     */
    public final CheckoutModel checkoutModel;
    public final UnbindPaymentOptionFactory unbindPaymentOptionFactory;
    public final SelectedPaymentOptionHolder selectedPaymentOptionHolder;
    public final OptionListPresenter optionListPresenter;
    public final TestParameters testParameters;
    public final ConfigSource configSource;
    /**
     * The last action handed to handleAction, for the screen to observe.
     */
    public final MutableLiveData<PaymentOptionListAction> action = new MutableLiveData<>();

    /**
     * Stores all fourteen arguments as given, without null checks. The `action` LiveData starts
     * with no value, so observers receive nothing until `handleAction` first runs.
     */
    public PaymentOptionListViewModel(Context context, PaymentOptionsProvider paymentOptionsProvider,
                                      PaymentParameters paymentParameters, String string,
                                      Reporter reporter, MetricsEvents metricsEvents,
                                      MetricsCollector metricsCollector, LogoutHandler logoutHandler,
                                      CheckoutModel checkoutModel,
                                      UnbindPaymentOptionFactory unbindPaymentOptionFactory,
                                      SelectedPaymentOptionHolder selectedPaymentOptionHolder,
                                      OptionListPresenter optionListPresenter, TestParameters testParameters,
                                      ConfigSource configSource) {
        this.context = context;
        this.paymentOptionsProvider = paymentOptionsProvider;
        this.paymentParameters = paymentParameters;
        this.string = string;
        this.reporter = reporter;
        this.metricsEvents = metricsEvents;
        this.metricsCollector = metricsCollector;
        this.logoutHandler = logoutHandler;
        this.checkoutModel = checkoutModel;
        this.unbindPaymentOptionFactory = unbindPaymentOptionFactory;
        this.selectedPaymentOptionHolder = selectedPaymentOptionHolder;
        this.optionListPresenter = optionListPresenter;
        this.testParameters = testParameters;
        this.configSource = configSource;
    }

    /**
     * Publishes the action to the screen. Must run on the main thread.
     */
    public void handleAction(PaymentOptionListAction action) {
        // `setValue` replaces the stored value and dispatches to active observers at once, so only
        // the latest action is kept. An observer that becomes active later still receives that
        // last action. Setting the same instance again, such as `DialogConfirmed.INSTANCE`, still
        // notifies observers.
        this.action.setValue(action);
    }
}
