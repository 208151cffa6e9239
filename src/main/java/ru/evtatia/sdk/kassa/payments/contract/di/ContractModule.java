/*
 * Builds the contract screen's objects by hand: each static provider method takes its inputs and
 * returns a new object, with no caching. A caller that needs one shared instance must therefore
 * keep it. The output of provideContractInteractor feeds provideContractViewModel, and the output
 * of provideLogoutDependencies feeds provideLogoutHandler, so within each pair the first call must
 * come first. provideTokenizeInteractor stands apart and is called by TokenizeInteractorFactory on
 * every get.
 */
package ru.evtatia.sdk.kassa.payments.contract.di;

import android.content.Context;

import ru.evtatia.sdk.auth.api.account.AccountRepository;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.config.ConfigSource;
import ru.evtatia.sdk.kassa.payments.contract.ContractInteractor;
import ru.evtatia.sdk.kassa.payments.contract.ContractViewModel;
import ru.evtatia.sdk.kassa.payments.extensions.PaymentExtensions;
import ru.evtatia.sdk.kassa.payments.http.HostProvider;
import ru.evtatia.sdk.kassa.payments.logout.LogoutDependencies;
import ru.evtatia.sdk.kassa.payments.logout.LogoutHandler;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsCollector;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsEvents;
import ru.evtatia.sdk.kassa.payments.metrics.Reporter;
import ru.evtatia.sdk.kassa.payments.model.CheckoutModel;
import ru.evtatia.sdk.kassa.payments.payment.PaymentEvents;
import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;
import ru.evtatia.sdk.kassa.payments.payment.PaymentInteractor;
import ru.evtatia.sdk.kassa.payments.payment.PaymentRepository;
import ru.evtatia.sdk.kassa.payments.payment.tokenize.TokenizeInteractor;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthInteractor;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.SelectedPaymentOptionHolder;
import ru.evtatia.sdk.kassa.payments.secure.SecureCallback;
import ru.evtatia.sdk.kassa.payments.secure.SecureCipher;
import ru.evtatia.sdk.kassa.payments.secure.SecureKeyProvider;
import ru.evtatia.sdk.kassa.payments.secure.SecureSession;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;
import ru.evtatia.sdk.kassa.payments.tmx.TmxCollector;
import ru.evtatia.sdk.yooprofiler.YooProfiler;

/**
 * Module of the contract screen, its logout and the tokenize interactor.
 */
public class ContractModule {

    /**
     * PaymentHelper and SecureStorage go in here and again into provideContractViewModel. When the
     * same instances are passed to both, the interactor and the view model work on one helper and
     * one storage.
     */
    public static ContractInteractor provideContractInteractor(PaymentHelper paymentHelper,
                                                               PaymentRepository paymentRepository,
                                                               AccountRepository accountRepository,
                                                               SecureStorage secureStorage,
                                                               PaymentEvents paymentEvents) {
        return new ContractInteractor(paymentHelper, paymentRepository, accountRepository, secureStorage,
                paymentEvents);
    }

    /**
     * Expects the interactor built by provideContractInteractor and a handler from
     * provideLogoutHandler, and passes all thirteen inputs on unchanged in the constructor's
     * order.
     */
    public static ContractViewModel provideContractViewModel(
            Context context, ContractInteractor contractInteractor, PaymentParameters paymentParameters,
            TestParameters testParameters, LogoutHandler logoutHandler, Reporter reporter,
            MetricsEvents metricsEvents, CheckoutModel checkoutModel, PaymentHelper paymentHelper,
            SecureStorage secureStorage, MetricsCollector metricsCollector,
            SelectedPaymentOptionHolder selectedPaymentOptionHolder, ConfigSource configSource) {
        return new ContractViewModel(context, contractInteractor, paymentParameters, testParameters,
                logoutHandler, reporter, metricsEvents, checkoutModel, paymentHelper, secureStorage,
                metricsCollector, selectedPaymentOptionHolder, configSource);
    }

    /**
     * Bundles eleven inputs into one LogoutDependencies object so that LogoutHandler takes a
     * single constructor argument. Adding a logout input means changing this signature, the
     * LogoutDependencies constructor and every caller of this method together.
     */
    public static LogoutDependencies provideLogoutDependencies(
            Context context, PaymentInteractor paymentInteractor, SecureStorage secureStorage,
            PaymentAuthInteractor paymentAuthInteractor, TmxCollector tmxCollector,
            PaymentParameters paymentParameters, SecureKeyProvider secureKeyProvider, SecureCipher secureCipher,
            SecureCallback secureCallback, SecureSession secureSession, PaymentHelper paymentHelper) {
        return new LogoutDependencies(context, paymentInteractor, secureStorage, paymentAuthInteractor,
                tmxCollector, paymentParameters, secureKeyProvider, secureCipher, secureCallback, secureSession,
                paymentHelper);
    }

    /**
     * Each call makes a new handler, so two calls with one LogoutDependencies give two handlers
     * over the same bundle.
     */
    public static LogoutHandler provideLogoutHandler(LogoutDependencies logoutDependencies) {
        return new LogoutHandler(logoutDependencies);
    }

    /**
     * TokenizeInteractorFactory.get calls this with its arguments in exactly this order. All seven
     * types are distinct, so a misordered call fails to compile.
     */
    public static TokenizeInteractor provideTokenizeInteractor(
            HostProvider hostProvider, TestParameters testParameters, PaymentExtensions paymentExtensions,
            SecureStorage secureStorage, PaymentParameters paymentParameters, YooProfiler yooProfiler,
            TmxCollector tmxCollector) {
        return new TokenizeInteractor(hostProvider, testParameters, paymentExtensions, secureStorage,
                paymentParameters, yooProfiler, tmxCollector);
    }
}
