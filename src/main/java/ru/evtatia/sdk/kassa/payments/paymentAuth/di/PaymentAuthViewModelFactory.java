/*
 * Builds the payment auth screen's view model from providers of its presenter, state and reporter.
 * It is typed as a factory of the base `ViewModel`, so callers see only `ViewModel` and must cast
 * to reach the auth view model's fields.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.metrics.Reporter;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthPresenter;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthState;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthViewModel;

/**
 * Makes the view model of the payment auth screen ("PAYMENT_AUTH").
 */
public final class PaymentAuthViewModelFactory implements Factory<ViewModel> {
    private final Provider<PaymentAuthPresenter> paymentAuthPresenterProvider;
    private final Provider<PaymentAuthState> paymentAuthStateProvider;
    private final Provider<Reporter> reporterProvider;

    private PaymentAuthViewModelFactory(Provider<PaymentAuthPresenter> paymentAuthPresenterProvider, Provider<PaymentAuthState> paymentAuthStateProvider, Provider<Reporter> reporterProvider) {
        this.paymentAuthPresenterProvider = paymentAuthPresenterProvider;
        this.paymentAuthStateProvider = paymentAuthStateProvider;
        this.reporterProvider = reporterProvider;
    }

    /**
     * Public entry point; because the constructor is private, instances come only from here.
     */
    public static PaymentAuthViewModelFactory create(PaymentAuthModule module, Provider<PaymentAuthPresenter> paymentAuthPresenterProvider, Provider<PaymentAuthState> paymentAuthStateProvider, Provider<Reporter> reporterProvider) {
        return new PaymentAuthViewModelFactory(paymentAuthPresenterProvider, paymentAuthStateProvider, reporterProvider);
    }

    @Override
    public ViewModel get() {
        // Each call makes a new view model; keeping one per screen is up to whatever caches the
        // result.
        return new PaymentAuthViewModel(paymentAuthPresenterProvider.get(), paymentAuthStateProvider.get(), reporterProvider.get());
    }
}
