/*
 * Builds the network-side helpers: an extensions object over the context, an OkHttp client and a
 * metrics reporter, and a HostProvider whose addresses come from the config source.
 */
package ru.evtatia.sdk.kassa.payments.di;

import android.content.Context;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.kassa.payments.config.ConfigSource;
import ru.evtatia.sdk.kassa.payments.extensions.PaymentExtensions;
import ru.evtatia.sdk.kassa.payments.http.HostProvider;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter;

/**
 * Module of the API addresses and extensions.
 */
public class ApiModule {

    public static PaymentExtensions provideExtensions(Context context, OkHttpClient httpClient,
                                                      MetricsReporter metricsReporter) {
        return new PaymentExtensions(context, httpClient, metricsReporter);
    }

    /**
     * Returns a ConfigUrlsProvider, so the addresses it serves depend on the ConfigSource given
     * here.
     */
    public static HostProvider provideHttpUrls(ConfigSource config) {
        return new ConfigUrlsProvider(config);
    }
}
