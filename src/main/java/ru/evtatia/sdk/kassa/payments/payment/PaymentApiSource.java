package ru.evtatia.sdk.kassa.payments.payment;

/**
 * Source of the payment API calls.
 */
public final class PaymentApiSource {
}
