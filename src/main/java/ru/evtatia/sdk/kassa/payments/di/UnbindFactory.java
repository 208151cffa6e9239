/*
 * Supplies the result of PaymentModule.provideUnbindPaymentOptionFactory for a CardUnbinder and a
 * PaymentHelper. get() resolves the unbinder, then the helper, then calls the static method,
 * keeping no result between calls.
 */
package ru.evtatia.sdk.kassa.payments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;
import ru.evtatia.sdk.kassa.payments.payment.unbindCard.CardUnbinder;

public final class UnbindFactory implements Factory {
    public final PaymentModule module;

    public final Provider<CardUnbinder> cardUnbinderProvider;
    public final Provider<PaymentHelper> paymentHelperProvider;

    /**
     * Stores the providers only; neither dependency is fetched until get().
     */
    public UnbindFactory(PaymentModule module, Provider<CardUnbinder> cardUnbinderProvider, Provider<PaymentHelper> paymentHelperProvider) {
        this.module = module;
        this.cardUnbinderProvider = cardUnbinderProvider;
        this.paymentHelperProvider = paymentHelperProvider;
    }

    @Override
    public final Object get() {
        CardUnbinder cardUnbinder = cardUnbinderProvider.get();
        PaymentHelper paymentHelper = paymentHelperProvider.get();
        // A null module fails here with NullPointerException.
        module.getClass();
        // A null from provideUnbindPaymentOptionFactory becomes a NullPointerException rather than
        // a null return.
        return Preconditions.checkNotNullFromProvides(
                PaymentModule.provideUnbindPaymentOptionFactory(cardUnbinder, paymentHelper));
    }

    public static UnbindFactory create(PaymentModule module,
                                       Provider<CardUnbinder> cardUnbinderProvider,
                                       Provider<PaymentHelper> paymentHelperProvider) {
        return new UnbindFactory(module, cardUnbinderProvider, paymentHelperProvider);
    }
}
