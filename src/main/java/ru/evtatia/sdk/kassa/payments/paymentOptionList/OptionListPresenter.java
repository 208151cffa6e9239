/*
 * Presents the option list using only the config source, which is fixed at construction in a
 * public final field.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import ru.evtatia.sdk.kassa.payments.config.ConfigSource;

/**
 * Presenter of the option list, over the config source.
 */
public final class OptionListPresenter {
    public final ConfigSource configSource;

    public OptionListPresenter(ConfigSource configSource) {
        this.configSource = configSource;
    }
}
