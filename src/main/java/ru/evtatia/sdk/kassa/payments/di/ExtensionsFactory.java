/*
 * Supplies the object from ApiModule.provideExtensions, built from an Android Context, an OkHttp
 * client and a MetricsReporter. Each get() fetches all three from their providers in that order
 * and calls the static method again, holding no result between calls.
 */
package ru.evtatia.sdk.kassa.payments.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter;

public final class ExtensionsFactory implements Factory {
    public final ApiModule module;

    public final Provider<Context> contextProvider;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<MetricsReporter> metricsProvider;

    public ExtensionsFactory(ApiModule module, Provider<Context> contextProvider,
                             Provider<OkHttpClient> okHttpClientProvider,
                             Provider<MetricsReporter> metricsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        OkHttpClient client = okHttpClientProvider.get();
        MetricsReporter reporter = metricsProvider.get();
        // Calling getClass() on a null module throws NullPointerException, so a missing module
        // fails here even though the static provideExtensions never reads it.
        module.getClass();
        // checkNotNullFromProvides throws NullPointerException if provideExtensions returns null,
        // so get() never hands back null.
        return Preconditions.checkNotNullFromProvides(ApiModule.provideExtensions(context, client, reporter));
    }

    public static ExtensionsFactory create(ApiModule module, Provider<Context> contextProvider,
                                           Provider<OkHttpClient> okHttpClientProvider,
                                           Provider<MetricsReporter> metricsProvider) {
        return new ExtensionsFactory(module, contextProvider, okHttpClientProvider, metricsProvider);
    }
}
