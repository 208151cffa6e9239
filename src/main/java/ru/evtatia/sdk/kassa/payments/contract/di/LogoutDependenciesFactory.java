package ru.evtatia.sdk.kassa.payments.contract.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.logout.LogoutDependencies;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthInteractor;
import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;
import ru.evtatia.sdk.kassa.payments.payment.PaymentInteractor;
import ru.evtatia.sdk.kassa.payments.secure.SecureCallback;
import ru.evtatia.sdk.kassa.payments.secure.SecureCipher;
import ru.evtatia.sdk.kassa.payments.secure.SecureKeyProvider;
import ru.evtatia.sdk.kassa.payments.secure.SecureSession;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;
import ru.evtatia.sdk.kassa.payments.tmx.TmxCollector;

/**
 * Gathers eleven inputs for ContractModule.provideLogoutDependencies. Field names do not always
 * match their types: paymentProvider yields a PaymentInteractor, secureProvider a SecureStorage,
 * secureHelperProvider a SecureKeyProvider and paymentStateProvider a PaymentHelper. Go by the
 * type when wiring.
 */
public final class LogoutDependenciesFactory implements Factory<LogoutDependencies> {

    public final ContractModule module;
    public final Provider<Context> contextProvider;
    public final Provider<PaymentInteractor> paymentProvider;
    public final Provider<SecureStorage> secureProvider;
    public final Provider<PaymentAuthInteractor> paymentAuthProvider;
    public final Provider<TmxCollector> tmxProvider;
    public final Provider<PaymentParameters> checkoutParametersProvider;
    public final Provider<SecureKeyProvider> secureHelperProvider;
    public final Provider<SecureCipher> secureCipherProvider;
    public final Provider<SecureCallback> secureCallbackProvider;
    public final Provider<SecureSession> secureSessionProvider;
    public final Provider<PaymentHelper> paymentStateProvider;

    public LogoutDependenciesFactory(
            ContractModule module,
            Provider<Context> contextProvider,
            Provider<PaymentInteractor> paymentProvider,
            Provider<SecureStorage> secureProvider,
            Provider<PaymentAuthInteractor> paymentAuthProvider,
            Provider<TmxCollector> tmxProvider,
            Provider<PaymentParameters> checkoutParametersProvider,
            Provider<SecureKeyProvider> secureHelperProvider,
            Provider<SecureCipher> secureCipherProvider,
            Provider<SecureCallback> secureCallbackProvider,
            Provider<SecureSession> secureSessionProvider,
            Provider<PaymentHelper> paymentStateProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.paymentProvider = paymentProvider;
        this.secureProvider = secureProvider;
        this.paymentAuthProvider = paymentAuthProvider;
        this.tmxProvider = tmxProvider;
        this.checkoutParametersProvider = checkoutParametersProvider;
        this.secureHelperProvider = secureHelperProvider;
        this.secureCipherProvider = secureCipherProvider;
        this.secureCallbackProvider = secureCallbackProvider;
        this.secureSessionProvider = secureSessionProvider;
        this.paymentStateProvider = paymentStateProvider;
    }

    /**
     * Every call resolves all eleven providers again before the module method runs, so any work
     * those providers do is repeated per call. Arguments are passed in the parameter order of
     * provideLogoutDependencies. When adding an input, keep the field, constructor and create()
     * orders aligned with it. A null result throws rather than being returned.
     */
    @Override
    public LogoutDependencies get() {
        return Preconditions.checkNotNullFromProvides(
                ContractModule.provideLogoutDependencies(
                        contextProvider.get(),
                        paymentProvider.get(),
                        secureProvider.get(),
                        paymentAuthProvider.get(),
                        tmxProvider.get(),
                        checkoutParametersProvider.get(),
                        secureHelperProvider.get(),
                        secureCipherProvider.get(),
                        secureCallbackProvider.get(),
                        secureSessionProvider.get(),
                        paymentStateProvider.get()
                )
        );
    }

    /**
     * Mirrors the constructor one to one, and its twelve parameters must stay in the same order.
     * Both LogoutFactory and this method expect the module instance first.
     */
    @SuppressWarnings("Guava")
    public static LogoutDependenciesFactory create(
            ContractModule module,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<PaymentInteractor> paymentProvider,
            javax.inject.Provider<SecureStorage> secureProvider,
            javax.inject.Provider<PaymentAuthInteractor> paymentAuthProvider,
            javax.inject.Provider<TmxCollector> tmxProvider,
            javax.inject.Provider<PaymentParameters> checkoutParametersProvider,
            javax.inject.Provider<SecureKeyProvider> secureHelperProvider,
            javax.inject.Provider<SecureCipher> secureCipherProvider,
            javax.inject.Provider<SecureCallback> secureCallbackProvider,
            javax.inject.Provider<SecureSession> secureSessionProvider,
            javax.inject.Provider<PaymentHelper> paymentStateProvider
    ) {
        return new LogoutDependenciesFactory(
                module,
                contextProvider,
                paymentProvider,
                secureProvider,
                paymentAuthProvider,
                tmxProvider,
                checkoutParametersProvider,
                secureHelperProvider,
                secureCipherProvider,
                secureCallbackProvider,
                secureSessionProvider,
                paymentStateProvider
        );
    }

}
