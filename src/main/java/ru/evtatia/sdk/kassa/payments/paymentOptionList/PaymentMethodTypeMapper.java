/*
 * Maps a payment option model to the PaymentMethodType enum by testing its runtime class against
 * five option types in a fixed order and returning the value for the first match.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import kotlin.NoWhenBranchMatchedException;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType;
import ru.evtatia.sdk.kassa.payments.model.BankCardPaymentOption;
import ru.evtatia.sdk.kassa.payments.model.GooglePay;
import ru.evtatia.sdk.kassa.payments.model.PaymentIdCscConfirmation;
import ru.evtatia.sdk.kassa.payments.model.PaymentOption;
import ru.evtatia.sdk.kassa.payments.model.SberBank;
import ru.evtatia.sdk.kassa.payments.model.WalletPaymentOption;

public final class PaymentMethodTypeMapper {

    /**
     * Both BankCardPaymentOption and PaymentIdCscConfirmation give BANK_CARD, so the result cannot
     * tell them apart; for example, a WalletPaymentOption gives YOO_MONEY. A null argument fails
     * every instanceof test and, like any unlisted type, ends in NoWhenBranchMatchedException.
     */
    public static final PaymentMethodType toPaymentMethodType(PaymentOption paymentOption) {
        if (paymentOption instanceof BankCardPaymentOption) {
            return PaymentMethodType.BANK_CARD;
        }
        if (paymentOption instanceof WalletPaymentOption) {
            return PaymentMethodType.YOO_MONEY;
        }
        if (paymentOption instanceof SberBank) {
            return PaymentMethodType.SBERBANK;
        }
        if (paymentOption instanceof GooglePay) {
            return PaymentMethodType.GOOGLE_PAY;
        }
        if (paymentOption instanceof PaymentIdCscConfirmation) {
            return PaymentMethodType.BANK_CARD;
        }
        throw new NoWhenBranchMatchedException();
    }
}
