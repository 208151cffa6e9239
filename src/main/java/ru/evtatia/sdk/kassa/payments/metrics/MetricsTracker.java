package ru.evtatia.sdk.kassa.payments.metrics;

/**
 * Metrics tracker of the tokenize screen.
 */
public final class MetricsTracker {
    public final MetricsEvents2 metricsEvents2;
    public final MetricsEvents metricsEvents;
    public final MetricsCollector metricsCollector;

    public MetricsTracker(MetricsEvents2 metricsEvents2, MetricsEvents metricsEvents, MetricsCollector metricsCollector) {
        this.metricsEvents2 = metricsEvents2;
        this.metricsEvents = metricsEvents;
        this.metricsCollector = metricsCollector;
    }
}
