/*
 * Has the same three fields as MetricsReporter, also stored without checks. The two classes share
 * no type, so neither can stand in for the other.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

import android.content.Context;

import com.yandex.metrica.IReporter;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;

/**
 * Reporter of the SDK's metrics events, over the metrica reporter.
 */
public final class Reporter {
    public final Context context;
    public final IReporter iReporter;
    public final TestParameters testParameters;

    public Reporter(Context context, IReporter iReporter, TestParameters testParameters) {
        this.context = context;
        this.iReporter = iReporter;
        this.testParameters = testParameters;
    }
}
