package ru.evtatia.sdk.kassa.payments.unbind;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.metrics.Reporter;
import ru.evtatia.sdk.kassa.payments.navigation.Router;

/**
 * Static setters that write the view model factory, metrics and router straight into the
 * fragment's fields, with no null checks. injectMembers writes all three from the providers given at
 * construction, reading each provider on every call.
 */
public final class UnbindFragment_MembersInjector implements MembersInjector<UnbindFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Reporter> metricsProvider;
    private final Provider<Router> routerProvider;

    public UnbindFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Reporter> metricsProvider, Provider<Router> routerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.metricsProvider = metricsProvider;
        this.routerProvider = routerProvider;
    }

    public static void injectViewModelFactory(UnbindFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectMetrics(UnbindFragment instance, Reporter metrics) {
        instance.metrics = metrics;
    }

    public static void injectRouter(UnbindFragment instance, Router router) {
        instance.router = router;
    }

    @Override
    public void injectMembers(UnbindFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectMetrics(instance, metricsProvider.get());
        injectRouter(instance, routerProvider.get());
    }
}
