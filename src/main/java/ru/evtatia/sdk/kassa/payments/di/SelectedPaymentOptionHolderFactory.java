/*
 * A factory with no providers, built over PaymentModule.provideSelectedOptionHolder. get()
 * verifies that the module reference is non-null, calls the static method and returns its value as
 * Object.
 */
package ru.evtatia.sdk.kassa.payments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no dependencies. Each get() returns whatever provideSelectedOptionHolder returns, after the
 * null checks.
 */
public final class SelectedPaymentOptionHolderFactory implements Factory {
    public final PaymentModule module;

    public SelectedPaymentOptionHolderFactory(PaymentModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // Throws NullPointerException on every get() when the factory was created with a null
        // module. The holder is then never built.
        module.getClass();
        return Preconditions.checkNotNullFromProvides(PaymentModule.provideSelectedOptionHolder());
    }

    /**
     * Needs no providers because the module method takes no arguments.
     */
    public static SelectedPaymentOptionHolderFactory create(PaymentModule module) {
        return new SelectedPaymentOptionHolderFactory(module);
    }
}
