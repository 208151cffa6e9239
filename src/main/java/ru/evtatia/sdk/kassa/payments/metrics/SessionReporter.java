/*
 * Wraps one IReporter. SessionReporterFactory builds a new one on every get().
 */
package ru.evtatia.sdk.kassa.payments.metrics;

import com.yandex.metrica.IReporter;

/**
 * Session reporter of the main dialog, over the metrica reporter.
 */
public final class SessionReporter {
    public final IReporter iReporter;

    public SessionReporter(IReporter iReporter) {
        this.iReporter = iReporter;
    }
}
