package ru.evtatia.sdk.kassa.payments.payment;

/**
 * Processes payments through the payment API source.
 */
public final class PaymentProcessor {
    public final PaymentApiSource paymentApiSource;

    public PaymentProcessor(PaymentApiSource paymentApiSource) {
        this.paymentApiSource = paymentApiSource;
    }
}
