/*
 * Holds what the contract screen's view model works with: thirteen collaborators, including the
 * contract interactor, the payment and test parameters, the logout handler, the metrics objects,
 * the checkout model, the selected-option holder and the config source. Every field is public,
 * final and set once in the constructor. They therefore live exactly as long as the view model,
 * which, as an androidx ViewModel, is kept across configuration changes of its screen.
 */
package ru.evtatia.sdk.kassa.payments.contract;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.config.ConfigSource;
import ru.evtatia.sdk.kassa.payments.logout.LogoutHandler;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsCollector;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsEvents;
import ru.evtatia.sdk.kassa.payments.metrics.Reporter;
import ru.evtatia.sdk.kassa.payments.model.CheckoutModel;
import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.SelectedPaymentOptionHolder;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;

/**
 * View model of the contract screen.
 */
public final class ContractViewModel extends ViewModel {
    public final Context context;
    public final ContractInteractor contractInteractor;
    public final PaymentParameters paymentParameters;
    public final TestParameters testParameters;
    public final LogoutHandler logoutHandler;
    public final Reporter reporter;
    public final MetricsEvents metricsEvents;
    public final CheckoutModel checkoutModel;
    public final PaymentHelper paymentHelper;
    public final SecureStorage secureStorage;
    public final MetricsCollector metricsCollector;
    public final SelectedPaymentOptionHolder selectedPaymentOptionHolder;
    public final ConfigSource configSource;

    /**
     * ContractModule.provideContractViewModel passes these thirteen arguments positionally in this
     * order. Every parameter has a distinct type, so a misordered call fails to compile instead of
     * wiring one object into the wrong field.
     */
    public ContractViewModel(Context context, ContractInteractor contractInteractor, PaymentParameters paymentParameters, TestParameters testParameters, LogoutHandler logoutHandler, Reporter reporter, MetricsEvents metricsEvents, CheckoutModel checkoutModel, PaymentHelper paymentHelper, SecureStorage secureStorage, MetricsCollector metricsCollector, SelectedPaymentOptionHolder selectedPaymentOptionHolder, ConfigSource configSource) {
        this.context = context;
        this.contractInteractor = contractInteractor;
        this.paymentParameters = paymentParameters;
        this.testParameters = testParameters;
        this.logoutHandler = logoutHandler;
        this.reporter = reporter;
        this.metricsEvents = metricsEvents;
        this.checkoutModel = checkoutModel;
        this.paymentHelper = paymentHelper;
        this.secureStorage = secureStorage;
        this.metricsCollector = metricsCollector;
        this.selectedPaymentOptionHolder = selectedPaymentOptionHolder;
        this.configSource = configSource;
    }
}
