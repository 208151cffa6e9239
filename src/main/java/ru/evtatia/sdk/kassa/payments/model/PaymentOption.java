package ru.evtatia.sdk.kassa.payments.model;

/**
 * A way to pay shown in the option list.
 */
public class PaymentOption {
}
