/*
 * Returns a Factory lambda whose get() resolves the key provider first and the callback second,
 * then constructs a new SecureCipher from them. No cipher is reused between calls. Whether two
 * ciphers share a key provider or callback depends only on the providers passed to create().
 */
package ru.evtatia.sdk.kassa.payments.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.secure.SecureCallback;
import ru.evtatia.sdk.kassa.payments.secure.SecureCipher;
import ru.evtatia.sdk.kassa.payments.secure.SecureKeyProvider;

/**
 * Makes the secure cipher from the key provider and the callback.
 */
public final class SecureCipherFactory {

    public static Factory<SecureCipher> create(AuthModule module, Provider<SecureKeyProvider> secureKeyProviderProvider, Provider<SecureCallback> secureCallbackProvider) {
        return () -> new SecureCipher(secureKeyProviderProvider.get(), secureCallbackProvider.get());
    }
}
