/*
 * One static setter per CheckoutActivity field, each a plain assignment with no null check and no
 * return value, so the order of the calls does not change the result and a skipped setter leaves
 * its field null. The setters are named after the fields, which is why the MetricsEvents setter is
 * injectUserAuthParamProvider and the SecureStorage setter is injectTokensStorage.
 */
package ru.evtatia.sdk.kassa.payments.ui;

import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsEvents;
import ru.evtatia.sdk.kassa.payments.metrics.Reporter;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;

/**
 * Static setters that write each dependency straight into the screen's field.
 */
public final class CheckoutActivity_MembersInjector {
    public static void injectErrorFormatter(CheckoutActivity instance, ErrorFormatter errorFormatter) {
        instance.errorFormatter = errorFormatter;
    }

    public static void injectReporter(CheckoutActivity instance, Reporter reporter) {
        instance.reporter = reporter;
    }

    public static void injectUserAuthParamProvider(CheckoutActivity instance, MetricsEvents userAuthParamProvider) {
        instance.userAuthParamProvider = userAuthParamProvider;
    }

    public static void injectTokensStorage(CheckoutActivity instance, SecureStorage tokensStorage) {
        instance.tokensStorage = tokensStorage;
    }
}
