/*
 * Top of the secure object graph: SecureHelper, SecureCipher and SecureSession arrive already
 * built, so the key providers and callbacks beneath them are wired before this constructor runs.
 */
package ru.evtatia.sdk.kassa.payments.secure;

/**
 * Storage of the tokens, under its cipher and session.
 */
public final class SecureStorage {
    public final SecureHelper secureHelper;
    public final SecureCipher secureCipher;
    public final SecureSession secureSession;

    public SecureStorage(SecureHelper secureHelper, SecureCipher secureCipher, SecureSession secureSession) {
        this.secureHelper = secureHelper;
        this.secureCipher = secureCipher;
        this.secureSession = secureSession;
    }
}
