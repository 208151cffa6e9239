/*
 * Holds what user-auth requests need, an Android Context, the PaymentParameters and a
 * HostProvider, all fixed at construction. AuthApiFactory builds it from providers, and
 * AuthInteractor takes one instance.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

import android.content.Context;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.http.HostProvider;

/**
 * API of the user auth.
 */
public final class AuthApi {
    public final Context context;
    public final PaymentParameters paymentParameters;
    public final HostProvider hostProvider;

    public AuthApi(Context context, PaymentParameters paymentParameters, HostProvider hostProvider) {
        this.context = context;
        this.paymentParameters = paymentParameters;
        this.hostProvider = hostProvider;
    }
}
