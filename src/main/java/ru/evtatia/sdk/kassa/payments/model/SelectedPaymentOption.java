package ru.evtatia.sdk.kassa.payments.model;

/**
 * The payment option the user picked.
 */
public final class SelectedPaymentOption {
}
