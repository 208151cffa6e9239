/*
 * Returns a Factory lambda that wraps the secure helper provider. Every get() resolves a helper
 * and constructs a new SecureKeyProvider around it.
 */
package ru.evtatia.sdk.kassa.payments.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.secure.SecureHelper;
import ru.evtatia.sdk.kassa.payments.secure.SecureKeyProvider;

/**
 * Makes the secure key provider over the secure helper.
 */
public final class SecureKeyProviderFactory {

    public static Factory<SecureKeyProvider> create(AuthModule module, Provider<SecureHelper> secureHelperProvider) {
        return () -> new SecureKeyProvider(secureHelperProvider.get());
    }
}
