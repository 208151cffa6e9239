/*
 * Each method assigns one dependency into the payment auth screen's public field. The methods are
 * independent of one another, so callers may run them in any order.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth;

import androidx.lifecycle.ViewModelProvider;

import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;
import ru.evtatia.sdk.kassa.payments.navigation.Router;

/**
 * Static setters that write each dependency straight into the screen's field.
 */
public final class PaymentAuthFragment_MembersInjector {
    /**
     * Overwrites whatever value was there before. A null instance throws `NullPointerException`,
     * while a null factory is simply stored.
     */
    public static void injectViewModelFactory(PaymentAuthFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectRouter(PaymentAuthFragment instance, Router router) {
        instance.router = router;
    }

    public static void injectErrorFormatter(PaymentAuthFragment instance, ErrorFormatter errorFormatter) {
        instance.errorFormatter = errorFormatter;
    }
}
