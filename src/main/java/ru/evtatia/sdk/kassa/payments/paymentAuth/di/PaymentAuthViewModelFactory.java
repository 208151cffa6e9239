package ru.evtatia.sdk.kassa.payments.paymentAuth.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.metrics.MetricsEvents2;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthPresenter;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthState;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthViewModel;

/**
 * Makes the view model of the payment auth screen ("PAYMENT_AUTH").
 */
public final class PaymentAuthViewModelFactory implements Factory<ViewModel> {
    private final Provider<PaymentAuthPresenter> paymentAuthPresenterProvider;
    private final Provider<PaymentAuthState> paymentAuthStateProvider;
    private final Provider<MetricsEvents2> metricsEvents2Provider;

    private PaymentAuthViewModelFactory(Provider<PaymentAuthPresenter> paymentAuthPresenterProvider, Provider<PaymentAuthState> paymentAuthStateProvider, Provider<MetricsEvents2> metricsEvents2Provider) {
        this.paymentAuthPresenterProvider = paymentAuthPresenterProvider;
        this.paymentAuthStateProvider = paymentAuthStateProvider;
        this.metricsEvents2Provider = metricsEvents2Provider;
    }

    public static PaymentAuthViewModelFactory create(PaymentAuthModule module, Provider<PaymentAuthPresenter> paymentAuthPresenterProvider, Provider<PaymentAuthState> paymentAuthStateProvider, Provider<MetricsEvents2> metricsEvents2Provider) {
        return new PaymentAuthViewModelFactory(paymentAuthPresenterProvider, paymentAuthStateProvider, metricsEvents2Provider);
    }

    @Override
    public ViewModel get() {
        return new PaymentAuthViewModel(paymentAuthPresenterProvider.get(), paymentAuthStateProvider.get(), metricsEvents2Provider.get());
    }
}
