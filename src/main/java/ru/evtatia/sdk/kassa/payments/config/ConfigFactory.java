/*
 * Builds a ConfigSource on demand for Dagger. The constructor stores five input providers, and
 * each get() resolves them and passes the results to the static ConfigModule.provideConfigSource.
 * Nothing is cached here, so two get() calls make two provideConfigSource calls. Any sharing of
 * one ConfigSource comes from the providers themselves or from a scoped wrapper around this
 * factory.
 */
package ru.evtatia.sdk.kassa.payments.config;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.kassa.payments.api.failures.ApiFailureMapper;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter;

public final class ConfigFactory implements Factory<ConfigSource> {

    public final ConfigModule module;
    public final Provider<Context> contextProvider;
    public final Provider<MetricsReporter> metricsProvider;
    public final Provider<TestParameters> testParametersProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<ApiFailureMapper> failureMapperProvider;

    public ConfigFactory(
            ConfigModule module,
            Provider<Context> contextProvider,
            Provider<MetricsReporter> metricsProvider,
            Provider<TestParameters> testParametersProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<ApiFailureMapper> failureMapperProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.metricsProvider = metricsProvider;
        this.testParametersProvider = testParametersProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.failureMapperProvider = failureMapperProvider;
    }

    @Override
    public ConfigSource get() {
        // Arguments are evaluated left to right: the context first, then the metrics reporter,
        // test parameters, HTTP client and failure mapper. A provider that throws stops the later
        // ones from being resolved. checkNotNullFromProvides throws a NullPointerException if the
        // module returns null.
        return Preconditions.checkNotNullFromProvides(
                ConfigModule.provideConfigSource(
                        contextProvider.get(),
                        metricsProvider.get(),
                        testParametersProvider.get(),
                        okHttpClientProvider.get(),
                        failureMapperProvider.get()
                )
        );
    }

    /**
     * Static entry point for component code. It only forwards its arguments to the constructor and
     * does no null checks on them.
     */
    @SuppressWarnings("Guava")
    public static ConfigFactory create(
            ConfigModule module,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<MetricsReporter> metricsProvider,
            javax.inject.Provider<TestParameters> testParametersProvider,
            javax.inject.Provider<OkHttpClient> okHttpClientProvider,
            javax.inject.Provider<ApiFailureMapper> failureMapperProvider
    ) {
        return new ConfigFactory(
                module,
                contextProvider,
                metricsProvider,
                testParametersProvider,
                okHttpClientProvider,
                failureMapperProvider
        );
    }

}
