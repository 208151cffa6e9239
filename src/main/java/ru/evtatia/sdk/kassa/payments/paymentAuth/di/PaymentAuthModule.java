package ru.evtatia.sdk.kassa.payments.paymentAuth.di;

/**
 * Module of the payment auth screen.
 */
public final class PaymentAuthModule {
}
