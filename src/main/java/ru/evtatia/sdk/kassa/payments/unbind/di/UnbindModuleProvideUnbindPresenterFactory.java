/*
 * Dagger factory that builds the unbind presenter on each get call. It passes the card unbinder
 * and payment helper to the static UnbindModule.providePresenter and rejects a null result. create
 * and the constructor take the module and both providers in the same order.
 */
package ru.evtatia.sdk.kassa.payments.unbind.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;
import ru.evtatia.sdk.kassa.payments.payment.unbindCard.CardUnbinder;

public final class UnbindModuleProvideUnbindPresenterFactory implements Factory {
    public final UnbindModule module;
    public final Provider<CardUnbinder> cardUnbinder;
    public final Provider<PaymentHelper> paymentHelper;

    public UnbindModuleProvideUnbindPresenterFactory(
            UnbindModule module,
            Provider<CardUnbinder> cardUnbinder,
            Provider<PaymentHelper> paymentHelper) {
        this.module = module;
        this.cardUnbinder = cardUnbinder;
        this.paymentHelper = paymentHelper;
    }

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so the card unbinder provider is read before the
        // payment helper provider. Nothing is cached between calls.
        return Preconditions.checkNotNullFromProvides(UnbindModule.providePresenter(
                cardUnbinder.get(),
                paymentHelper.get())
        );
    }

    public static UnbindModuleProvideUnbindPresenterFactory create(
            UnbindModule module,
            Provider<CardUnbinder> cardUnbinder,
            Provider<PaymentHelper> paymentHelper) {
        return new UnbindModuleProvideUnbindPresenterFactory(
                module,
                cardUnbinder,
                paymentHelper);
    }
}
