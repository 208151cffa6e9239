/*
 * Holds an Android Context and a MetricsLogger together in one immutable object, with both public
 * final fields set once in the constructor.
 */
package ru.evtatia.sdk.kassa.payments.secure;

import android.content.Context;

import ru.evtatia.sdk.kassa.payments.metrics.MetricsLogger;

/**
 * Callback of the secure operations.
 */
public final class SecureCallback {
    public final Context context;
    public final MetricsLogger metricsLogger;

    public SecureCallback(Context context, MetricsLogger metricsLogger) {
        this.context = context;
        this.metricsLogger = metricsLogger;
    }
}
