/*
 * Wraps one payment API source, fixed at construction and exposed as a public final field.
 */
package ru.evtatia.sdk.kassa.payments.payment;

/**
 * Helper over the payment API source.
 */
public final class PaymentHelper {
    public final PaymentApiSource paymentApiSource;

    public PaymentHelper(PaymentApiSource paymentApiSource) {
        this.paymentApiSource = paymentApiSource;
    }
}
