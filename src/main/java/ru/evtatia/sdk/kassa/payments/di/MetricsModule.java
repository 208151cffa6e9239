/*
 * Builds the metrics objects, all over one IReporter. Reporter and MetricsReporter take the
 * context, the reporter and the test parameters, and MetricsLogger takes the reporter alone.
 * MetricsTracker joins a Reporter with the metrics events and collector. Every method returns a
 * new object, so provideMetricsTracker needs a Reporter made beforehand, for example by
 * provideReporter.
 */
package ru.evtatia.sdk.kassa.payments.di;

import android.content.Context;

import com.yandex.metrica.IReporter;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsCollector;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsEvents;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsLogger;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsTracker;
import ru.evtatia.sdk.kassa.payments.metrics.Reporter;

/**
 * Module of the metrics objects over the metrica reporter.
 */
public class MetricsModule {

    public static Reporter provideReporter(Context context, IReporter reporter,
                                           TestParameters testParameters) {
        return new Reporter(context, reporter, testParameters);
    }

    /**
     * MetricsLoggerFactory.get calls this with the reporter it has just resolved.
     */
    public static MetricsLogger provideMetricsLogger(IReporter reporter) {
        return new MetricsLogger(reporter);
    }

    /**
     * Takes the same three inputs as provideReporter but returns another type; the two can share
     * the one IReporter passed to both.
     */
    public static MetricsReporter provideMetricsReporter(Context context, IReporter reporter,
                                                         TestParameters testParameters) {
        return new MetricsReporter(context, reporter, testParameters);
    }

    public static MetricsTracker provideMetricsTracker(Reporter reporter, MetricsEvents metricsEvents,
                                                       MetricsCollector metricsCollector) {
        return new MetricsTracker(reporter, metricsEvents, metricsCollector);
    }
}
