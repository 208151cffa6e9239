/*
 * Dagger Factory whose get makes a new MetricsCollector with no arguments each time, so create
 * needs no providers.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di;

import dagger.internal.Factory;

import ru.evtatia.sdk.kassa.payments.metrics.MetricsCollector;

/**
 * Makes the metrics collector.
 */
public final class MetricsCollectorFactory {

    public static Factory<MetricsCollector> create(UserAuthModule module) {
        return () -> new MetricsCollector();
    }
}
