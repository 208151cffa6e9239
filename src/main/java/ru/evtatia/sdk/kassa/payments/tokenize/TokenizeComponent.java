/*
 * Binds one TokenizeRequest to the shared payment services that handle it.
 * TokenizeModule.provideTokenize builds a TokenizeComponentFactory lambda that creates a new
 * instance for each request. The PaymentHelper, TokenizeInteractor, PaymentRepository and
 * PaymentAuthInteractor it receives are the ones captured when that factory was made, so every
 * component from one factory shares them and differs only in its request.
 */
package ru.evtatia.sdk.kassa.payments.tokenize;

import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;
import ru.evtatia.sdk.kassa.payments.payment.PaymentRepository;
import ru.evtatia.sdk.kassa.payments.payment.tokenize.TokenizeInteractor;
import ru.evtatia.sdk.kassa.payments.payment.tokenize.TokenizeRequest;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthInteractor;

/**
 * Tokenize component of one request.
 */
public final class TokenizeComponent {
    public final TokenizeRequest tokenizeRequest;
    public final PaymentHelper paymentHelper;
    public final TokenizeInteractor tokenizeInteractor;
    public final PaymentRepository paymentRepository;
    public final PaymentAuthInteractor paymentAuthInteractor;

    public TokenizeComponent(TokenizeRequest tokenizeRequest, PaymentHelper paymentHelper, TokenizeInteractor tokenizeInteractor, PaymentRepository paymentRepository, PaymentAuthInteractor paymentAuthInteractor) {
        this.tokenizeRequest = tokenizeRequest;
        this.paymentHelper = paymentHelper;
        this.tokenizeInteractor = tokenizeInteractor;
        this.paymentRepository = paymentRepository;
        this.paymentAuthInteractor = paymentAuthInteractor;
    }
}
