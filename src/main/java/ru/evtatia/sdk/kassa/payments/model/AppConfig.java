/*
 * Immutable holder of three address strings, stored as given. None of them is checked for null or
 * format.
 */
package ru.evtatia.sdk.kassa.payments.model;

/**
 * Configuration of the payment screens: the addresses of the payment API.
 */
public final class AppConfig {
    public final String host;
    public final String baseUrl;
    public final String proxyHost;

    public AppConfig(String host, String baseUrl, String proxyHost) {
        this.host = host;
        this.baseUrl = baseUrl;
        this.proxyHost = proxyHost;
    }
}
