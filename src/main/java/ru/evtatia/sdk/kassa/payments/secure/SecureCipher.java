/*
 * Pairs a SecureKeyProvider with a SecureCallback in one immutable holder whose public final
 * fields are set once at construction.
 */
package ru.evtatia.sdk.kassa.payments.secure;

/**
 * Cipher over the secure keys.
 */
public final class SecureCipher {
    public final SecureKeyProvider secureKeyProvider;
    public final SecureCallback secureCallback;

    public SecureCipher(SecureKeyProvider secureKeyProvider, SecureCallback secureCallback) {
        this.secureKeyProvider = secureKeyProvider;
        this.secureCallback = secureCallback;
    }
}
