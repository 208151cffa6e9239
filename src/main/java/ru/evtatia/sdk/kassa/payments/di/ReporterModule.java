package ru.evtatia.sdk.kassa.payments.di;

/**
 * Module of the metrica reporter.
 */
public final class ReporterModule {
}
