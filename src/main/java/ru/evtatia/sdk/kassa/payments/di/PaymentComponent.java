/*
 * Builds and holds the object graph for the payment screens. A Builder collects the caller's
 * context, the payment, test and UI parameters, an optional string and any modules the caller
 * wants to supply, then creates a PaymentComponentImpl. Its constructor wires every provider in
 * initialize, in dependency order. Most providers are wrapped in DoubleCheck, so an object is
 * created on the first get() and that same instance goes to every later consumer; a few factories
 * are left unwrapped. Activities and fragments are filled through the inject methods, which read
 * from these providers, and viewModelFactory() exposes six view model factories keyed by screen
 * name.
 */
package ru.evtatia.sdk.kassa.payments.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.yandex.metrica.IReporter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.api.failures.ApiFailureMapper;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters;
import ru.evtatia.sdk.kassa.payments.config.ConfigFactory;
import ru.evtatia.sdk.kassa.payments.config.ConfigModule;
import ru.evtatia.sdk.kassa.payments.config.ConfigSource;
import ru.evtatia.sdk.kassa.payments.contract.ContractActivity;
import ru.evtatia.sdk.kassa.payments.contract.ContractActivity_MembersInjector;
import ru.evtatia.sdk.kassa.payments.contract.di.ContractFactory;
import ru.evtatia.sdk.kassa.payments.contract.di.ContractModule;
import ru.evtatia.sdk.kassa.payments.contract.di.ContractViewModelFactory;
import ru.evtatia.sdk.kassa.payments.contract.di.LogoutDependenciesFactory;
import ru.evtatia.sdk.kassa.payments.contract.di.LogoutFactory;
import ru.evtatia.sdk.kassa.payments.contract.di.TokenizeInteractorFactory;
import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsCollector;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsEvents;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsLogger;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsTracker;
import ru.evtatia.sdk.kassa.payments.metrics.Reporter;
import ru.evtatia.sdk.kassa.payments.metrics.SessionReporter;
import ru.evtatia.sdk.kassa.payments.navigation.Router;
import ru.evtatia.sdk.kassa.payments.payment.PaymentApiSource;
import ru.evtatia.sdk.kassa.payments.payment.PaymentEvents;
import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;
import ru.evtatia.sdk.kassa.payments.payment.PaymentInteractor;
import ru.evtatia.sdk.kassa.payments.payment.PaymentProcessor;
import ru.evtatia.sdk.kassa.payments.payment.PaymentRepository;
import ru.evtatia.sdk.kassa.payments.payment.googlePay.GooglePayInteractor;
import ru.evtatia.sdk.kassa.payments.payment.loadOptionList.OptionListLoader;
import ru.evtatia.sdk.kassa.payments.payment.unbindCard.CardUnbinder;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthFragment;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthFragment_MembersInjector;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthInteractor;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRepository;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthInteractorFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthModule;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthPresenterFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthProcessFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthSessionFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthStateFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthViewModelFactory;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListFragment;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListFragment_MembersInjector;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionsProvider;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.SelectedPaymentOptionHolder;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.unbind.UnbindPaymentOptionFactory;
import ru.evtatia.sdk.kassa.payments.secure.SecureCallback;
import ru.evtatia.sdk.kassa.payments.secure.SecureCipher;
import ru.evtatia.sdk.kassa.payments.secure.SecureKeyProvider;
import ru.evtatia.sdk.kassa.payments.secure.SecureSession;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;
import ru.evtatia.sdk.kassa.payments.tmx.TmxCollector;
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeFragment;
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeFragment_MembersInjector;
import ru.evtatia.sdk.kassa.payments.tokenize.di.TokenizeModule;
import ru.evtatia.sdk.kassa.payments.tokenize.di.TokenizeModuleProvideTokenizeFactory;
import ru.evtatia.sdk.kassa.payments.tokenize.di.TokenizeModuleProvideViewModelFactory;
import ru.evtatia.sdk.kassa.payments.ui.CheckoutActivity;
import ru.evtatia.sdk.kassa.payments.ui.CheckoutActivity_MembersInjector;
import ru.evtatia.sdk.kassa.payments.ui.ConfirmationActivity;
import ru.evtatia.sdk.kassa.payments.ui.ConfirmationActivity_MembersInjector;
import ru.evtatia.sdk.kassa.payments.ui.MainDialogFragment;
import ru.evtatia.sdk.kassa.payments.ui.MainDialogFragment_MembersInjector;
import ru.evtatia.sdk.kassa.payments.unbind.UnbindFragment;
import ru.evtatia.sdk.kassa.payments.unbind.UnbindFragment_MembersInjector;
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindModule;
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindModuleProvideUnbindCardFactory;
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindModuleProvideUnbindPresenterFactory;
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindModuleProvideViewModelFactory;
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthFragment;
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthFragment_MembersInjector;
import ru.evtatia.sdk.kassa.payments.userAuth.di.AccountRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.userAuth.di.AuthApiFactory;
import ru.evtatia.sdk.kassa.payments.userAuth.di.AuthInteractorFactory;
import ru.evtatia.sdk.kassa.payments.userAuth.di.MetricsCollectorFactory;
import ru.evtatia.sdk.kassa.payments.userAuth.di.MetricsEventsFactory;
import ru.evtatia.sdk.kassa.payments.userAuth.di.PaymentRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthModule;
import ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthViewModelFactory;
import ru.evtatia.sdk.yooprofiler.YooProfiler;

