/*
 * Gathers what Google Pay handling draws on: the Android context, payment and test parameters, the
 * payment helper, a metrics logger and the config source. All six are public final fields assigned
 * once, so callers read them directly and none can be swapped after construction.
 */
package ru.evtatia.sdk.kassa.payments.payment.googlePay;

import android.content.Context;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.config.ConfigSource;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsLogger;
import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;

/**
 * Interactor of Google Pay.
 */
public final class GooglePayInteractor {
    public final Context context;
    public final PaymentParameters paymentParameters;
    public final TestParameters testParameters;
    public final PaymentHelper paymentHelper;
    public final MetricsLogger metricsLogger;
    public final ConfigSource configSource;

    /**
     * Arguments are stored in the order given, with no null checks. The helper passed here brings
     * its own payment API source along with it.
     */
    public GooglePayInteractor(Context context, PaymentParameters paymentParameters, TestParameters testParameters, PaymentHelper paymentHelper, MetricsLogger metricsLogger, ConfigSource configSource) {
        this.context = context;
        this.paymentParameters = paymentParameters;
        this.testParameters = testParameters;
        this.paymentHelper = paymentHelper;
        this.metricsLogger = metricsLogger;
        this.configSource = configSource;
    }
}
