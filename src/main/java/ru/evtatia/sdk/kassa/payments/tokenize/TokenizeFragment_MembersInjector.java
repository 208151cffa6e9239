/*
 * Each method assigns one TokenizeFragment field and does nothing else, with no null check and no
 * order between the calls. An injector that skips a method leaves that field null, and calling a
 * method twice simply overwrites the earlier value.
 */
package ru.evtatia.sdk.kassa.payments.tokenize;

import androidx.lifecycle.ViewModelProvider;

import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;
import ru.evtatia.sdk.kassa.payments.navigation.Router;

/**
 * Static setters that write each dependency straight into the screen's field.
 */
public final class TokenizeFragment_MembersInjector {
    public static void injectViewModelFactory(TokenizeFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectRouter(TokenizeFragment instance, Router router) {
        instance.router = router;
    }

    public static void injectErrorFormatter(TokenizeFragment instance, ErrorFormatter errorFormatter) {
        instance.errorFormatter = errorFormatter;
    }
}
