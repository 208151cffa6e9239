package ru.evtatia.sdk.kassa.payments.di;

/**
 * Module of the option list loader.
 */
public final class OptionLoaderModule {
}
