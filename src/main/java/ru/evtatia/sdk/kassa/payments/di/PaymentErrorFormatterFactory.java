/*
 * Builds a new ErrorFormatter from the context and an existing formatter through the two-argument
 * constructor, directly and without providers, so every call makes a fresh object.
 */
package ru.evtatia.sdk.kassa.payments.di;

import android.content.Context;

import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;

/**
 * Wraps the shared error formatter for the payment option list.
 */
public final class PaymentErrorFormatterFactory {

    public static ErrorFormatter provide(PaymentModule module, Context context, ErrorFormatter errorFormatter) {
        return new ErrorFormatter(context, errorFormatter);
    }
}
