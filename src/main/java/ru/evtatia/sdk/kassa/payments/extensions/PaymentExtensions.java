/*
 * Groups the context, the OkHttp client and the metrics reporter as public final fields. The
 * constructor stores them as given, without null checks.
 */
package ru.evtatia.sdk.kassa.payments.extensions;

import android.content.Context;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter;

/**
 * Extensions of the payment API calls.
 */
public final class PaymentExtensions {
    public final Context context;
    public final OkHttpClient okHttpClient;
    public final MetricsReporter metricsReporter;

    public PaymentExtensions(Context context, OkHttpClient okHttpClient, MetricsReporter metricsReporter) {
        this.context = context;
        this.okHttpClient = okHttpClient;
        this.metricsReporter = metricsReporter;
    }
}
