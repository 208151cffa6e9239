/*
 * Dagger Factory that builds the user auth view model on demand. create stores eight providers,
 * one for each constructor argument of UserAuthViewModel. get calls every provider and passes the
 * results to a new view model, so each get yields a separate instance. Whether the dependencies
 * beneath are shared is up to the providers.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.metrics.Reporter;
import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;
import ru.evtatia.sdk.kassa.payments.payment.PaymentInteractor;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionsProvider;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;
import ru.evtatia.sdk.kassa.payments.tmx.TmxCollector;
import ru.evtatia.sdk.kassa.payments.userAuth.AuthInteractor;
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthViewModel;

/**
 * Makes the view model of the user auth screen ("MoneyAuth").
 */
public final class UserAuthViewModelFactory implements Factory<ViewModel> {
    /**
     * Providers are held instead of instances so that nothing is resolved until get runs, and the
     * field order follows the UserAuthViewModel constructor.
     */
    private final Provider<Reporter> reporterProvider;
    private final Provider<PaymentParameters> paymentParametersProvider;
    private final Provider<TmxCollector> tmxCollectorProvider;
    private final Provider<PaymentInteractor> paymentInteractorProvider;
    private final Provider<SecureStorage> secureStorageProvider;
    private final Provider<PaymentOptionsProvider> paymentOptionsProviderProvider;
    private final Provider<AuthInteractor> authInteractorProvider;
    private final Provider<PaymentHelper> paymentHelperProvider;

    /**
     * Private, so instances come only from create; it just stores the providers and calls none of
     * them.
     */
    private UserAuthViewModelFactory(Provider<Reporter> reporterProvider, Provider<PaymentParameters> paymentParametersProvider, Provider<TmxCollector> tmxCollectorProvider, Provider<PaymentInteractor> paymentInteractorProvider, Provider<SecureStorage> secureStorageProvider, Provider<PaymentOptionsProvider> paymentOptionsProviderProvider, Provider<AuthInteractor> authInteractorProvider, Provider<PaymentHelper> paymentHelperProvider) {
        this.reporterProvider = reporterProvider;
        this.paymentParametersProvider = paymentParametersProvider;
        this.tmxCollectorProvider = tmxCollectorProvider;
        this.paymentInteractorProvider = paymentInteractorProvider;
        this.secureStorageProvider = secureStorageProvider;
        this.paymentOptionsProviderProvider = paymentOptionsProviderProvider;
        this.authInteractorProvider = authInteractorProvider;
        this.paymentHelperProvider = paymentHelperProvider;
    }

    /**
     * Keeps the eight providers in the order given, and every Provider here has a distinct type
     * argument, so the compiler catches two that are swapped.
     */
    public static UserAuthViewModelFactory create(UserAuthModule module, Provider<Reporter> reporterProvider, Provider<PaymentParameters> paymentParametersProvider, Provider<TmxCollector> tmxCollectorProvider, Provider<PaymentInteractor> paymentInteractorProvider, Provider<SecureStorage> secureStorageProvider, Provider<PaymentOptionsProvider> paymentOptionsProviderProvider, Provider<AuthInteractor> authInteractorProvider, Provider<PaymentHelper> paymentHelperProvider) {
        return new UserAuthViewModelFactory(reporterProvider, paymentParametersProvider, tmxCollectorProvider, paymentInteractorProvider, secureStorageProvider, paymentOptionsProviderProvider, authInteractorProvider, paymentHelperProvider);
    }

    @Override
    public ViewModel get() {
        // Java evaluates arguments left to right, so the Reporter provider is called first and the
        // PaymentHelper provider last. If any provider throws, no view model is made and the
        // providers after it are not called. For example, two get calls produce two distinct
        // UserAuthViewModel objects even when every provider returns the same instances.
        return new UserAuthViewModel(reporterProvider.get(), paymentParametersProvider.get(), tmxCollectorProvider.get(), paymentInteractorProvider.get(), secureStorageProvider.get(), paymentOptionsProviderProvider.get(), authInteractorProvider.get(), paymentHelperProvider.get());
    }
}
