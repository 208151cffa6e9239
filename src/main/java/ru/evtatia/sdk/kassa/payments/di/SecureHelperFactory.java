/*
 * Implements Factory<SecureHelper> as a small class holding the context and test parameter
 * providers. It builds a new SecureHelper from their current values on every get().
 */
package ru.evtatia.sdk.kassa.payments.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.secure.SecureHelper;

/**
 * Makes the secure helper from the context and the test parameters.
 */
public final class SecureHelperFactory implements Factory<SecureHelper> {
    private final Provider<Context> contextProvider;
    private final Provider<TestParameters> testParametersProvider;

    /**
     * Private, so instances come only from create(). Both providers are stored unchecked.
     */
    private SecureHelperFactory(Provider<Context> contextProvider, Provider<TestParameters> testParametersProvider) {
        this.contextProvider = contextProvider;
        this.testParametersProvider = testParametersProvider;
    }

    public static SecureHelperFactory create(SecureModule module, Provider<Context> contextProvider, Provider<TestParameters> testParametersProvider) {
        return new SecureHelperFactory(contextProvider, testParametersProvider);
    }

    @Override
    public SecureHelper get() {
        // The context is resolved before the test parameters. A null provider fails here with
        // NullPointerException, not when the factory is created.
        return new SecureHelper(contextProvider.get(), testParametersProvider.get());
    }
}
