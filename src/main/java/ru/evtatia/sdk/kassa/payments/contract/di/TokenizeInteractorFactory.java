/*
 * Connects Dagger's provider graph to the static ContractModule.provideTokenizeInteractor. create
 * wraps the module and seven providers in a factory. Each get resolves the providers in parameter
 * order, hands the values to the module method and rejects a null result. Because values are
 * pulled only inside get, whether two interactors share a host provider, storage or collector
 * depends entirely on how each provider was built.
 */
package ru.evtatia.sdk.kassa.payments.contract.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.extensions.PaymentExtensions;
import ru.evtatia.sdk.kassa.payments.http.HostProvider;
import ru.evtatia.sdk.kassa.payments.payment.tokenize.TokenizeInteractor;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;
import ru.evtatia.sdk.kassa.payments.tmx.TmxCollector;
import ru.evtatia.sdk.yooprofiler.YooProfiler;

/**
 * Supplies a TokenizeInteractor from ContractModule.provideTokenizeInteractor using seven inputs,
 * including the host, test parameters, the profiler and the collector. Nothing is cached, so each
 * get() asks the module again with freshly resolved inputs.
 */
public final class TokenizeInteractorFactory implements Factory<TokenizeInteractor> {

    public final ContractModule module;
    /**
     * Providers are held instead of values so that resolution is deferred to each get. Whether a
     * provider returns one shared object or a new one each time is decided by whoever created it.
     */
    public final Provider<HostProvider> hostProvider;
    public final Provider<TestParameters> testParametersProvider;
    public final Provider<PaymentExtensions> extensionsProvider;
    public final Provider<SecureStorage> secureProvider;
    public final Provider<PaymentParameters> paymentParametersProvider;
    public final Provider<YooProfiler> profilerProvider;
    public final Provider<TmxCollector> tmxProvider;

    /**
     * Stores the providers with no null checks. A null provider only shows up later, as a
     * NullPointerException when get calls it.
     */
    public TokenizeInteractorFactory(
            ContractModule module,
            Provider<HostProvider> hostProvider,
            Provider<TestParameters> testParametersProvider,
            Provider<PaymentExtensions> extensionsProvider,
            Provider<SecureStorage> secureProvider,
            Provider<PaymentParameters> paymentParametersProvider,
            Provider<YooProfiler> profilerProvider,
            Provider<TmxCollector> tmxProvider
    ) {
        this.module = module;
        this.hostProvider = hostProvider;
        this.testParametersProvider = testParametersProvider;
        this.extensionsProvider = extensionsProvider;
        this.secureProvider = secureProvider;
        this.paymentParametersProvider = paymentParametersProvider;
        this.profilerProvider = profilerProvider;
        this.tmxProvider = tmxProvider;
    }

    /**
     * Argument order matches provideTokenizeInteractor: host, test parameters, extensions,
     * storage, payment parameters, profiler, collector. A null return throws a
     * NullPointerException rather than propagating to callers.
     */
    @Override
    public TokenizeInteractor get() {
        // Java evaluates the seven provider calls left to right before provideTokenizeInteractor
        // runs. For example, if the third provider throws, providers four to seven are never
        // called and no interactor is built.
        return Preconditions.checkNotNullFromProvides(
                ContractModule.provideTokenizeInteractor(
                        hostProvider.get(),
                        testParametersProvider.get(),
                        extensionsProvider.get(),
                        secureProvider.get(),
                        paymentParametersProvider.get(),
                        profilerProvider.get(),
                        tmxProvider.get()
                )
        );
    }

    /**
     * Same parameter list and order as the constructor. The suppression key only affects IDE
     * inspections.
     */
    @SuppressWarnings("Guava")
    public static TokenizeInteractorFactory create(
            ContractModule module,
            javax.inject.Provider<HostProvider> hostProvider,
            javax.inject.Provider<TestParameters> testParametersProvider,
            javax.inject.Provider<PaymentExtensions> extensionsProvider,
            javax.inject.Provider<SecureStorage> secureProvider,
            javax.inject.Provider<PaymentParameters> paymentParametersProvider,
            javax.inject.Provider<YooProfiler> profilerProvider,
            javax.inject.Provider<TmxCollector> tmxProvider
    ) {
        // Each call makes a new factory; even two factories over the same providers each build a
        // fresh interactor on every get.
        return new TokenizeInteractorFactory(
                module,
                hostProvider,
                testParametersProvider,
                extensionsProvider,
                secureProvider,
                paymentParametersProvider,
                profilerProvider,
                tmxProvider
        );
    }

}
