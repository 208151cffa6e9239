/*
 * Produces a Dagger Factory for AuthApi. create captures the three providers and get queries them
 * each time it is called, so every get yields a new AuthApi built from whatever Context,
 * PaymentParameters and HostProvider those providers return then.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.http.HostProvider;
import ru.evtatia.sdk.kassa.payments.userAuth.AuthApi;

/**
 * Makes the user auth API.
 */
public final class AuthApiFactory {

    public static Factory<AuthApi> create(UserAuthModule module, Provider<Context> contextProvider, Provider<PaymentParameters> paymentParametersProvider, Provider<HostProvider> hostProviderProvider) {
        return () -> new AuthApi(contextProvider.get(), paymentParametersProvider.get(), hostProviderProvider.get());
    }
}
