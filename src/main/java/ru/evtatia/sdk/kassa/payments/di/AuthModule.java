package ru.evtatia.sdk.kassa.payments.di;

/**
 * Module of the secure key, cipher, session and callback.
 */
public final class AuthModule {
}
