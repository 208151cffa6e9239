/*
 * Returns a factory whose get asks the YandexMetrica library for a reporter, passing the provided
 * context and the fixed API_KEY.
 */
package ru.evtatia.sdk.kassa.payments.di;

import android.content.Context;

import com.yandex.metrica.IReporter;
import com.yandex.metrica.YandexMetrica;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gets the metrica reporter of the payment screens.
 */
public final class MetricaReporterFactory {

    /**
     * The reporter's API key; a placeholder of the form the library expects.
     */
    static final String API_KEY = "00000000-0000-0000-0000-000000000000";

    /**
     * The context is resolved anew on every get while API_KEY stays fixed, so every reporter from
     * this factory is requested under one key.
     */
    public static Factory<IReporter> create(ReporterModule module, Provider<Context> contextProvider) {
        return () -> YandexMetrica.getReporter(contextProvider.get(), API_KEY);
    }
}
