/*
 * A Dagger factory for the payment auth state. `create` stores four providers through the private
 * constructor, and each `get` asks every provider once to build a new state from the session,
 * payment interactor, auth interactor and metrics logger. Unlike the lambda-based factories in
 * this package, it is a named class that implements `Factory` directly.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.metrics.MetricsLogger;
import ru.evtatia.sdk.kassa.payments.payment.PaymentInteractor;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthInteractor;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthSession;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthState;

/**
 * Makes the payment auth state.
 */
public final class PaymentAuthStateFactory implements Factory<PaymentAuthState> {
    /**
     * Kept as providers rather than values, so dependencies are resolved on each `get` instead of
     * when the factory is created.
     */
    private final Provider<PaymentAuthSession> paymentAuthSessionProvider;
    private final Provider<PaymentInteractor> paymentInteractorProvider;
    private final Provider<PaymentAuthInteractor> paymentAuthInteractorProvider;
    private final Provider<MetricsLogger> metricsLoggerProvider;

    private PaymentAuthStateFactory(Provider<PaymentAuthSession> paymentAuthSessionProvider, Provider<PaymentInteractor> paymentInteractorProvider, Provider<PaymentAuthInteractor> paymentAuthInteractorProvider, Provider<MetricsLogger> metricsLoggerProvider) {
        this.paymentAuthSessionProvider = paymentAuthSessionProvider;
        this.paymentInteractorProvider = paymentInteractorProvider;
        this.paymentAuthInteractorProvider = paymentAuthInteractorProvider;
        this.metricsLoggerProvider = metricsLoggerProvider;
    }

    /**
     * The only way to obtain an instance, since the constructor is private.
     */
    public static PaymentAuthStateFactory create(PaymentAuthModule module, Provider<PaymentAuthSession> paymentAuthSessionProvider, Provider<PaymentInteractor> paymentInteractorProvider, Provider<PaymentAuthInteractor> paymentAuthInteractorProvider, Provider<MetricsLogger> metricsLoggerProvider) {
        return new PaymentAuthStateFactory(paymentAuthSessionProvider, paymentInteractorProvider, paymentAuthInteractorProvider, metricsLoggerProvider);
    }

    @Override
    public PaymentAuthState get() {
        // Java evaluates these four `get` calls left to right, so the session and its repository
        // are obtained before either interactor.
        return new PaymentAuthState(paymentAuthSessionProvider.get(), paymentInteractorProvider.get(), paymentAuthInteractorProvider.get(), metricsLoggerProvider.get());
    }
}
