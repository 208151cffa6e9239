/*
 * Returns a factory whose get resolves the config source and wraps it in a new
 * OptionListPresenter, so each presenter gets the source supplied at that moment.
 */
package ru.evtatia.sdk.kassa.payments.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.config.ConfigSource;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.OptionListPresenter;

/**
 * Makes the option list presenter over the config source.
 */
public final class OptionListPresenterFactory {

    public static Factory<OptionListPresenter> create(PaymentModule module, Provider<ConfigSource> configSourceProvider) {
        return () -> new OptionListPresenter(configSourceProvider.get());
    }
}
