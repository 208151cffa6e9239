/*
 * Returns a Factory lambda that constructs a new TmxCollector with no arguments on every get().
 */
package ru.evtatia.sdk.kassa.payments.di;

import dagger.internal.Factory;

import ru.evtatia.sdk.kassa.payments.tmx.TmxCollector;

/**
 * Makes the device profile collector.
 */
public final class TmxCollectorFactory {

    public static Factory<TmxCollector> create(BridgeApi module) {
        return () -> new TmxCollector();
    }
}
