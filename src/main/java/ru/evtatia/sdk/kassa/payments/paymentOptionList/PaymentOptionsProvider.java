/*
 * Contract for a source of payment options: a lookup of one option, a coroutine-style load that
 * yields a PaymentOptionListAction, and a check for whether any options exist. The nested static
 * helper stands in for a Kotlin default argument.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;
import ru.evtatia.sdk.kassa.payments.model.PaymentOption;

public interface PaymentOptionsProvider {

    PaymentOption findPaymentOption(String id, int size);

    /**
     * Follows the Kotlin suspend calling convention: the continuation receives the resumed result,
     * and the returned Object is either the action itself or the coroutine-suspended marker.
     */
    Object loadPaymentOptions(Amount amount, String str, Continuation<? super PaymentOptionListAction> continuation);

    boolean hasPaymentOptions();

    /**
     * Loads payment options without the optional string argument.
     */
    public static final class PaymentOptionsProviderDefaults {
        public static Object loadPaymentOptions(PaymentOptionsProvider paymentOptionsProvider, Amount amount, Continuation<? super PaymentOptionListAction> continuation) {
            return paymentOptionsProvider.loadPaymentOptions(amount, null, continuation);
        }
    }
}
