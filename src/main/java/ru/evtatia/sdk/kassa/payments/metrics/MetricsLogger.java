/*
 * Wraps a single IReporter, stored unchecked in a public final field.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

import com.yandex.metrica.IReporter;

/**
 * Metrics logger over the metrica reporter.
 */
public final class MetricsLogger {
    public final IReporter iReporter;

    public MetricsLogger(IReporter iReporter) {
        this.iReporter = iReporter;
    }
}
