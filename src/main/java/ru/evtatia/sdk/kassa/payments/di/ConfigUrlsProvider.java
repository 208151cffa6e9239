/*
 * Answers host, base URL and proxy host by reading the matching field of config.getConfig() on
 * every call, so nothing is cached and a changed config shows on the next call.
 */
package ru.evtatia.sdk.kassa.payments.di;

import ru.evtatia.sdk.kassa.payments.config.ConfigSource;
import ru.evtatia.sdk.kassa.payments.http.HostProvider;

public final class ConfigUrlsProvider implements HostProvider {

    public final ConfigSource config;

    public ConfigUrlsProvider(ConfigSource config) {
        this.config = config;
    }

    @Override
    public final String getHost() {
        return config.getConfig().host;
    }

    @Override
    public final String getBaseUrl() {
        return config.getConfig().baseUrl;
    }

    @Override
    public final String getProxyHost() {
        return config.getConfig().proxyHost;
    }
}
