package ru.evtatia.sdk.kassa.payments.payment.tokenize;

/**
 * A request to tokenize a payment option.
 */
public final class TokenizeRequest {
}
