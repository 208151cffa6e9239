package ru.evtatia.sdk.kassa.payments.metrics;

import android.content.Context;

import com.yandex.metrica.IReporter;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;

/**
 * Metrics events of the SDK, over the metrica reporter.
 */
public final class MetricsEvents2 {
    public final Context context;
    public final IReporter iReporter;
    public final TestParameters testParameters;

    public MetricsEvents2(Context context, IReporter iReporter, TestParameters testParameters) {
        this.context = context;
        this.iReporter = iReporter;
        this.testParameters = testParameters;
    }
}
