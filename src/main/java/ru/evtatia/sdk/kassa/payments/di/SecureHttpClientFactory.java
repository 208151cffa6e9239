/*
 * Builds the client from ClientModule.provideSecureHttpClient out of an Android Context,
 * TestParameters, PaymentParameters and a SecureStorage. Each get() resolves the four providers in
 * that order, null-checks the module and calls the static method again, so every call returns
 * whatever provideSecureHttpClient makes then. ApiClientFactory takes an instance of this class as
 * its OkHttp client provider, so each API client it builds triggers one full run of get() here.
 */
package ru.evtatia.sdk.kassa.payments.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;

public final class SecureHttpClientFactory implements Factory {
    public final ClientModule module;

    public final Provider<Context> contextProvider;

    public final Provider<TestParameters> testParametersProvider;

    public final Provider<PaymentParameters> paymentParametersProvider;

    public final Provider<SecureStorage> secureStorageProvider;

    public SecureHttpClientFactory(ClientModule module, Provider<Context> contextProvider, Provider<TestParameters> testParametersProvider, Provider<PaymentParameters> paymentParametersProvider, Provider<SecureStorage> secureStorageProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.testParametersProvider = testParametersProvider;
        this.paymentParametersProvider = paymentParametersProvider;
        this.secureStorageProvider = secureStorageProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        TestParameters testParameters = testParametersProvider.get();
        PaymentParameters paymentParameters = paymentParametersProvider.get();
        SecureStorage secureStorage = secureStorageProvider.get();
        // getClass() works as a null check: a missing module throws NullPointerException even
        // though provideSecureHttpClient is static.
        module.getClass();
        // checkNotNullFromProvides throws NullPointerException on a null client rather than
        // returning it.
        return Preconditions.checkNotNullFromProvides(ClientModule.provideSecureHttpClient(context, testParameters,
                paymentParameters, secureStorage));
    }

    public static SecureHttpClientFactory create(ClientModule module, Provider<Context> contextProvider, Provider<TestParameters> testParametersProvider, Provider<PaymentParameters> paymentParametersProvider, Provider<SecureStorage> secureStorageProvider) {
        return new SecureHttpClientFactory(module, contextProvider, testParametersProvider, paymentParametersProvider, secureStorageProvider);
    }
}
