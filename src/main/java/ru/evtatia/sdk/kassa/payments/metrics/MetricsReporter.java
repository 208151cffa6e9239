/*
 * Holds the context, an IReporter and the test parameters, stored as given in public final fields.
 * The inputs are the same as those MetricsModule.provideReporter receives.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

import android.content.Context;

import com.yandex.metrica.IReporter;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;

/**
 * Metrics reporter of the API calls, over the metrica reporter.
 */
public final class MetricsReporter {
    public final Context context;
    public final IReporter iReporter;
    public final TestParameters testParameters;

    public MetricsReporter(Context context, IReporter iReporter, TestParameters testParameters) {
        this.context = context;
        this.iReporter = iReporter;
        this.testParameters = testParameters;
    }
}
