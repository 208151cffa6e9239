/*
 * Produces a payment option list action from a single string argument.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList.unbind;

import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListAction;

public interface UnbindPaymentOptionFactory {

    PaymentOptionListAction createAction(String str);
}
