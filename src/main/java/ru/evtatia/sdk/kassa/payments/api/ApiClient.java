package ru.evtatia.sdk.kassa.payments.api;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.kassa.payments.api.failures.ApiFailureMapper;
import ru.evtatia.sdk.kassa.payments.http.HostProvider;

/**
 * Client of the payment API, made from its hosts, HTTP client and failure mapper.
 */
public final class ApiClient {
    public final HostProvider hostProvider;
    public final OkHttpClient okHttpClient;
    public final ApiFailureMapper apiFailureMapper;

    public ApiClient(HostProvider hostProvider, OkHttpClient okHttpClient, ApiFailureMapper apiFailureMapper) {
        this.hostProvider = hostProvider;
        this.okHttpClient = okHttpClient;
        this.apiFailureMapper = apiFailureMapper;
    }
}
