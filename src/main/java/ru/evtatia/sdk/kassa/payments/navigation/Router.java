/*
 * Holds the context and test parameters that screen navigation works from. Both are final and
 * fixed at construction, so one `Router` serves a single context.
 */
package ru.evtatia.sdk.kassa.payments.navigation;

import android.content.Context;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;

/**
 * Navigation between the payment screens.
 */
public final class Router {
    public final Context context;
    public final TestParameters testParameters;

    public Router(Context context, TestParameters testParameters) {
        this.context = context;
        this.testParameters = testParameters;
    }
}