/**
 * Has no state of its own; it only offers the builder entry point, and the nested Builder and
 * PaymentComponentImpl carry the inputs and the graph.
 */
public final class PaymentComponent {

    /**
     * Returns a new Builder with every field null. Builders share nothing, so two builds give two
     * separate graphs, each with its own cached instances.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The fields are public and can be assigned directly, which skips the null checks in the
     * setters. build() fills in defaults for five module fields and rejects a missing context or
     * missing payment, test or UI parameters.
     */
    public static final class Builder {
        public PaymentsModule paymentsModule;
        public ReporterModule reporterModule;
        public ClientModule clientModule;
        /**
         * The only input that has neither a default nor a required check. It may stay null and
         * still reach the option list view model factory.
         */
        public String string;
        public OptionLoaderModule optionLoaderModule;
        public PaymentParameters paymentParameters;
        public TestParameters testParameters;
        public JobServices jobServices;
        public Context context;
        public UiParameters uiParameters;

        /**
         * Each setter except setString rejects null through Preconditions.checkNotNull, which
         * throws NullPointerException at the call rather than later inside build(). Each setter
         * returns this so calls can be chained. A repeated call overwrites the earlier value.
         */
        public final Builder setContext(Context context) {
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        public final Builder setPaymentsModule(PaymentsModule paymentsModule) {
            this.paymentsModule = Preconditions.checkNotNull(paymentsModule);
            return this;
        }

        public final Builder setReporterModule(ReporterModule reporterModule) {
            this.reporterModule = Preconditions.checkNotNull(reporterModule);
            return this;
        }

        public final Builder setClientModule(ClientModule clientModule) {
            this.clientModule = Preconditions.checkNotNull(clientModule);
            return this;
        }

        /**
         * Unlike the other setters this accepts null, which matches the
         * InstanceFactory.createNullable call in initialize; a null here is later handed on as
         * null through stringProvider.
         */
        public final Builder setString(String string) {
            this.string = string;
            return this;
        }

        public final Builder setOptionLoaderModule(OptionLoaderModule optionLoaderModule) {
            this.optionLoaderModule = Preconditions.checkNotNull(optionLoaderModule);
            return this;
        }

        public final Builder setPaymentParameters(PaymentParameters paymentParameters) {
            this.paymentParameters = Preconditions.checkNotNull(paymentParameters);
            return this;
        }

        public final Builder setTestParameters(TestParameters testParameters) {
            this.testParameters = Preconditions.checkNotNull(testParameters);
            return this;
        }

        public final Builder setJobServices(JobServices jobServices) {
            this.jobServices = Preconditions.checkNotNull(jobServices);
            return this;
        }

        public final Builder setUiParameters(UiParameters uiParameters) {
            this.uiParameters = Preconditions.checkNotNull(uiParameters);
            return this;
        }

        /**
         * Checks the required inputs, puts defaults in place of unset caller modules, then
         * constructs the component. The defaults are written back into the builder fields, so a
         * second build() reuses those same module instances but still creates a new component with
         * new providers.
         */
        public final PaymentComponentImpl build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class when
            // its value is null. A builder given everything except setContext fails here, before
            // any module exists. The checks run in this order, so with both context and UI
            // parameters missing the error names Context.
            Preconditions.checkBuilderRequirement(context, Context.class);
            Preconditions.checkBuilderRequirement(paymentParameters, PaymentParameters.class);
            Preconditions.checkBuilderRequirement(testParameters, TestParameters.class);
            Preconditions.checkBuilderRequirement(uiParameters, UiParameters.class);

            // These five modules can come from the caller; a module passed through its setter is
            // kept as it is, and only a null field gets a new default instance.
            if (clientModule == null) {
                clientModule = new ClientModule();
            }
            if (optionLoaderModule == null) {
                optionLoaderModule = new OptionLoaderModule();
            }
            if (reporterModule == null) {
                reporterModule = new ReporterModule();
            }
            if (jobServices == null) {
                jobServices = new JobServices();
            }
            if (paymentsModule == null) {
                paymentsModule = new PaymentsModule();
            }

            PaymentComponentImpl paymentComponent;
            {
                // These modules have no setter, so each build() creates new instances that a
                // caller cannot replace. The locals shadow the builder fields so the constructor
                // call below reads the values after defaults were applied.
                final ViewModelFactoryModule viewModelFactoryModule = new ViewModelFactoryModule();
                final SecureModule secureModule = new SecureModule();
                final AuthModule authModule = new AuthModule();
                JobServices jobServices = this.jobServices;
                final PaymentsModule paymentsModule = this.paymentsModule;
                final ReporterModule reporterModule = this.reporterModule;
                final MetricsModule metricsModule = new MetricsModule();
                final ClientModule clientModule = this.clientModule;
                final ApiModule apiModule = new ApiModule();
                final ExtrasModule extrasModule = new ExtrasModule();
                final PaymentModule paymentModule = new PaymentModule();
                final OptionLoaderModule optionLoaderModule = this.optionLoaderModule;
                final BridgeApi bridgeApi = new BridgeApi();
                final UserAuthModule userAuthModule = new UserAuthModule();
                final ContractModule contractModule = new ContractModule();
                final PaymentAuthModule paymentAuthModule = new PaymentAuthModule();
                final ConfigModule configModule = new ConfigModule();
                final UnbindModule unbindModule = new UnbindModule();
                final TokenizeModule tokenizeModule = new TokenizeModule();

                // Passes 0 to the overload that takes a trailing int, which forwards every other
                // argument unchanged; string is passed as it is and may be null.
                paymentComponent = new PaymentComponentImpl(viewModelFactoryModule, secureModule, authModule, jobServices, paymentsModule, reporterModule, metricsModule, clientModule, apiModule, extrasModule, paymentModule, optionLoaderModule, bridgeApi, userAuthModule, contractModule, paymentAuthModule, configModule, unbindModule, tokenizeModule, context, paymentParameters, testParameters, uiParameters, string, 0);
            }
            return paymentComponent;
        }
    }

