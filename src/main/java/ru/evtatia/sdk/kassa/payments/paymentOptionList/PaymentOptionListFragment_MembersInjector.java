package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters;
import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;
import ru.evtatia.sdk.kassa.payments.navigation.Router;

/**
 * Static setters that write each dependency straight into the fragment's field. No null checks are
 * done, and nothing here reads the fields back.
 */
public final class PaymentOptionListFragment_MembersInjector {

    public static void injectViewModelFactory(PaymentOptionListFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectUiParameters(PaymentOptionListFragment instance, UiParameters uiParameters) {
        instance.uiParameters = uiParameters;
    }

    public static void injectErrorFormatter(PaymentOptionListFragment instance, ErrorFormatter errorFormatter) {
        instance.errorFormatter = errorFormatter;
    }

    public static void injectRouter(PaymentOptionListFragment instance, Router router) {
        instance.router = router;
    }
}
