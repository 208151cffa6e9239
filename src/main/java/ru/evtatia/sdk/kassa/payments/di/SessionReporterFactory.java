/*
 * Returns a Factory lambda that resolves the IReporter on each get() and constructs a new
 * SessionReporter around it.
 */
package ru.evtatia.sdk.kassa.payments.di;

import com.yandex.metrica.IReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.metrics.SessionReporter;

/**
 * Makes the session reporter over the metrica reporter.
 */
public final class SessionReporterFactory {

    public static Factory<SessionReporter> create(MetricsModule module, Provider<IReporter> iReporterProvider) {
        return () -> new SessionReporter(iReporterProvider.get());
    }
}
