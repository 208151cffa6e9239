/*
 * Supplies the HostProvider from ApiModule.provideHttpUrls for a ConfigSource. get() resolves the
 * config and delegates to the static provideHttpUrls here, which other code can also call directly
 * with a module and config it already holds.
 */
package ru.evtatia.sdk.kassa.payments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.config.ConfigSource;
import ru.evtatia.sdk.kassa.payments.http.HostProvider;

public final class HttpUrlsFactory implements Factory {
    public final ApiModule module;

    public final Provider<ConfigSource> configProvider;

    public HttpUrlsFactory(ApiModule module, Provider<ConfigSource> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return provideHttpUrls(module, configProvider.get());
    }

    public static HttpUrlsFactory create(ApiModule module, Provider<ConfigSource> configProvider) {
        return new HttpUrlsFactory(module, configProvider);
    }

    public static HostProvider provideHttpUrls(ApiModule module, ConfigSource config) {
        // Throws NullPointerException for a null module before the config is used at all.
        module.getClass();
        return Preconditions.checkNotNullFromProvides(ApiModule.provideHttpUrls(config));
    }
}
