/*
 * Writes each of ContractActivity's dependencies into its matching field, with one static method
 * per field and no checks, so a null argument leaves that field null. The methods are independent
 * of each other and can run in any order. Each plain assignment overwrites its field, so a second
 * call replaces the earlier value. The target fields must be visible from this package for these
 * writes to compile.
 */
package ru.evtatia.sdk.kassa.payments.contract;

import androidx.lifecycle.ViewModelProvider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;
import ru.evtatia.sdk.kassa.payments.metrics.Reporter;
import ru.evtatia.sdk.kassa.payments.navigation.Router;
import ru.evtatia.sdk.kassa.payments.payment.googlePay.GooglePayInteractor;

/**
 * Static setters that write each dependency straight into the screen's field.
 */
public final class ContractActivity_MembersInjector {
    public static void injectErrorFormatter(ContractActivity instance, ErrorFormatter errorFormatter) {
        instance.errorFormatter = errorFormatter;
    }

    public static void injectViewModelFactory(ContractActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectRouter(ContractActivity instance, Router router) {
        instance.router = router;
    }

    public static void injectGooglePayInteractor(ContractActivity instance, GooglePayInteractor googlePayInteractor) {
        instance.googlePayInteractor = googlePayInteractor;
    }

    public static void injectTestParameters(ContractActivity instance, TestParameters testParameters) {
        instance.testParameters = testParameters;
    }

    public static void injectReporter(ContractActivity instance, Reporter reporter) {
        instance.reporter = reporter;
    }
}
