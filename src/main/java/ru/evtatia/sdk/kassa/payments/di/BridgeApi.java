package ru.evtatia.sdk.kassa.payments.di;

/**
 * Module of the bridge-side providers (formatter, router, events, collectors).
 */
public final class BridgeApi {
}
