/*
 * Supplies a Dagger factory whose get() gathers nine dependencies from their providers and hands
 * them to the static PaymentModule.providePaymentOptionListProvider. The constructor and create()
 * only store the module and the providers, so all work happens on each get(). Within get() the
 * steps run in a fixed order: resolve the providers, check the module for null, call the module
 * method, then reject a null result. Because the class implements Factory without a type argument,
 * get() returns Object, and anyone reading it through this class must cast the value.
 */
package ru.evtatia.sdk.kassa.payments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.payment.PaymentEvents;
import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;
import ru.evtatia.sdk.kassa.payments.payment.PaymentInteractor;
import ru.evtatia.sdk.kassa.payments.payment.PaymentProcessor;
import ru.evtatia.sdk.kassa.payments.payment.googlePay.GooglePayInteractor;
import ru.evtatia.sdk.kassa.payments.payment.loadOptionList.OptionListLoader;
import ru.evtatia.sdk.kassa.payments.payment.loadPaymentInfo.PaymentInfoLoader;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.SelectedPaymentOptionHolder;

/**
 * Supplies the payment option list provider from PaymentModule, built from nine dependencies.
 * Nothing is cached here. Each get() asks every provider again, so whether instances are shared
 * depends on the providers passed in.
 */
public final class PaymentOptionsProviderFactory implements Factory {
    /**
     * Within this class its only use is the null check in get(). The options list comes from a
     * static method, so no state of this module instance reaches the result.
     */
    public final PaymentModule module;

    /**
     * First provider called in get(). Its value becomes the first argument of
     * providePaymentOptionListProvider.
     */
    public final Provider<PaymentParameters> parametersProvider;

    public final Provider<OptionListLoader> optionListProvider;

    public final Provider<PaymentProcessor> paymentProvider;

    public final Provider<PaymentInfoLoader> paymentInfoProvider;

    /**
     * Resolved fifth. Its value goes to the module method in the same position, between the
     * payment info loader and the Google Pay interactor.
     */
    public final Provider<PaymentInteractor> interactorProvider;

    public final Provider<GooglePayInteractor> googlePayProvider;

    public final Provider<PaymentEvents> paymentEventsProvider;

    public final Provider<PaymentHelper> helperProvider;

    /**
     * Called last in get(), so this provider runs only if the eight before it returned without
     * throwing.
     */
    public final Provider<SelectedPaymentOptionHolder> selectedOptionHolderProvider;

    /**
     * Every argument is stored as given. None is checked for null until get() runs.
     */
    public PaymentOptionsProviderFactory(PaymentModule module, Provider<PaymentParameters> parametersProvider,
                                         Provider<OptionListLoader> optionListProvider,
                                         Provider<PaymentProcessor> paymentProvider,
                                         Provider<PaymentInfoLoader> paymentInfoProvider,
                                         Provider<PaymentInteractor> interactorProvider,
                                         Provider<GooglePayInteractor> googlePayProvider,
                                         Provider<PaymentEvents> paymentEventsProvider,
                                         Provider<PaymentHelper> helperProvider,
                                         Provider<SelectedPaymentOptionHolder> selectedOptionHolderProvider) {
        // The fields are final and are assigned only here, so one factory instance always asks the
        // same providers for the rest of its life.
        this.module = module;
        this.parametersProvider = parametersProvider;
        this.optionListProvider = optionListProvider;
        this.paymentProvider = paymentProvider;
        this.paymentInfoProvider = paymentInfoProvider;
        this.interactorProvider = interactorProvider;
        this.googlePayProvider = googlePayProvider;
        this.paymentEventsProvider = paymentEventsProvider;
        this.helperProvider = helperProvider;
        this.selectedOptionHolderProvider = selectedOptionHolderProvider;
    }

    /**
     * Declared as Object because the raw Factory interface fixes no element type. The value is
     * still checked against null before it is returned.
     */
    @Override
    public final Object get() {
        // All dependencies are resolved in field order before the module check. A provider that
        // throws ends get() before the later providers are called.
        PaymentParameters parameters = parametersProvider.get();
        OptionListLoader optionListLoader = optionListProvider.get();
        PaymentProcessor paymentProcessor = paymentProvider.get();
        PaymentInfoLoader paymentInfoLoader = paymentInfoProvider.get();
        PaymentInteractor interactor = interactorProvider.get();
        GooglePayInteractor googlePayInteractor = googlePayProvider.get();
        PaymentEvents paymentEvents = paymentEventsProvider.get();
        PaymentHelper paymentHelper = helperProvider.get();
        SelectedPaymentOptionHolder selectedOptionHolder = selectedOptionHolderProvider.get();
        // Fails with NullPointerException when the module is null, even though the method called
        // below is static and never reads it.
        module.getClass();
        // A null result from the module method becomes a NullPointerException, so callers never
        // receive null.
        return Preconditions.checkNotNullFromProvides(PaymentModule.providePaymentOptionListProvider(parameters,
                optionListLoader, paymentProcessor, paymentInfoLoader, interactor, googlePayInteractor,
                paymentEvents, paymentHelper, selectedOptionHolder));
    }

    /**
     * Static equivalent of the constructor, taking the same arguments in the same order.
     */
    public static PaymentOptionsProviderFactory create(PaymentModule module, Provider<PaymentParameters> parametersProvider,
                                                       Provider<OptionListLoader> optionListProvider,
                                                       Provider<PaymentProcessor> paymentProvider,
                                                       Provider<PaymentInfoLoader> paymentInfoProvider,
                                                       Provider<PaymentInteractor> interactorProvider,
                                                       Provider<GooglePayInteractor> googlePayProvider,
                                                       Provider<PaymentEvents> paymentEventsProvider,
                                                       Provider<PaymentHelper> helperProvider,
                                                       Provider<SelectedPaymentOptionHolder> selectedOptionHolderProvider) {
        // Does no work beyond the constructor. Each call gives a new factory that holds the very
        // same provider references it was passed.
        return new PaymentOptionsProviderFactory(module, parametersProvider, optionListProvider, paymentProvider,
                paymentInfoProvider, interactorProvider, googlePayProvider, paymentEventsProvider, helperProvider,
                selectedOptionHolderProvider);
    }
}
