/*
 * Returns a factory that resolves the context provider on each get and wraps the result in a new
 * ErrorFormatter, so each formatter gets the context supplied at that call.
 */
package ru.evtatia.sdk.kassa.payments.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;

/**
 * Makes the error formatter from the context.
 */
public final class ErrorFormatterFactory {

    public static Factory<ErrorFormatter> create(BridgeApi module, Provider<Context> contextProvider) {
        return () -> new ErrorFormatter(contextProvider.get());
    }
}
