package ru.evtatia.sdk.kassa.payments.di;

/**
 * Module of the secure helper.
 */
public final class SecureModule {
}
