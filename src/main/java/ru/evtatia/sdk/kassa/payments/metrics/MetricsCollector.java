package ru.evtatia.sdk.kassa.payments.metrics;

/**
 * Metrics collector of the user auth screens.
 */
public final class MetricsCollector {
}
