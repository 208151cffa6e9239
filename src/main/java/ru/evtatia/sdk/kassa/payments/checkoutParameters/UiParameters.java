package ru.evtatia.sdk.kassa.payments.checkoutParameters;

/**
 * Look-and-feel settings of the payment screens, handed in by the host app.
 */
public final class UiParameters {
}
