package ru.evtatia.sdk.kassa.payments.checkoutParameters;

/**
 * Ways to pay, as the option list maps its options to them.
 */
public enum PaymentMethodType {
    BANK_CARD,
    YOO_MONEY,
    SBERBANK,
    GOOGLE_PAY
}
