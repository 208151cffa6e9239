/*
 * Dagger factory that builds the tokenize dependency each time get is called. It holds the module
 * and four providers. get pulls one value from each provider, passes them to the static
 * TokenizeModule.provideTokenize and null-checks the result. Nothing is cached here, so every get
 * call returns whatever provideTokenize produces for the providers' current values.
 */
package ru.evtatia.sdk.kassa.payments.tokenize.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.contract.di.TokenizeInteractorFactory;
import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;
import ru.evtatia.sdk.kassa.payments.payment.PaymentRepository;
import ru.evtatia.sdk.kassa.payments.payment.tokenize.TokenizeInteractor;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthInteractor;

public final class TokenizeModuleProvideTokenizeFactory implements Factory {

    public final TokenizeModule module;

    /**
     * The provider fields are public and final: they are fixed at construction but readable from
     * outside the class.
     */
    public final Provider<PaymentHelper> paymentHelper;

    public final Provider<TokenizeInteractor> tokenizeInteractor;

    public final Provider<PaymentRepository> paymentRepository;

    public final Provider<PaymentAuthInteractor> paymentAuthInteractor;

    /**
     * Stores its arguments as given, with no null checks. A null provider surfaces only later, as
     * a NullPointerException when get dereferences it.
     */
    public TokenizeModuleProvideTokenizeFactory(TokenizeModule module,
                                                Provider<PaymentHelper> paymentHelper,
                                                TokenizeInteractorFactory tokenizeInteractor,
                                                Provider<PaymentRepository> paymentRepository,
                                                Provider<PaymentAuthInteractor> paymentAuthInteractor) {
        this.module = module;
        this.paymentHelper = paymentHelper;
        this.tokenizeInteractor = tokenizeInteractor;
        this.paymentRepository = paymentRepository;
        this.paymentAuthInteractor = paymentAuthInteractor;
    }

    @Override
    public Object get() {
        // The arguments go to provideTokenize in this order: paymentHelper,
        // tokenizeInteractor, paymentRepository, paymentAuthInteractor. provideTokenize is called
        // on the class, so the module field is not passed. A null result throws
        // NullPointerException here instead of reaching the caller.
        return Preconditions.checkNotNullFromProvides(TokenizeModule.provideTokenize(
                paymentHelper.get(),
                tokenizeInteractor.get(),
                paymentRepository.get(),
                paymentAuthInteractor.get())
        );
    }

    /**
     * Static entry point with the same parameter order as the constructor; it adds no checks or
     * caching of its own.
     */
    public static TokenizeModuleProvideTokenizeFactory create(
            TokenizeModule module,
            Provider<PaymentHelper> paymentHelper,
            TokenizeInteractorFactory tokenizeInteractor,
            Provider<PaymentRepository> paymentRepository,
            Provider<PaymentAuthInteractor> paymentAuthInteractor
    ) {
        return new TokenizeModuleProvideTokenizeFactory(
                module,
                paymentHelper,
                tokenizeInteractor,
                paymentRepository,
                paymentAuthInteractor);
    }
}
