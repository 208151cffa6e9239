/*
 * Returns a Factory lambda that constructs a new SecureCallback on every get(). It resolves the
 * context first and the metrics logger second, so a throwing context provider stops the logger
 * provider from being called.
 */
package ru.evtatia.sdk.kassa.payments.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.metrics.MetricsLogger;
import ru.evtatia.sdk.kassa.payments.secure.SecureCallback;

/**
 * Makes the secure callback from the context and the metrics logger.
 */
public final class SecureCallbackFactory {

    public static Factory<SecureCallback> create(AuthModule module, Provider<Context> contextProvider, Provider<MetricsLogger> metricsLoggerProvider) {
        return () -> new SecureCallback(contextProvider.get(), metricsLoggerProvider.get());
    }
}
