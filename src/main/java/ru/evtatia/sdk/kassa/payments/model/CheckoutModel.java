/*
 * Bundles the Android context with the payment and test parameters into one holder. All three
 * fields are final and set once by the constructor.
 */
package ru.evtatia.sdk.kassa.payments.model;

import android.content.Context;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;

/**
 * Model of the checkout, built from the context and the parameters.
 */
public final class CheckoutModel {
    /**
     * The model keeps this context reachable for as long as the model itself is referenced.
     */
    public final Context context;
    public final PaymentParameters paymentParameters;
    public final TestParameters testParameters;

    public CheckoutModel(Context context, PaymentParameters paymentParameters, TestParameters testParameters) {
        this.context = context;
        this.paymentParameters = paymentParameters;
        this.testParameters = testParameters;
    }
}
