package ru.evtatia.sdk.kassa.payments.tmx;

/**
 * Collector of the device profile.
 */
public final class TmxCollector {
}
