package ru.evtatia.sdk.kassa.payments.tmx;

/**
 * Collector of the device profile sent with payment requests.
 */
public final class TmxCollector {
}
