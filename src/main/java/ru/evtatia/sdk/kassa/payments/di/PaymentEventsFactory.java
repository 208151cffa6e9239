/*
 * Returns a factory creating a new PaymentEvents on each get, so two get calls give two separate
 * event objects.
 */
package ru.evtatia.sdk.kassa.payments.di;

import dagger.internal.Factory;

import ru.evtatia.sdk.kassa.payments.payment.PaymentEvents;

/**
 * Makes the payment events.
 */
public final class PaymentEventsFactory {

    public static Factory<PaymentEvents> create(BridgeApi module) {
        return () -> new PaymentEvents();
    }
}
