/*
 * Five static setters for UserAuthFragment, each a single assignment with no checks, so nulls are
 * stored as given and the calls may come in any order. The fields are public and not final, so
 * calling a setter again replaces the earlier value without telling the fragment.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

import androidx.lifecycle.ViewModelProvider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.http.HostProvider;
import ru.evtatia.sdk.kassa.payments.metrics.Reporter;

/**
 * Static setters that write each dependency straight into the screen's field.
 */
public final class UserAuthFragment_MembersInjector {
    public static void injectViewModelFactory(UserAuthFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectReporter(UserAuthFragment instance, Reporter reporter) {
        instance.reporter = reporter;
    }

    public static void injectPaymentParameters(UserAuthFragment instance, PaymentParameters paymentParameters) {
        instance.paymentParameters = paymentParameters;
    }

    public static void injectTestParameters(UserAuthFragment instance, TestParameters testParameters) {
        instance.testParameters = testParameters;
    }

    /**
     * The HostProvider argument goes into the field httpUrls, and the setter is named after that
     * field.
     */
    public static void injectHttpUrls(UserAuthFragment instance, HostProvider httpUrls) {
        instance.httpUrls = httpUrls;
    }
}
