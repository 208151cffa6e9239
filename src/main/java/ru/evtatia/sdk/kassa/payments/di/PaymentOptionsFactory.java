package ru.evtatia.sdk.kassa.payments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no dependencies. Each get() returns whatever provideSelectedOptionHolder returns, after the
 * null checks.
 */
public final class PaymentOptionsFactory implements Factory {
    public final PaymentModule module;

    public PaymentOptionsFactory(PaymentModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return Preconditions.checkNotNullFromProvides(PaymentModule.provideSelectedOptionHolder());
    }

    public static PaymentOptionsFactory create(PaymentModule module) {
        return new PaymentOptionsFactory(module);
    }
}
