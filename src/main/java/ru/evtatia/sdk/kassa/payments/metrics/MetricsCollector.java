package ru.evtatia.sdk.kassa.payments.metrics;

/**
 * Collects the metrics of the user auth screens.
 */
public final class MetricsCollector {
}
