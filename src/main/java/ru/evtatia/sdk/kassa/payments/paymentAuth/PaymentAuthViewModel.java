/*
 * Androidx view model of the payment auth screen, holding its presenter, its state and a reporter.
 * As a `ViewModel` it survives configuration changes within its store, so these references live as
 * long as the store keeps it.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth;

import androidx.lifecycle.ViewModel;

import ru.evtatia.sdk.kassa.payments.metrics.Reporter;

/**
 * View model of the payment auth screen.
 */
public final class PaymentAuthViewModel extends ViewModel {
    public final PaymentAuthPresenter paymentAuthPresenter;
    public final PaymentAuthState paymentAuthState;
    public final Reporter reporter;

    public PaymentAuthViewModel(PaymentAuthPresenter paymentAuthPresenter, PaymentAuthState paymentAuthState, Reporter reporter) {
        this.paymentAuthPresenter = paymentAuthPresenter;
        this.paymentAuthState = paymentAuthState;
        this.reporter = reporter;
    }
}
