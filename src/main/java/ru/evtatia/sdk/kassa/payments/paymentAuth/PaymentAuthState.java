/*
 * Gathers the auth session, the general payment interactor, the auth interactor and a metrics
 * logger behind the payment auth screen's view model. The view model holds one state object.
 * Through that object the session reaches the repository, and both interactors reach secure
 * storage.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth;

import ru.evtatia.sdk.kassa.payments.metrics.MetricsLogger;
import ru.evtatia.sdk.kassa.payments.payment.PaymentInteractor;

/**
 * State of the payment auth screen.
 */
public final class PaymentAuthState {
    public final PaymentAuthSession paymentAuthSession;
    public final PaymentInteractor paymentInteractor;
    public final PaymentAuthInteractor paymentAuthInteractor;
    public final MetricsLogger metricsLogger;

    public PaymentAuthState(PaymentAuthSession paymentAuthSession, PaymentInteractor paymentInteractor, PaymentAuthInteractor paymentAuthInteractor, MetricsLogger metricsLogger) {
        this.paymentAuthSession = paymentAuthSession;
        this.paymentInteractor = paymentInteractor;
        this.paymentAuthInteractor = paymentAuthInteractor;
        this.metricsLogger = metricsLogger;
    }
}
