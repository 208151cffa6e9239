/*
 * Abstract base whose subclasses expose a payment option list through getPaymentOptions. Neither
 * constructor keeps its list, and the two-argument one ignores mask and delegates to the first.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import java.util.List;

import ru.evtatia.sdk.kassa.payments.model.PaymentOption;

public abstract class PaymentOptionsBase {

    public PaymentOptionsBase(List<? extends PaymentOption> paymentOptions) {
    }

    public PaymentOptionsBase(List paymentOptions, int mask) {
        this(paymentOptions);
    }

    public abstract List<PaymentOption> getPaymentOptions();
}
