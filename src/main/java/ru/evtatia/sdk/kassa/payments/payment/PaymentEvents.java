package ru.evtatia.sdk.kassa.payments.payment;

/**
 * Payment events the screens share.
 */
public final class PaymentEvents {
}
