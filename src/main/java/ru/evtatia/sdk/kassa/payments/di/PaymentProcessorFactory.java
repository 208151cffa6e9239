/*
 * Turns a PaymentApiSource into the payment processor by calling the static
 * PaymentModule.providePaymentProcessor inside get().
 */
package ru.evtatia.sdk.kassa.payments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.payment.PaymentApiSource;

/**
 * Supplies the result of providePaymentProcessor for the payment API source, and calls the
 * provider again on every get().
 */
public final class PaymentProcessorFactory implements Factory {
    public final PaymentModule module;

    public final Provider<PaymentApiSource> paymentApiProvider;

    /**
     * Only stores the module and provider; the payment API is not fetched until get().
     */
    public PaymentProcessorFactory(PaymentModule module, Provider<PaymentApiSource> paymentApiProvider) {
        this.module = module;
        this.paymentApiProvider = paymentApiProvider;
    }

    @Override
    public final Object get() {
        PaymentApiSource paymentApi = paymentApiProvider.get();
        // A null module throws NullPointerException here, before the processor is built.
        module.getClass();
        // If providePaymentProcessor returns null, checkNotNullFromProvides throws
        // NullPointerException instead of passing null on.
        return Preconditions.checkNotNullFromProvides(PaymentModule.providePaymentProcessor(paymentApi));
    }

    public static PaymentProcessorFactory create(PaymentModule module, Provider<PaymentApiSource> paymentApiProvider) {
        return new PaymentProcessorFactory(module, paymentApiProvider);
    }
}
