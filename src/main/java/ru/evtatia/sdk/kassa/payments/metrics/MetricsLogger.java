package ru.evtatia.sdk.kassa.payments.metrics;

import com.yandex.metrica.IReporter;

/**
 * Logs metrics to the reporter.
 */
public final class MetricsLogger {
    public final IReporter iReporter;

    public MetricsLogger(IReporter iReporter) {
        this.iReporter = iReporter;
    }
}
