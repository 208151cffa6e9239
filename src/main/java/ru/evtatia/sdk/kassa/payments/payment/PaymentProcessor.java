/*
 * Holds one payment API source in a final field that the constructor sets once and that is never
 * replaced.
 */
package ru.evtatia.sdk.kassa.payments.payment;

/**
 * Payment processor over the payment API source.
 */
public final class PaymentProcessor {
    public final PaymentApiSource paymentApiSource;

    public PaymentProcessor(PaymentApiSource paymentApiSource) {
        this.paymentApiSource = paymentApiSource;
    }
}
