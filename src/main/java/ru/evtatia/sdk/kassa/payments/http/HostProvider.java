/*
 * Interface with three address getters. Its default host() returns getBaseUrl(), not getHost().
 */
package ru.evtatia.sdk.kassa.payments.http;

/**
 * Addresses of the payment API.
 */
public interface HostProvider {

    String getHost();

    String getBaseUrl();

    String getProxyHost();

    /**
     * The base address the requests put their paths after.
     */
    default String host() {
        return getBaseUrl();
    }
}
