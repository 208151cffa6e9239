package ru.evtatia.sdk.kassa.payments.config;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.kassa.payments.model.AppConfig;

/**
 * Obtained through ConfigFactory, which rejects a null source.
 */
public interface ConfigSource {

    AppConfig getConfig();

    // Suspending load of the configuration; the result is delivered through the continuation.
    Object fetchConfig(Continuation<? super Result<AppConfig>> continuation);
}
