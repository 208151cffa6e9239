package ru.evtatia.sdk.kassa.payments.unbind;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import ru.evtatia.sdk.kassa.payments.metrics.MetricsEvents2;
import ru.evtatia.sdk.kassa.payments.navigation.Router;

/**
 * Static setters that write the view model factory, metrics and router straight into the
 * fragment's fields, with no null checks.
 */
public final class UnbindFragment_MembersInjector {

    public static void injectViewModelFactory(UnbindFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectMetrics(UnbindFragment instance, MetricsEvents2 metrics) {
        instance.metrics = metrics;
    }

    public static void injectRouter(UnbindFragment instance, Router router) {
        instance.router = router;
    }
}
