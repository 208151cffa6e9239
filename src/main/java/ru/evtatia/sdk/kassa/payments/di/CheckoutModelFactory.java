/*
 * Supplies a new CheckoutModel on every get, built from the values three providers return at that
 * moment: context, payment parameters and test parameters.
 */
package ru.evtatia.sdk.kassa.payments.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.model.CheckoutModel;

/**
 * Makes the checkout model from the context and the parameters.
 */
public final class CheckoutModelFactory implements Factory<CheckoutModel> {
    private final Provider<Context> contextProvider;
    private final Provider<PaymentParameters> paymentParametersProvider;
    private final Provider<TestParameters> testParametersProvider;

    /**
     * Private, so instances come only from create.
     */
    private CheckoutModelFactory(Provider<Context> contextProvider, Provider<PaymentParameters> paymentParametersProvider, Provider<TestParameters> testParametersProvider) {
        this.contextProvider = contextProvider;
        this.paymentParametersProvider = paymentParametersProvider;
        this.testParametersProvider = testParametersProvider;
    }

    /**
     * Keeps the three providers in the order the CheckoutModel constructor takes them. Nothing is
     * resolved until get.
     */
    public static CheckoutModelFactory create(BridgeApi module, Provider<Context> contextProvider, Provider<PaymentParameters> paymentParametersProvider, Provider<TestParameters> testParametersProvider) {
        return new CheckoutModelFactory(contextProvider, paymentParametersProvider, testParametersProvider);
    }

    @Override
    public CheckoutModel get() {
        // Resolves the providers left to right, context first. A provider that throws stops the
        // build before the later providers run.
        return new CheckoutModel(contextProvider.get(), paymentParametersProvider.get(), testParametersProvider.get());
    }
}
