/*
 * Supplies a Dagger factory that builds MetricsEvents from a payment interactor and a payment
 * repository taken from injected providers.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.metrics.MetricsEvents;
import ru.evtatia.sdk.kassa.payments.payment.PaymentInteractor;
import ru.evtatia.sdk.kassa.payments.payment.PaymentRepository;

/**
 * Makes the metrics events of the payment interactor and repository.
 */
public final class MetricsEventsFactory {

    public static Factory<MetricsEvents> create(UserAuthModule module, Provider<PaymentInteractor> paymentInteractorProvider, Provider<PaymentRepository> paymentRepositoryProvider) {
        // Each get on the returned factory asks both providers again, interactor first, then
        // repository, and constructs a new MetricsEvents from the two results.
        return () -> new MetricsEvents(paymentInteractorProvider.get(), paymentRepositoryProvider.get());
    }
}
