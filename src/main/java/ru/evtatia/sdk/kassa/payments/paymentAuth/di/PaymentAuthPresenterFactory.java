/*
 * A Dagger factory that turns a process provider into presenters. The private constructor forces
 * callers through `create`, which keeps only the provider; each `get` then builds a new presenter.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthPresenter;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthProcess;

/**
 * Makes the payment auth presenter over the process.
 */
public final class PaymentAuthPresenterFactory implements Factory<PaymentAuthPresenter> {
    private final Provider<PaymentAuthProcess> paymentAuthProcessProvider;

    private PaymentAuthPresenterFactory(Provider<PaymentAuthProcess> paymentAuthProcessProvider) {
        this.paymentAuthProcessProvider = paymentAuthProcessProvider;
    }

    public static PaymentAuthPresenterFactory create(PaymentAuthModule module, Provider<PaymentAuthProcess> paymentAuthProcessProvider) {
        return new PaymentAuthPresenterFactory(paymentAuthProcessProvider);
    }

    @Override
    public PaymentAuthPresenter get() {
        // Asks the provider for a process on every call, so whether presenters share one process
        // depends on how that provider is scoped.
        return new PaymentAuthPresenter(paymentAuthProcessProvider.get());
    }
}
