package ru.evtatia.sdk.kassa.payments.paymentAuth;

import androidx.lifecycle.ViewModel;

import ru.evtatia.sdk.kassa.payments.metrics.MetricsEvents2;

/**
 * View model of the payment auth screen.
 */
public final class PaymentAuthViewModel extends ViewModel {
    public final PaymentAuthPresenter paymentAuthPresenter;
    public final PaymentAuthState paymentAuthState;
    public final MetricsEvents2 metricsEvents2;

    public PaymentAuthViewModel(PaymentAuthPresenter paymentAuthPresenter, PaymentAuthState paymentAuthState, MetricsEvents2 metricsEvents2) {
        this.paymentAuthPresenter = paymentAuthPresenter;
        this.paymentAuthState = paymentAuthState;
        this.metricsEvents2 = metricsEvents2;
    }
}