    /**
     * Owns the graph for one build. initialize fills the provider fields once, and
     * viewModelFactory() and the inject methods then read them, so every cached instance lives as
     * long as this object.
     */
    public static final class PaymentComponentImpl {
        /**
         * The context and the three parameter objects are kept as raw values next to their
         * instance factories, because some inject methods hand them to screens directly instead of
         * through a provider.
         */
        public final Context context;
        public final PaymentParameters paymentParameters;
        public final TestParameters testParameters;
        public final UiParameters uiParameters;
        /**
         * Kept after initialize because injectPaymentOptionListFragment wraps the shared error
         * formatter through this module.
         */
        public final PaymentModule paymentModule;
        /**
         * Kept so viewModelFactory() can pass it to ViewModelProviderFactory on every call.
         */
        public final ViewModelFactoryModule viewModelFactoryModule;
        /**
         * Kept so injectUserAuthFragment can build HTTP URLs straight from the config source.
         */
        public final ApiModule apiModule;
        /**
         * Provider fields are public and not final. They are null until initialize assigns them,
         * and later assignments to them would change what the inject methods receive.
         */
        public Provider<ErrorFormatter> errorFormatterProvider;
        public Factory contextFactory;
        public Provider<IReporter> reporterProvider;
        public Factory testParametersFactory;
        public Provider<Reporter> sdkReporterProvider;
        public Provider<SecureKeyProvider> secureKeyProvider;
        public SecureHelperFactory secureHelper;
        public Provider<MetricsLogger> metricsLoggerProvider;
        public Provider<SecureCallback> secureCallbackProvider;
        public Provider<SecureCipher> secureCipherProvider;
        public Provider<SecureSession> secureSessionProvider;
        public Provider<SecureStorage> secureStorageProvider;
        public Provider<PaymentInteractor> paymentInteractorProvider;
        public Provider<PaymentRepository> paymentRepositoryProvider;
        public Provider<MetricsEvents> metricsEventsProvider;
        public Factory paymentParametersFactory;
        public Provider<MetricsReporter> metricsReporterProvider;
        public HttpClientFactory httpClient;
        public Provider<ApiFailureMapper> failureMapperProvider;
        public HttpUrlsFactory httpUrls;
        public Provider<ConfigSource> configSourceProvider;
        public Provider<OptionListLoader> optionListLoaderProvider;
        public Provider<PaymentProcessor> paymentProcessorProvider;
        public Provider<PaymentApiSource> paymentApiSourceProvider;
        public ExtensionsFactory extensions;
        public PaymentInfoLoaderFactory paymentInfoLoader;
        public Provider<PaymentHelper> paymentHelperProvider;
        public Provider<GooglePayInteractor> googlePayInteractorProvider;
        public Provider<PaymentEvents> paymentEventsProvider;
        public Provider<SelectedPaymentOptionHolder> selectedPaymentOptionHolderProvider;
        public Provider<PaymentOptionsProvider> paymentOptionsProvider;
        /**
         * Built with InstanceFactory.createNullable, so unlike the other instance factories it can
         * supply null.
         */
        public Factory stringProvider;
        public Provider<MetricsCollector> metricsCollectorProvider;
        public Provider<PaymentAuthInteractor> paymentAuthInteractorProvider;
        public Provider<TmxCollector> tmxCollectorProvider;
        public LogoutFactory logout;
        public CheckoutModelFactory checkoutModelFactory;
        public Provider<CardUnbinder> cardUnbinderProvider;
        public Provider<UnbindPaymentOptionFactory> unbindPaymentOptionFactoryProvider;
        public ViewModelFactory optionListViewModelFactory;
        public UserAuthViewModelFactory userAuthViewModelFactory;
        public ContractViewModelFactory contractViewModelFactory;
        public Provider<YooProfiler> yooProfilerProvider;
        public Provider<PaymentAuthRepository> paymentAuthRepositoryProvider;
        public PaymentAuthPresenterFactory paymentAuthPresenter;
        public PaymentAuthViewModelFactory paymentAuthViewModelFactory;
        public UnbindModuleProvideViewModelFactory unbindViewModelFactory;
        public TokenizeModuleProvideTokenizeFactory tokenizeFactory;
        public Provider<MetricsTracker> metricsTrackerProvider;
        public TokenizeModuleProvideViewModelFactory tokenizeViewModelFactory;
        public Provider<Router> routerProvider;
        public Provider<SessionReporter> sessionReporterProvider;

