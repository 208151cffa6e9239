/*
 * Returns a Factory lambda that builds a new Router on every get(). The context and the test
 * parameters are read from their providers at that moment, not when create() runs, so a later
 * change in what those providers return is picked up.
 */
package ru.evtatia.sdk.kassa.payments.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.navigation.Router;

/**
 * Makes the router from the context and the test parameters.
 */
public final class RouterFactory {

    public static Factory<Router> create(BridgeApi module, Provider<Context> contextProvider, Provider<TestParameters> testParametersProvider) {
        return () -> new Router(contextProvider.get(), testParametersProvider.get());
    }
}
