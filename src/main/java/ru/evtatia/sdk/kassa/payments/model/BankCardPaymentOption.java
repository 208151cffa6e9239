package ru.evtatia.sdk.kassa.payments.model;

/**
 * Payment by bank card.
 */
public final class BankCardPaymentOption extends PaymentOption {
}