        /**
         * Stores the raw values the inject methods read, then leaves all wiring to initialize.
         * Nothing is checked here, but a null context or a null payment, test or UI parameters
         * would still fail in initialize, because InstanceFactory.create rejects null.
         */
        public PaymentComponentImpl(ViewModelFactoryModule viewModelFactoryModule, SecureModule secureModule, AuthModule authModule, JobServices jobServices, PaymentsModule paymentsModule, ReporterModule reporterModule, MetricsModule metricsModule, ClientModule clientModule, ApiModule apiModule, ExtrasModule extrasModule, PaymentModule paymentModule, OptionLoaderModule optionLoaderModule, BridgeApi bridgeApi, UserAuthModule userAuthModule, ContractModule contractModule, PaymentAuthModule paymentAuthModule, ConfigModule configModule, UnbindModule unbindModule, TokenizeModule tokenizeModule, Context context, PaymentParameters paymentParameters, TestParameters testParameters, UiParameters uiParameters, String string) {

            this.uiParameters = uiParameters;
            this.paymentModule = paymentModule;

            this.context = context;
            this.viewModelFactoryModule = viewModelFactoryModule;
            this.paymentParameters = paymentParameters;
            this.testParameters = testParameters;
            this.apiModule = apiModule;

            // initialize takes its inputs as parameters instead of reading the fields set above.
            // The fields must still be in place before any inject method runs, and the constructor
            // ensures that by finishing before it returns.
            initialize(secureModule, authModule, jobServices, paymentsModule, reporterModule, metricsModule, clientModule, apiModule, extrasModule, paymentModule, optionLoaderModule, bridgeApi, userAuthModule, contractModule, paymentAuthModule, configModule, unbindModule, tokenizeModule, context, paymentParameters, testParameters, uiParameters, string);
        }

        // The trailing int is ignored; this overload only delegates to the main constructor.
        public PaymentComponentImpl(ViewModelFactoryModule viewModelFactoryModule, SecureModule secureModule, AuthModule authModule, JobServices jobServices, PaymentsModule paymentsModule, ReporterModule reporterModule, MetricsModule metricsModule, ClientModule clientModule, ApiModule apiModule, ExtrasModule extrasModule, PaymentModule paymentModule, OptionLoaderModule optionLoaderModule, BridgeApi bridgeApi, UserAuthModule userAuthModule, ContractModule contractModule, PaymentAuthModule paymentAuthModule, ConfigModule configModule, UnbindModule unbindModule, TokenizeModule tokenizeModule, Context context, PaymentParameters paymentParameters, TestParameters testParameters, UiParameters uiParameters, String string, int unused) {
            this(viewModelFactoryModule, secureModule, authModule, jobServices, paymentsModule, reporterModule, metricsModule, clientModule, apiModule, extrasModule, paymentModule, optionLoaderModule, bridgeApi, userAuthModule, contractModule, paymentAuthModule, configModule, unbindModule, tokenizeModule, context, paymentParameters, testParameters, uiParameters, string);
        }

