/*
 * Returns a factory that builds a new PaymentHelper on each get over a PaymentApiSource resolved
 * at that call. If the source provider hands out new objects, each helper ends up with its own
 * source.
 */
package ru.evtatia.sdk.kassa.payments.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.payment.PaymentApiSource;
import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;

/**
 * Makes the payment helper over the payment API source.
 */
public final class PaymentHelperFactory {

    public static Factory<PaymentHelper> create(PaymentModule module, Provider<PaymentApiSource> paymentApiSourceProvider) {
        return () -> new PaymentHelper(paymentApiSourceProvider.get());
    }
}
