/*
 * Returns a Factory lambda that resolves the helper, the cipher and the session in that order on
 * each get(), then constructs a new SecureStorage from them. A provider that throws stops the
 * later ones from being called. Each resolved cipher or session may in turn build its own key
 * provider and callback through its factory.
 */
package ru.evtatia.sdk.kassa.payments.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.secure.SecureCipher;
import ru.evtatia.sdk.kassa.payments.secure.SecureHelper;
import ru.evtatia.sdk.kassa.payments.secure.SecureSession;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;

/**
 * Makes the secure storage from the helper, the cipher and the session.
 */
public final class SecureStorageFactory {

    public static Factory<SecureStorage> create(JobServices module, Provider<SecureHelper> secureHelperProvider, Provider<SecureCipher> secureCipherProvider, Provider<SecureSession> secureSessionProvider) {
        return () -> new SecureStorage(secureHelperProvider.get(), secureCipherProvider.get(), secureSessionProvider.get());
    }
}