        /**
         * Wires providers in dependency order. Each factory keeps the provider objects it is given
         * when it is created, so a field passed on before it is assigned would be passed as null.
         * Nothing is built yet: DoubleCheck defers creation to the first get() and returns that
         * same instance afterwards, and the unwrapped factories are not cached by this class. The
         * constructor runs this once; a second call would replace every field with new providers
         * and drop the instances already cached.
         */
        @SuppressWarnings("unchecked")
        public final void initialize(final SecureModule secureModule, final AuthModule authModule, final JobServices jobServices, final PaymentsModule paymentsModule, final ReporterModule reporterModule, final MetricsModule metricsModule, final ClientModule clientModule, final ApiModule apiModule, final ExtrasModule extrasModule, final PaymentModule paymentModule, final OptionLoaderModule optionLoaderModule, final BridgeApi bridgeApi, final UserAuthModule userAuthModule, final ContractModule contractModule, final PaymentAuthModule paymentAuthModule, final ConfigModule configModule, final UnbindModule unbindModule, final TokenizeModule tokenizeModule, final Context context, final PaymentParameters paymentParameters, final TestParameters testParameters, final UiParameters uiParameters, final String string) {
            // Wraps the context once, so the same factory object feeds every provider that needs
            // it. create throws NullPointerException on a null context.
            this.contextFactory = InstanceFactory.create(context);
            // The error formatter is memoized, so the screens injected below share one instance.
            // PaymentOptionListFragment gets a wrapped version built around that shared one.
            this.errorFormatterProvider = DoubleCheck.provider(ErrorFormatterFactory.create(bridgeApi, contextFactory));
            this.reporterProvider = DoubleCheck.provider(MetricaReporterFactory.create(reporterModule, contextFactory));
            this.testParametersFactory = InstanceFactory.create(testParameters);
            // Takes reporterProvider, which must therefore already be assigned. The same
            // reporterProvider also feeds the metrics logger, the metrics reporter and the session
            // reporter below.
            this.sdkReporterProvider = DoubleCheck.provider(ReporterFactory.create(metricsModule, reporterProvider, testParametersFactory, contextFactory));
            // Not wrapped in DoubleCheck, yet it is passed to the key provider, the secure storage
            // and the payment interactor below. This class does not cache what it produces.
            this.secureHelper = SecureHelperFactory.create(secureModule, contextFactory, testParametersFactory);
            this.secureKeyProvider = DoubleCheck.provider(SecureKeyProviderFactory.create(authModule, secureHelper));
            this.metricsLoggerProvider = DoubleCheck.provider(MetricsLoggerFactory.create(metricsModule, reporterProvider));
            this.secureCallbackProvider = DoubleCheck.provider(SecureCallbackFactory.create(authModule, this.contextFactory, metricsLoggerProvider));
            this.secureCipherProvider = DoubleCheck.provider(SecureCipherFactory.create(authModule, secureKeyProvider, secureCallbackProvider));
            this.secureSessionProvider = DoubleCheck.provider(SecureSessionFactory.create(authModule, secureKeyProvider, secureCallbackProvider));
            // Combines the helper with the memoized cipher and session. Many consumers below take
            // this provider, among them the payment interactor and repository, the secure HTTP
            // client, the payment info loader, logout, the card unbinder, the auth and tokenize
            // providers, and the checkout activity, so they all share one storage instance.
            this.secureStorageProvider = DoubleCheck.provider(SecureStorageFactory.create(jobServices, secureHelper, secureCipherProvider, secureSessionProvider));
            // The payment interactor and the payment repository on the next line must both exist
            // before metricsEventsProvider, which takes the two of them.
            this.paymentInteractorProvider = DoubleCheck.provider(PaymentInteractorFactory.create(paymentsModule, secureStorageProvider, secureHelper, testParametersFactory));
            this.paymentRepositoryProvider = DoubleCheck.provider(PaymentRepositoryFactory.create(userAuthModule, testParametersFactory, secureStorageProvider));
            this.metricsEventsProvider = DoubleCheck.provider(MetricsEventsFactory.create(userAuthModule, paymentInteractorProvider, paymentRepositoryProvider));
            // Created after the secure and metrics providers, which do not take the payment
            // parameters, and before the HTTP and option providers, which do.
            this.paymentParametersFactory = InstanceFactory.create(paymentParameters);
            this.metricsReporterProvider = DoubleCheck.provider(MetricsReporterFactory.create(metricsModule, testParametersFactory, contextFactory, reporterProvider));
            // httpClient, httpUrls, extensions and paymentInfoLoader stay unscoped, unlike the
            // providers around them.
            this.httpClient = HttpClientFactory.create(clientModule, contextFactory, testParametersFactory);
            // One memoized failure mapper is shared by the config source and the API client below.
            this.failureMapperProvider = DoubleCheck.provider(ApiFailureMapperFactory.create(bridgeApi));
            // Needs httpClient and failureMapperProvider, which is why both are created just
            // above. httpUrls on the next line takes this provider, so the URLs depend on
            // configuration.
            this.configSourceProvider = DoubleCheck.provider(ConfigFactory.create(configModule, contextFactory, metricsReporterProvider, testParametersFactory, httpClient, failureMapperProvider));
            // Unscoped and reused by the API client, the payment info loader, the card unbinder,
            // the auth API, the account repository, the payment auth repository and the tokenize
            // interactor.
            this.httpUrls = HttpUrlsFactory.create(apiModule, configSourceProvider);
            // Kept in a local only; the API client captures it, and through that client so does
            // the option list loader. It has no field of its own.
            SecureHttpClientFactory secureHttpClient = SecureHttpClientFactory.create(clientModule, contextFactory, testParametersFactory, paymentParametersFactory, secureStorageProvider);
            // Also a local. Its only consumer in this class is the option list loader in the next
            // statement.
            ApiClientFactory apiClient = ApiClientFactory.create(paymentModule, this.httpUrls, secureHttpClient, failureMapperProvider);
            // Memoized option list loader. It is one of the inputs to paymentOptionsProvider
            // below, so it has to be created before that line.
            this.optionListLoaderProvider = DoubleCheck.provider(OptionListLoaderFactory.create(optionLoaderModule, contextFactory, paymentParametersFactory, testParametersFactory, metricsLoggerProvider, configSourceProvider, apiClient));
            this.paymentApiSourceProvider = DoubleCheck.provider(PaymentApiSourceFactory.create(paymentModule));
            // Takes the memoized payment API source assigned just above, so the processor and the
            // payment helper share one source instance.
            this.paymentProcessorProvider = DoubleCheck.provider(PaymentProcessorFactory.create(paymentModule, this.paymentApiSourceProvider));
            // Unscoped. The payment info loader, the card unbinder, the payment auth repository
            // and the tokenize interactor all take it.
            this.extensions = ExtensionsFactory.create(apiModule, contextFactory, httpClient, metricsReporterProvider);
            // Left unscoped; its only consumer here is paymentOptionsProvider.
            this.paymentInfoLoader = PaymentInfoLoaderFactory.create(extrasModule, this.httpUrls, extensions, secureStorageProvider, paymentParametersFactory, testParametersFactory);
            this.paymentHelperProvider = DoubleCheck.provider(PaymentHelperFactory.create(paymentModule, paymentApiSourceProvider));
            this.googlePayInteractorProvider = DoubleCheck.provider(GooglePayInteractorFactory.create(extrasModule, contextFactory, paymentParametersFactory, testParametersFactory, paymentHelperProvider, metricsLoggerProvider, configSourceProvider));
            this.paymentEventsProvider = DoubleCheck.provider(PaymentEventsFactory.create(bridgeApi));
            this.selectedPaymentOptionHolderProvider = DoubleCheck.provider(SelectedPaymentOptionHolderFactory.create(paymentModule));
            // Combines the payment module and nine providers into one memoized options provider.
            // Every input must already be assigned, which is why this line comes after the loader,
            // the processor, the info loader, the Google Pay interactor, the events, the helper
            // and the selection holder.
            this.paymentOptionsProvider = DoubleCheck.provider(PaymentOptionsProviderFactory.create(paymentModule, paymentParametersFactory, optionListLoaderProvider, paymentProcessorProvider, paymentInfoLoader, paymentInteractorProvider, googlePayInteractorProvider, paymentEventsProvider, paymentHelperProvider, selectedPaymentOptionHolderProvider));
            // createNullable lets a null string from the builder pass through as null, where
            // create would throw.
            this.stringProvider = InstanceFactory.createNullable(string);
            this.metricsCollectorProvider = DoubleCheck.provider(MetricsCollectorFactory.create(userAuthModule));
            this.paymentAuthInteractorProvider = DoubleCheck.provider(PaymentAuthInteractorFactory.create(paymentAuthModule, testParametersFactory, secureStorageProvider));
            this.tmxCollectorProvider = DoubleCheck.provider(TmxCollectorFactory.create(bridgeApi));
            // Neither logout nor its dependencies factory is cached here. The dependencies factory
            // takes the memoized secure key, cipher, callback, session and storage providers, so
            // it works with the same instances the rest of the graph uses.
            this.logout = LogoutFactory.create(contractModule, LogoutDependenciesFactory.create(contractModule, contextFactory, paymentInteractorProvider, secureStorageProvider, paymentAuthInteractorProvider, tmxCollectorProvider, paymentParametersFactory, secureKeyProvider, secureCipherProvider, secureCallbackProvider, secureSessionProvider, paymentHelperProvider));
            this.checkoutModelFactory = CheckoutModelFactory.create(bridgeApi, contextFactory, paymentParametersFactory, testParametersFactory);
            // One memoized card unbinder is shared by the unbind option factory on the next line
            // and by the unbind presenter created further down.
            this.cardUnbinderProvider = DoubleCheck.provider(UnbindModuleProvideUnbindCardFactory.create(unbindModule, httpUrls, paymentParametersFactory, secureStorageProvider, testParametersFactory, extensions));
            this.unbindPaymentOptionFactoryProvider = DoubleCheck.provider(UnbindFactory.create(paymentModule, cardUnbinderProvider, paymentHelperProvider));

            // The option list presenter provider is created inline. It is memoized, but only this
            // view model factory holds it. The logout, checkout model and selection holder passed
            // here are the same objects passed to the contract factory.
            this.optionListViewModelFactory = ViewModelFactory.create(paymentModule, contextFactory, paymentOptionsProvider, paymentParametersFactory, stringProvider, sdkReporterProvider, metricsEventsProvider, metricsCollectorProvider, logout, checkoutModelFactory, unbindPaymentOptionFactoryProvider, selectedPaymentOptionHolderProvider, DoubleCheck.provider(OptionListPresenterFactory.create(paymentModule, configSourceProvider)), testParametersFactory, configSourceProvider);
            // The auth API and the auth interactor are built inline in nested DoubleCheck
            // wrappers. Both are cached, but only this view model factory can reach them.
            this.userAuthViewModelFactory = UserAuthViewModelFactory.create(userAuthModule, sdkReporterProvider, paymentParametersFactory, tmxCollectorProvider, paymentInteractorProvider, secureStorageProvider, paymentOptionsProvider, DoubleCheck.provider(AuthInteractorFactory.create(userAuthModule, DoubleCheck.provider(AuthApiFactory.create(userAuthModule, contextFactory, paymentParametersFactory, httpUrls)))), paymentHelperProvider);
            // The account repository is also created inline and memoized, and it is reachable only
            // through the contract factory built here. Logout and the checkout model factory are
            // the same objects given to the option list view model factory.
            this.contractViewModelFactory = ContractViewModelFactory.create(contractModule, contextFactory, ContractFactory.create(contractModule, paymentHelperProvider, paymentRepositoryProvider, DoubleCheck.provider(AccountRepositoryFactory.create(userAuthModule, contextFactory, httpUrls)), secureStorageProvider, paymentEventsProvider), paymentParametersFactory, testParametersFactory, logout, sdkReporterProvider, metricsEventsProvider, checkoutModelFactory, paymentHelperProvider, secureStorageProvider, metricsCollectorProvider, selectedPaymentOptionHolderProvider, configSourceProvider);
            this.yooProfilerProvider = DoubleCheck.provider(YooProfilerFactory.create(bridgeApi, contextFactory));
            // Comes after yooProfilerProvider and tmxCollectorProvider because it takes both of
            // them.
            this.paymentAuthRepositoryProvider = DoubleCheck.provider(PaymentAuthRepositoryFactory.create(paymentAuthModule, extensions, httpUrls, secureStorageProvider, paymentParametersFactory, yooProfilerProvider, tmxCollectorProvider));
            // The payment auth process and the session built in the next statement both read from
            // the same memoized paymentAuthRepositoryProvider.
            this.paymentAuthPresenter = PaymentAuthPresenterFactory.create(paymentAuthModule, DoubleCheck.provider(PaymentAuthProcessFactory.create(paymentAuthModule, testParametersFactory, paymentAuthRepositoryProvider)));
            // The state factory is a local captured only by the view model factory on the next
            // line. The session inside it is memoized but can be reached only through that state.
            PaymentAuthStateFactory paymentAuthState = PaymentAuthStateFactory.create(paymentAuthModule, DoubleCheck.provider(PaymentAuthSessionFactory.create(paymentAuthModule, testParametersFactory, paymentAuthRepositoryProvider)), paymentInteractorProvider, paymentAuthInteractorProvider, metricsLoggerProvider);
            // Takes the presenter from the field and the state from the local above, so both must
            // be built before this line.
            this.paymentAuthViewModelFactory = PaymentAuthViewModelFactory.create(paymentAuthModule, paymentAuthPresenter, paymentAuthState, sdkReporterProvider);

            // The unbind presenter is created inline and memoized. It shares cardUnbinderProvider
            // with unbindPaymentOptionFactoryProvider, so both use the same card unbinder
            // instance.
            this.unbindViewModelFactory = UnbindModuleProvideViewModelFactory.create(unbindModule, sdkReporterProvider, DoubleCheck.provider(UnbindModuleProvideUnbindPresenterFactory.create(unbindModule, cardUnbinderProvider, paymentHelperProvider)));
            // The tokenize interactor factory is created inline and left unscoped. Only the
            // tokenize factory assigned here holds it, and the tokenize view model factory below
            // takes that tokenize factory.
            this.tokenizeFactory = TokenizeModuleProvideTokenizeFactory.create(tokenizeModule, paymentHelperProvider, TokenizeInteractorFactory.create(contractModule, httpUrls, testParametersFactory, extensions, secureStorageProvider, paymentParametersFactory, yooProfilerProvider, tmxCollectorProvider), paymentRepositoryProvider, paymentAuthInteractorProvider);
            this.metricsTrackerProvider = DoubleCheck.provider(MetricsTrackerFactory.create(metricsModule, sdkReporterProvider, metricsEventsProvider, metricsCollectorProvider));
            // A local, because only the tokenize view model factory takes the UI parameters as a
            // provider; create rejects null.
            Factory uiParametersFactory = InstanceFactory.create(uiParameters);
            this.tokenizeViewModelFactory = TokenizeModuleProvideViewModelFactory.create(tokenizeModule, tokenizeFactory, sdkReporterProvider, metricsTrackerProvider, paymentParametersFactory, uiParametersFactory, secureStorageProvider, metricsEventsProvider, metricsCollectorProvider);
            // Memoized, so every inject method that sets a router hands out the same instance.
            this.routerProvider = DoubleCheck.provider(RouterFactory.create(bridgeApi, contextFactory, testParametersFactory));
            this.sessionReporterProvider = DoubleCheck.provider(SessionReporterFactory.create(metricsModule, reporterProvider));
        }

