/*
 * Groups a Reporter, the metrics events and the metrics collector as public final fields. It adds
 * no behaviour of its own.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

/**
 * Metrics tracker of the tokenize screen.
 */
public final class MetricsTracker {
    public final Reporter reporter;
    public final MetricsEvents metricsEvents;
    public final MetricsCollector metricsCollector;

    public MetricsTracker(Reporter reporter, MetricsEvents metricsEvents, MetricsCollector metricsCollector) {
        this.reporter = reporter;
        this.metricsEvents = metricsEvents;
        this.metricsCollector = metricsCollector;
    }
}
