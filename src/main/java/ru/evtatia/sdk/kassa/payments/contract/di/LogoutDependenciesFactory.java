/*
 * Produces a LogoutDependencies bundle on each get() and passes its inputs to the static
 * ContractModule.provideLogoutDependencies. The inputs are the context, payment interactor, secure
 * storage, PaymentAuthInteractor, TmxCollector, payment parameters, the secure key provider,
 * cipher, callback and session, and the payment helper. LogoutFactory takes this class by its
 * concrete type and calls its get() every time it builds a LogoutHandler. Nothing is cached here,
 * so each call reaches every provider again.
 */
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
 * Gathers eleven inputs for ContractModule.provideLogoutDependencies.
 */
public final class LogoutDependenciesFactory implements Factory<LogoutDependencies> {

    public final ContractModule module;
    public final Provider<Context> contextProvider;
    public final Provider<PaymentInteractor> paymentInteractorProvider;
    /**
     * Secure storage is also looked up in ContractFactory and ContractViewModelFactory. Whether
     * they share one instance depends on the providers the component supplies.
     */
    public final Provider<SecureStorage> secureStorageProvider;
    public final Provider<PaymentAuthInteractor> paymentAuthProvider;
    public final Provider<TmxCollector> tmxProvider;
    public final Provider<PaymentParameters> checkoutParametersProvider;
    /**
     * This field lacks the Provider suffix the other fields use, but it is a
     * Provider<SecureKeyProvider>. get() calls its get() to obtain the SecureKeyProvider passed in
     * eighth position.
     */
    public final Provider<SecureKeyProvider> secureKeyProvider;
    public final Provider<SecureCipher> secureCipherProvider;
    public final Provider<SecureCallback> secureCallbackProvider;
    public final Provider<SecureSession> secureSessionProvider;
    public final Provider<PaymentHelper> paymentHelperProvider;

    public LogoutDependenciesFactory(
            ContractModule module,
            Provider<Context> contextProvider,
            Provider<PaymentInteractor> paymentInteractorProvider,
            Provider<SecureStorage> secureStorageProvider,
            Provider<PaymentAuthInteractor> paymentAuthProvider,
            Provider<TmxCollector> tmxProvider,
            Provider<PaymentParameters> checkoutParametersProvider,
            Provider<SecureKeyProvider> secureKeyProvider,
            Provider<SecureCipher> secureCipherProvider,
            Provider<SecureCallback> secureCallbackProvider,
            Provider<SecureSession> secureSessionProvider,
            Provider<PaymentHelper> paymentHelperProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.paymentInteractorProvider = paymentInteractorProvider;
        this.secureStorageProvider = secureStorageProvider;
        this.paymentAuthProvider = paymentAuthProvider;
        this.tmxProvider = tmxProvider;
        this.checkoutParametersProvider = checkoutParametersProvider;
        this.secureKeyProvider = secureKeyProvider;
        this.secureCipherProvider = secureCipherProvider;
        this.secureCallbackProvider = secureCallbackProvider;
        this.secureSessionProvider = secureSessionProvider;
        this.paymentHelperProvider = paymentHelperProvider;
    }

    @Override
    public LogoutDependencies get() {
        // The get() calls run left to right in the order provideLogoutDependencies declares its
        // parameters, so the context is resolved first and the payment helper last. If any
        // provider throws, the remaining ones are skipped. checkNotNullFromProvides turns a null
        // bundle into a NullPointerException rather than handing it to LogoutFactory.
        return Preconditions.checkNotNullFromProvides(
                ContractModule.provideLogoutDependencies(
                        contextProvider.get(),
                        paymentInteractorProvider.get(),
                        secureStorageProvider.get(),
                        paymentAuthProvider.get(),
                        tmxProvider.get(),
                        checkoutParametersProvider.get(),
                        secureKeyProvider.get(),
                        secureCipherProvider.get(),
                        secureCallbackProvider.get(),
                        secureSessionProvider.get(),
                        paymentHelperProvider.get()
                )
        );
    }

    /**
     * Takes the same twelve arguments as the constructor and forwards them unchanged. None is
     * validated until get() dereferences the providers.
     */
    @SuppressWarnings("Guava")
    public static LogoutDependenciesFactory create(
            ContractModule module,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<PaymentInteractor> paymentInteractorProvider,
            javax.inject.Provider<SecureStorage> secureStorageProvider,
            javax.inject.Provider<PaymentAuthInteractor> paymentAuthProvider,
            javax.inject.Provider<TmxCollector> tmxProvider,
            javax.inject.Provider<PaymentParameters> checkoutParametersProvider,
            javax.inject.Provider<SecureKeyProvider> secureKeyProvider,
            javax.inject.Provider<SecureCipher> secureCipherProvider,
            javax.inject.Provider<SecureCallback> secureCallbackProvider,
            javax.inject.Provider<SecureSession> secureSessionProvider,
            javax.inject.Provider<PaymentHelper> paymentHelperProvider
    ) {
        return new LogoutDependenciesFactory(
                module,
                contextProvider,
                paymentInteractorProvider,
                secureStorageProvider,
                paymentAuthProvider,
                tmxProvider,
                checkoutParametersProvider,
                secureKeyProvider,
                secureCipherProvider,
                secureCallbackProvider,
                secureSessionProvider,
                paymentHelperProvider
        );
    }

}
