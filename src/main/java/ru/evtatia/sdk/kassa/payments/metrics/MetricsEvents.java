/*
 * Pairs a payment interactor and a payment repository as public final fields, stored as given and
 * never reassigned.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

import ru.evtatia.sdk.kassa.payments.payment.PaymentInteractor;
import ru.evtatia.sdk.kassa.payments.payment.PaymentRepository;

/**
 * Metrics events of the payment and its repository.
 */
public final class MetricsEvents {
    public final PaymentInteractor paymentInteractor;
    public final PaymentRepository paymentRepository;

    public MetricsEvents(PaymentInteractor paymentInteractor, PaymentRepository paymentRepository) {
        this.paymentInteractor = paymentInteractor;
        this.paymentRepository = paymentRepository;
    }
}
