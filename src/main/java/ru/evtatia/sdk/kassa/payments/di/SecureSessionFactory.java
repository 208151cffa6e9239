/*
 * Returns a Factory lambda whose get() resolves the key provider, then the callback, and
 * constructs a new SecureSession from the two. Nothing is cached, so repeated get() calls yield
 * distinct sessions.
 */
package ru.evtatia.sdk.kassa.payments.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.secure.SecureCallback;
import ru.evtatia.sdk.kassa.payments.secure.SecureKeyProvider;
import ru.evtatia.sdk.kassa.payments.secure.SecureSession;

/**
 * Makes the secure session from the key provider and the callback.
 */
public final class SecureSessionFactory {

    public static Factory<SecureSession> create(AuthModule module, Provider<SecureKeyProvider> secureKeyProviderProvider, Provider<SecureCallback> secureCallbackProvider) {
        return () -> new SecureSession(secureKeyProviderProvider.get(), secureCallbackProvider.get());
    }
}
