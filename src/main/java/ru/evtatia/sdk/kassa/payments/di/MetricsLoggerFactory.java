/*
 * Implements the raw Factory type, so get returns Object and callers must cast the result to
 * MetricsLogger. Each call reads the reporter provider and then builds a new logger through the
 * static MetricsModule.provideMetricsLogger.
 */
package ru.evtatia.sdk.kassa.payments.di;

import com.yandex.metrica.IReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the metrics logger built from the IReporter alone.
 */
public final class MetricsLoggerFactory implements Factory {
    public final MetricsModule module;

    public final Provider<IReporter> reporterProvider;

    public MetricsLoggerFactory(MetricsModule module, Provider<IReporter> reporterProvider) {
        this.module = module;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object get() {
        // The reporter is resolved before the module check. A null module therefore still costs
        // one reporter lookup before the exception.
        IReporter reporter = reporterProvider.get();
        // A null module fails here. A null logger from provideMetricsLogger fails on the next
        // line, both with NullPointerException.
        module.getClass();
        return Preconditions.checkNotNullFromProvides(MetricsModule.provideMetricsLogger(reporter));
    }

    /**
     * Stores both arguments unchecked; problems with either surface only when get runs.
     */
    public static MetricsLoggerFactory create(MetricsModule module, Provider<IReporter> reporterProvider) {
        return new MetricsLoggerFactory(module, reporterProvider);
    }
}
