package ru.evtatia.sdk.kassa.payments.model;

/**
 * A saved bank card confirmed with its CSC.
 */
public final class PaymentIdCscConfirmation extends PaymentOption {
}
