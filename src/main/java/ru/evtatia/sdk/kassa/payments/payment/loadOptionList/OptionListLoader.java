/*
 * Holds what loading the list of payment options depends on: the context, payment and test
 * parameters, the metrics logger, the config source and an API client. Each is a public final
 * field fixed at construction, so one loader stays tied to one set of parameters for its whole
 * life.
 */
package ru.evtatia.sdk.kassa.payments.payment.loadOptionList;

import android.content.Context;

import ru.evtatia.sdk.kassa.payments.api.ApiClient;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.config.ConfigSource;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsLogger;

/**
 * Loader of the payment option list, over the API client.
 */
public final class OptionListLoader {
    public final Context context;
    public final PaymentParameters paymentParameters;
    public final TestParameters testParameters;
    public final MetricsLogger metricsLogger;
    public final ConfigSource configSource;
    public final ApiClient apiClient;

    /**
     * Stores each argument as given. Nothing is checked for null, so a missing dependency only
     * shows up when a caller reads that field.
     */
    public OptionListLoader(Context context, PaymentParameters paymentParameters, TestParameters testParameters, MetricsLogger metricsLogger, ConfigSource configSource, ApiClient apiClient) {
        this.context = context;
        this.paymentParameters = paymentParameters;
        this.testParameters = testParameters;
        this.metricsLogger = metricsLogger;
        this.configSource = configSource;
        this.apiClient = apiClient;
    }
}
