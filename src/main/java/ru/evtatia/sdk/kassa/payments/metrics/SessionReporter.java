package ru.evtatia.sdk.kassa.payments.metrics;

import com.yandex.metrica.IReporter;

/**
 * Reports the session of the main dialog.
 */
public final class SessionReporter {
    public final IReporter iReporter;

    public SessionReporter(IReporter iReporter) {
        this.iReporter = iReporter;
    }
}
