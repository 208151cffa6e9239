/*
 * Supplies the HTTP client from ClientModule.provideHttpClient, given an Android Context and the
 * TestParameters. get() resolves both providers, null-checks the module and then calls the static
 * method again each time, the same way SecureHttpClientFactory does with two more inputs.
 */
package ru.evtatia.sdk.kassa.payments.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;

public final class HttpClientFactory implements Factory {
    public final ClientModule module;

    public final Provider<Context> contextProvider;

    public final Provider<TestParameters> testParametersProvider;

    public HttpClientFactory(ClientModule module, Provider<Context> contextProvider, Provider<TestParameters> testParametersProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.testParametersProvider = testParametersProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        TestParameters testParameters = testParametersProvider.get();
        module.getClass();
        // A null from provideHttpClient becomes a NullPointerException thrown by
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(ClientModule.provideHttpClient(context, testParameters));
    }

    public static HttpClientFactory create(ClientModule module, Provider<Context> contextProvider, Provider<TestParameters> testParametersProvider) {
        return new HttpClientFactory(module, contextProvider, testParametersProvider);
    }
}
