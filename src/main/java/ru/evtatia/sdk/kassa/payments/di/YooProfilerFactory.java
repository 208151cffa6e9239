/*
 * Returns a Factory lambda that builds a new profiler instance from the context provider's current
 * value on each get().
 */
package ru.evtatia.sdk.kassa.payments.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.yooprofiler.YooProfiler;

/**
 * Makes the device profiler from the context.
 */
public final class YooProfilerFactory {

    public static Factory<YooProfiler> create(BridgeApi module, Provider<Context> contextProvider) {
        return () -> new YooProfiler(contextProvider.get());
    }
}