        // View model factories keyed by screen name.
        private Map getMapOfStringAndProviderOfFactory() {
            // The 6 given to newMapBuilder is the expected number of entries and matches the six
            // puts below. The keys are case-sensitive strings in mixed styles, such as
            // "PaymentOptionList" and "PAYMENT_AUTH", so a lookup has to match them character for
            // character.
            return MapBuilder.newMapBuilder(6)
                    .put("PaymentOptionList", optionListViewModelFactory)
                    .put("MoneyAuth", userAuthViewModelFactory)
                    .put("CONTRACT", contractViewModelFactory)
                    .put("PAYMENT_AUTH", paymentAuthViewModelFactory)
                    .put("UNBIND_CARD", unbindViewModelFactory)
                    .put("TOKENIZE", tokenizeViewModelFactory)
                    .build();
        }

        /**
         * Builds a new map and calls ViewModelProviderFactory.provide again on every call rather
         * than caching the result. The six view model factories inside the map are the same field
         * objects each time.
         */
        public final ViewModelProvider.Factory viewModelFactory() {
            return ViewModelProviderFactory.provide(viewModelFactoryModule, getMapOfStringAndProviderOfFactory());
        }

        /**
         * The UI parameters are passed as a raw value. The router comes from the memoized
         * provider, so its first get() from any screen creates it.
         */
        public final void injectPaymentOptionListFragment(PaymentOptionListFragment instance) {
            PaymentOptionListFragment_MembersInjector.injectUiParameters(instance, this.uiParameters);
            // Wraps the shared memoized error formatter with the payment module and the context on
            // every injection; only the inner formatter is cached.
            PaymentOptionListFragment_MembersInjector.injectErrorFormatter(instance, PaymentErrorFormatterFactory.provide(paymentModule, this.context, errorFormatterProvider.get()));
            PaymentOptionListFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactory());
            PaymentOptionListFragment_MembersInjector.injectRouter(instance, routerProvider.get());
        }

