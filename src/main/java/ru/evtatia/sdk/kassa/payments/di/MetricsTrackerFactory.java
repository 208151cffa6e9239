/*
 * Each get() resolves a Reporter, a MetricsEvents and a MetricsCollector from their providers and
 * hands them to the static MetricsModule.provideMetricsTracker, keeping nothing between calls. The
 * providers are passed in at construction, either directly or through create, which only forwards
 * its arguments to the constructor.
 */
package ru.evtatia.sdk.kassa.payments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.metrics.MetricsCollector;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsEvents;
import ru.evtatia.sdk.kassa.payments.metrics.Reporter;

/**
 * Combines Reporter, MetricsEvents and the MetricsCollector into the tracker from
 * provideMetricsTracker. ViewModelFactory receives the same three types separately.
 */
public final class MetricsTrackerFactory implements Factory {
    public final MetricsModule module;

    public final Provider<Reporter> metricsProvider;

    public final Provider<MetricsEvents> senderProvider;

    public final Provider<MetricsCollector> collectorProvider;

    /**
     * Stores the three providers without calling any of them; nothing is resolved until get().
     */
    public MetricsTrackerFactory(MetricsModule module, Provider<Reporter> metricsProvider,
                                 Provider<MetricsEvents> senderProvider, Provider<MetricsCollector> collectorProvider) {
        this.module = module;
        this.metricsProvider = metricsProvider;
        this.senderProvider = senderProvider;
        this.collectorProvider = collectorProvider;
    }

    @Override
    public final Object get() {
        // Providers are called in the same order as the arguments of provideMetricsTracker:
        // Reporter, then MetricsEvents, then the collector.
        Reporter reporter = metricsProvider.get();
        MetricsEvents metricsEvents = senderProvider.get();
        MetricsCollector collector = collectorProvider.get();
        // getClass() throws NullPointerException when module is null, and this is the only use of
        // the module in get().
        module.getClass();
        // checkNotNullFromProvides turns a null tracker into a NullPointerException, so get()
        // never returns null.
        return Preconditions.checkNotNullFromProvides(MetricsModule.provideMetricsTracker(reporter,
                metricsEvents, collector));
    }

    public static MetricsTrackerFactory create(MetricsModule module, Provider<Reporter> metricsProvider,
                                               Provider<MetricsEvents> senderProvider, Provider<MetricsCollector> collectorProvider) {
        return new MetricsTrackerFactory(module, metricsProvider,
                senderProvider, collectorProvider);
    }
}
