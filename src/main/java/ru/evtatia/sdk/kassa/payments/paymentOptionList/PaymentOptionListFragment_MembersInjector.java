/*
 * Dagger members injector that fills four fields of PaymentOptionListFragment: the view model
 * factory, UI parameters, error formatter and router. The static setters can be called on their
 * own to set one field. injectMembers pulls a value from each stored provider and hands it to the
 * matching setter. Because the setters assign the fragment's fields directly, those fields cannot
 * be private.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters;
import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;
import ru.evtatia.sdk.kassa.payments.navigation.Router;

/**
 * Static setters that write each dependency straight into the fragment's field. No null checks are
 * done, and nothing here reads the fields back. injectMembers writes all four from the providers
 * given at construction, reading each provider on every call.
 */
public final class PaymentOptionListFragment_MembersInjector implements MembersInjector<PaymentOptionListFragment> {

    /**
     * Providers are kept instead of values, so the scoping behind each provider decides whether
     * repeated injections share instances.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<UiParameters> uiParametersProvider;
    private final Provider<ErrorFormatter> errorFormatterProvider;
    private final Provider<Router> routerProvider;

    public PaymentOptionListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<UiParameters> uiParametersProvider, Provider<ErrorFormatter> errorFormatterProvider, Provider<Router> routerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.uiParametersProvider = uiParametersProvider;
        this.errorFormatterProvider = errorFormatterProvider;
        this.routerProvider = routerProvider;
    }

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

    /**
     * Fields are set in a fixed order, view model factory first and router last. If a provider's
     * get throws, the fields before it stay assigned and the later ones keep their previous
     * values.
     */
    @Override
    public void injectMembers(PaymentOptionListFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectUiParameters(instance, uiParametersProvider.get());
        injectErrorFormatter(instance, errorFormatterProvider.get());
        injectRouter(instance, routerProvider.get());
    }
}
