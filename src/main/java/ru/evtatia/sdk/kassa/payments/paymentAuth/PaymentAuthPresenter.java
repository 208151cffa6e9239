/*
 * Wraps the one payment auth process that its presenter factory builds it from; this reference
 * never changes.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth;

/**
 * Presenter of the payment auth screen.
 */
public final class PaymentAuthPresenter {
    public final PaymentAuthProcess paymentAuthProcess;

    public PaymentAuthPresenter(PaymentAuthProcess paymentAuthProcess) {
        this.paymentAuthProcess = paymentAuthProcess;
    }
}
