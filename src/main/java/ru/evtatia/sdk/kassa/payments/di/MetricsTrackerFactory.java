package ru.evtatia.sdk.kassa.payments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.metrics.MetricsCollector;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsEvents;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsEvents2;

/**
 * Combines MetricsEvents2, MetricsEvents and the MetricsCollector into the tracker from
 * provideMetricsTracker. ViewModelFactory receives the same three types separately.
 */
public final class MetricsTrackerFactory implements Factory {
    public final MetricsModule module;

    public final Provider<MetricsEvents2> metricsProvider;

    public final Provider<MetricsEvents> senderProvider;

    public final Provider<MetricsCollector> collectorProvider;

    public MetricsTrackerFactory(MetricsModule module, Provider<MetricsEvents2> metricsProvider,
                                 Provider<MetricsEvents> senderProvider, Provider<MetricsCollector> collectorProvider) {
        this.module = module;
        this.metricsProvider = metricsProvider;
        this.senderProvider = senderProvider;
        this.collectorProvider = collectorProvider;
    }

    @Override
    public final Object get() {
        // Providers are called in the same order as the arguments of provideMetricsTracker:
        // MetricsEvents2, then MetricsEvents, then the collector.
        MetricsEvents2 metricsEvents2 = metricsProvider.get();
        MetricsEvents metricsEvents = senderProvider.get();
        MetricsCollector collector = collectorProvider.get();
        // A null module fails here with NullPointerException.
        module.getClass();
        // A null tracker from provideMetricsTracker is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(MetricsModule.provideMetricsTracker(metricsEvents2,
                metricsEvents, collector));
    }

    public static MetricsTrackerFactory create(MetricsModule module, Provider<MetricsEvents2> metricsProvider,
                                               Provider<MetricsEvents> senderProvider, Provider<MetricsCollector> collectorProvider) {
        return new MetricsTrackerFactory(module, metricsProvider,
                senderProvider, collectorProvider);
    }
}
