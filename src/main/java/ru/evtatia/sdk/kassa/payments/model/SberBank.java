package ru.evtatia.sdk.kassa.payments.model;

/**
 * Payment through SberBank.
 */
public final class SberBank extends PaymentOption {
}
