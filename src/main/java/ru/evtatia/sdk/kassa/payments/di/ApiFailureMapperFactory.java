/*
 * Returns a factory whose get builds a fresh ApiFailureMapper on every call, so a caller needing
 * one shared mapper must keep it.
 */
package ru.evtatia.sdk.kassa.payments.di;

import dagger.internal.Factory;

import ru.evtatia.sdk.kassa.payments.api.failures.ApiFailureMapper;

/**
 * Makes the API failure mapper.
 */
public final class ApiFailureMapperFactory {

    public static Factory<ApiFailureMapper> create(BridgeApi module) {
        return () -> new ApiFailureMapper();
    }
}
