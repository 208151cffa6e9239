/*
 * AndroidX ViewModel of the user auth screen that keeps eight collaborators in public final
 * fields: reporting, payment parameters and interaction, SecureStorage, payment options, the
 * AuthInteractor and a PaymentHelper. UserAuthViewModelFactory.get is the shown place that builds
 * it. That method takes each argument from its own provider at that moment, so the instances held
 * here are whatever those providers returned then. The constructor validates nothing, so a null
 * from any provider is stored as it is.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

import androidx.lifecycle.ViewModel;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.metrics.Reporter;
import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;
import ru.evtatia.sdk.kassa.payments.payment.PaymentInteractor;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionsProvider;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;
import ru.evtatia.sdk.kassa.payments.tmx.TmxCollector;

/**
 * View model of the user auth screen.
 */
public final class UserAuthViewModel extends ViewModel {
    public final Reporter reporter;
    public final PaymentParameters paymentParameters;
    public final TmxCollector tmxCollector;
    public final PaymentInteractor paymentInteractor;
    public final SecureStorage secureStorage;
    public final PaymentOptionsProvider paymentOptionsProvider;
    public final AuthInteractor authInteractor;
    public final PaymentHelper paymentHelper;

    public UserAuthViewModel(Reporter reporter, PaymentParameters paymentParameters, TmxCollector tmxCollector, PaymentInteractor paymentInteractor, SecureStorage secureStorage, PaymentOptionsProvider paymentOptionsProvider, AuthInteractor authInteractor, PaymentHelper paymentHelper) {
        this.reporter = reporter;
        this.paymentParameters = paymentParameters;
        this.tmxCollector = tmxCollector;
        this.paymentInteractor = paymentInteractor;
        this.secureStorage = secureStorage;
        this.paymentOptionsProvider = paymentOptionsProvider;
        this.authInteractor = authInteractor;
        this.paymentHelper = paymentHelper;
    }
}
