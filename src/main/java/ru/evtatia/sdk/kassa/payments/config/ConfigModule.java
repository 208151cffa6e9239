package ru.evtatia.sdk.kassa.payments.config;

import android.content.Context;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.kassa.payments.api.failures.ApiFailureMapper;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter;
import ru.evtatia.sdk.kassa.payments.model.AppConfig;

/**
 * Module of the configuration source.
 */
public class ConfigModule {

    /**
     * The configuration ships with the code and points the API at this machine. There is nothing
     * to load, so fetchConfig hands the same configuration back at once.
     */
    public static ConfigSource provideConfigSource(Context context, MetricsReporter metricsReporter,
                                                   TestParameters testParameters, OkHttpClient httpClient,
                                                   ApiFailureMapper failureMapper) {
        final AppConfig config = new AppConfig("localhost", "http://localhost", "localhost");
        return new ConfigSource() {
            @Override
            public AppConfig getConfig() {
                return config;
            }

            @Override
            public Object fetchConfig(Continuation<? super Result<AppConfig>> continuation) {
                return config;
            }
        };
    }
}
