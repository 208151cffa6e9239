package ru.evtatia.sdk.kassa.payments.checkoutParameters;

/**
 * Amount of a payment.
 */
public final class Amount {
}
