/*
 * Holds the same two dependencies as SecureCipher, a SecureKeyProvider and a SecureCallback, in
 * public final fields fixed at construction.
 */
package ru.evtatia.sdk.kassa.payments.secure;

/**
 * Session over the secure keys.
 */
public final class SecureSession {
    public final SecureKeyProvider secureKeyProvider;
    public final SecureCallback secureCallback;

    public SecureSession(SecureKeyProvider secureKeyProvider, SecureCallback secureCallback) {
        this.secureKeyProvider = secureKeyProvider;
        this.secureCallback = secureCallback;
    }
}
