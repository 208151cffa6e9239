/*
 * Bundles an Android Context with the TestParameters in an immutable holder, which
 * SecureKeyProvider and SecureStorage each take as their first dependency.
 */
package ru.evtatia.sdk.kassa.payments.secure;

import android.content.Context;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;

/**
 * Helper of the secure storage.
 */
public final class SecureHelper {
    public final Context context;
    public final TestParameters testParameters;

    public SecureHelper(Context context, TestParameters testParameters) {
        this.context = context;
        this.testParameters = testParameters;
    }
}
