package ru.evtatia.sdk.kassa.payments.checkoutParameters;

/**
 * Test settings, handed in by the host app.
 */
public final class TestParameters {
}
