package ru.evtatia.sdk.kassa.payments.di;

/**
 * Module of the secure storage.
 */
public final class JobServices {
}
