/*
 * Wraps one SecureHelper, and both SecureCipher and SecureSession take an instance of it.
 */
package ru.evtatia.sdk.kassa.payments.secure;

/**
 * Provider of the secure keys.
 */
public final class SecureKeyProvider {
    public final SecureHelper secureHelper;

    public SecureKeyProvider(SecureHelper secureHelper) {
        this.secureHelper = secureHelper;
    }
}