        /**
         * Receives the same memoized router and error formatter as the other screens, plus its own
         * result from viewModelFactory().
         */
        public final void injectTokenizeFragment(TokenizeFragment instance) {
            TokenizeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            TokenizeFragment_MembersInjector.injectRouter(instance, routerProvider.get());
            TokenizeFragment_MembersInjector.injectErrorFormatter(instance, errorFormatterProvider.get());
        }

        /**
         * Each get() creates its object on first use and returns the cached one afterwards. If
         * this activity is injected before anything else, it triggers the creation of the
         * formatter, the reporter, the metrics events and the secure storage.
         */
        public final void injectCheckoutActivity(CheckoutActivity instance) {
            CheckoutActivity_MembersInjector.injectErrorFormatter(instance, errorFormatterProvider.get());
            CheckoutActivity_MembersInjector.injectReporter(instance, sdkReporterProvider.get());
            CheckoutActivity_MembersInjector.injectUserAuthParamProvider(instance, metricsEventsProvider.get());
            CheckoutActivity_MembersInjector.injectTokensStorage(instance, secureStorageProvider.get());
        }

        /**
         * Receives only the raw test parameters; no provider is involved.
         */
        public final void injectConfirmationActivity(ConfirmationActivity instance) {
            ConfirmationActivity_MembersInjector.injectTestParameters(instance, testParameters);
        }

