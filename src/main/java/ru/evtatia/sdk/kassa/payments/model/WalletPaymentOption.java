package ru.evtatia.sdk.kassa.payments.model;

/**
 * Payment from a wallet.
 */
public final class WalletPaymentOption extends PaymentOption {
}
