package ru.evtatia.sdk.kassa.payments.checkoutParameters;

/**
 * Parameters of the payment, handed in by the host app.
 */
public final class PaymentParameters {
}
