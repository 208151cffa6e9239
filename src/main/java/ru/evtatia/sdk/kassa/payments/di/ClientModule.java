/*
 * Supplies OkHttp clients for plain and secure traffic. Both methods return a client with OkHttp's
 * default settings, and each client is a separate object with its own connection pool and
 * dispatcher.
 */
package ru.evtatia.sdk.kassa.payments.di;

import android.content.Context;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;

/**
 * Module of the HTTP clients. Each call makes a new client.
 */
public class ClientModule {

    public static OkHttpClient provideHttpClient(Context context, TestParameters testParameters) {
        return new OkHttpClient();
    }

    /**
     * Returns a different instance from provideHttpClient, so shutting down or reconfiguring one
     * client leaves the other as it was.
     */
    public static OkHttpClient provideSecureHttpClient(Context context, TestParameters testParameters,
                                                       PaymentParameters paymentParameters,
                                                       SecureStorage secureStorage) {
        return new OkHttpClient();
    }
}