        /**
         * The session reporter, the router and the payment helper come from memoized providers.
         * The loaded payment option list repository setter receives the payment helper, the same
         * instance the options, Google Pay and logout wiring take.
         */
        public final void injectMainDialogFragment(MainDialogFragment instance) {
            MainDialogFragment_MembersInjector.injectSessionReporter(instance, this.sessionReporterProvider.get());
            MainDialogFragment_MembersInjector.injectPaymentParameters(instance, this.paymentParameters);
            MainDialogFragment_MembersInjector.injectRouter(instance, this.routerProvider.get());
            MainDialogFragment_MembersInjector.injectLoadedPaymentOptionListRepository(instance, this.paymentHelperProvider.get());
        }

        /**
         * The metrics member is filled from sdkReporterProvider, the same reporter the checkout
         * activity and user auth fragment get.
         */
        public final void injectUnbindFragment(UnbindFragment instance) {
            UnbindFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactory());
            UnbindFragment_MembersInjector.injectRouter(instance, routerProvider.get());
            UnbindFragment_MembersInjector.injectMetrics(instance, sdkReporterProvider.get());
        }

        /**
         * Takes the payment and test parameters as raw values and the reporter from the memoized
         * SDK reporter provider.
         */
        public final void injectUserAuthFragment(UserAuthFragment instance) {
            UserAuthFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            UserAuthFragment_MembersInjector.injectReporter(instance, sdkReporterProvider.get());
            UserAuthFragment_MembersInjector.injectPaymentParameters(instance, paymentParameters);
            UserAuthFragment_MembersInjector.injectTestParameters(instance, testParameters);
            // Builds HTTP URLs straight from the current config source on every injection instead
            // of going through the httpUrls factory field; only the config source itself is
            // cached.
            UserAuthFragment_MembersInjector.injectHttpUrls(instance, HttpUrlsFactory.provideHttpUrls(this.apiModule, configSourceProvider.get()));
        }

        /**
         * Gets a view model factory whose map holds paymentAuthViewModelFactory under
         * "PAYMENT_AUTH", along with the shared router and error formatter.
         */
        public final void injectPaymentAuthFragment(PaymentAuthFragment instance) {
            PaymentAuthFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            PaymentAuthFragment_MembersInjector.injectRouter(instance, routerProvider.get());
            PaymentAuthFragment_MembersInjector.injectErrorFormatter(instance, errorFormatterProvider.get());
        }

        /**
         * The Google Pay interactor injected here is the memoized instance that
         * paymentOptionsProvider was also given, so the activity and the option list share it.
         */
        public final void injectContractActivity(ContractActivity instance) {
            ContractActivity_MembersInjector.injectErrorFormatter(instance, errorFormatterProvider.get());
            ContractActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            ContractActivity_MembersInjector.injectRouter(instance, routerProvider.get());
            ContractActivity_MembersInjector.injectGooglePayInteractor(instance, googlePayInteractorProvider.get());
            ContractActivity_MembersInjector.injectTestParameters(instance, testParameters);
            ContractActivity_MembersInjector.injectReporter(instance, sdkReporterProvider.get());
        }
    }
}
