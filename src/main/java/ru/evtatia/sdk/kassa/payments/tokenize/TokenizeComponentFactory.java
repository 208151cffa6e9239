/*
 * Builds a TokenizeComponent for each TokenizeRequest passed to create.
 */
package ru.evtatia.sdk.kassa.payments.tokenize;

import ru.evtatia.sdk.kassa.payments.payment.tokenize.TokenizeRequest;

/**
 * Provides tokenize components.
 */
public interface TokenizeComponentFactory {

    TokenizeComponent create(TokenizeRequest tokenizeRequest);
}
