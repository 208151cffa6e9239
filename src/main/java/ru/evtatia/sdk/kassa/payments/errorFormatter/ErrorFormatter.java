/*
 * Holds a context and an optional wrapped formatter. The one-argument constructor sets wrapped to
 * null, so any code that reads wrapped must allow for null.
 */
package ru.evtatia.sdk.kassa.payments.errorFormatter;

import android.content.Context;

/**
 * Formats errors for the screens. A formatter may wrap the shared one it was built around.
 */
public final class ErrorFormatter {
    public final Context context;
    public final ErrorFormatter wrapped;

    public ErrorFormatter(Context context) {
        this(context, null);
    }

    public ErrorFormatter(Context context, ErrorFormatter wrapped) {
        this.context = context;
        this.wrapped = wrapped;
    }
}
