package ru.evtatia.sdk.kassa.payments.model;

/**
 * Payment through Google Pay.
 */
public final class GooglePay extends PaymentOption {
}
