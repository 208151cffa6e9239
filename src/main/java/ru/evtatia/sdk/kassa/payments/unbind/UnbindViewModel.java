/*
 * A plain object, not an AndroidX ViewModel subclass, that ties one option id to the CardUnbinder
 * and PaymentHelper; the factory from UnbindModule.providePresenter makes a new one per id.
 */
package ru.evtatia.sdk.kassa.payments.unbind;

import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;
import ru.evtatia.sdk.kassa.payments.payment.unbindCard.CardUnbinder;

/**
 * Unbinding of one payment option.
 */
public final class UnbindViewModel {
    public final String optionId;
    public final CardUnbinder cardUnbinder;
    public final PaymentHelper paymentHelper;

    public UnbindViewModel(String optionId, CardUnbinder cardUnbinder, PaymentHelper paymentHelper) {
        this.optionId = optionId;
        this.cardUnbinder = cardUnbinder;
        this.paymentHelper = paymentHelper;
    }
}
