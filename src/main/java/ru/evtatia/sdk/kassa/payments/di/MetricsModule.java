package ru.evtatia.sdk.kassa.payments.di;

import android.content.Context;

import com.yandex.metrica.IReporter;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsCollector;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsEvents;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsEvents2;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsLogger;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsTracker;

/**
 * Module of the metrics objects over the metrica reporter.
 */
public class MetricsModule {

    public static MetricsEvents2 provideMetricsEvents(Context context, IReporter reporter,
                                                      TestParameters testParameters) {
        return new MetricsEvents2(context, reporter, testParameters);
    }

    public static MetricsLogger provideMetricsLogger(IReporter reporter) {
        return new MetricsLogger(reporter);
    }

    public static MetricsReporter provideMetricsReporter(Context context, IReporter reporter,
                                                         TestParameters testParameters) {
        return new MetricsReporter(context, reporter, testParameters);
    }

    public static MetricsTracker provideMetricsTracker(MetricsEvents2 metricsEvents2, MetricsEvents metricsEvents,
                                                       MetricsCollector metricsCollector) {
        return new MetricsTracker(metricsEvents2, metricsEvents, metricsCollector);
    }
}
