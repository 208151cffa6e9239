/*
 * Returns a factory making a new PaymentApiSource on each get; PaymentHelperFactory and
 * PaymentModule.providePaymentProcessor both take such a source.
 */
package ru.evtatia.sdk.kassa.payments.di;

import dagger.internal.Factory;

import ru.evtatia.sdk.kassa.payments.payment.PaymentApiSource;

/**
 * Makes the payment API source.
 */
public final class PaymentApiSourceFactory {

    public static Factory<PaymentApiSource> create(PaymentModule module) {
        return () -> new PaymentApiSource();
    }
}
