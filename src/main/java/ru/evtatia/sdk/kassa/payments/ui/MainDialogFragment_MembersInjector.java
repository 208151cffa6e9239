/*
 * Static setters, one per MainDialogFragment field, that only assign their argument. Nothing is
 * validated, so a null passed in is stored as it is, and the calls are independent, so their order
 * does not matter.
 */
package ru.evtatia.sdk.kassa.payments.ui;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.metrics.SessionReporter;
import ru.evtatia.sdk.kassa.payments.navigation.Router;
import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;

/**
 * Static setters that write each dependency straight into the screen's field.
 */
public final class MainDialogFragment_MembersInjector {
    public static void injectSessionReporter(MainDialogFragment instance, SessionReporter sessionReporter) {
        instance.sessionReporter = sessionReporter;
    }

    public static void injectPaymentParameters(MainDialogFragment instance, PaymentParameters paymentParameters) {
        instance.paymentParameters = paymentParameters;
    }

    public static void injectRouter(MainDialogFragment instance, Router router) {
        instance.router = router;
    }

    /**
     * Stores a PaymentHelper in the field loadedPaymentOptionListRepository, and the compiler
     * makes callers pass that type.
     */
    public static void injectLoadedPaymentOptionListRepository(MainDialogFragment instance, PaymentHelper loadedPaymentOptionListRepository) {
        instance.loadedPaymentOptionListRepository = loadedPaymentOptionListRepository;
    }
}
