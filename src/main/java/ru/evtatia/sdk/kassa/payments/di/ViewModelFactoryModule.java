package ru.evtatia.sdk.kassa.payments.di;

/**
 * Module of the screens' ViewModelProvider.Factory.
 */
public final class ViewModelFactoryModule {
}
