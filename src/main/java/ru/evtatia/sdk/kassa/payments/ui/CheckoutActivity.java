/*
 * Keeps four dependencies in public fields that stay null until CheckoutActivity_MembersInjector
 * fills them; the MetricsEvents field is named userAuthParamProvider and the SecureStorage field
 * tokensStorage.
 */
package ru.evtatia.sdk.kassa.payments.ui;

import androidx.appcompat.app.AppCompatActivity;

import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsEvents;
import ru.evtatia.sdk.kassa.payments.metrics.Reporter;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;

/**
 * Checkout screen.
 */
public final class CheckoutActivity extends AppCompatActivity {
    public ErrorFormatter errorFormatter;
    public Reporter reporter;
    public MetricsEvents userAuthParamProvider;
    public SecureStorage tokensStorage;
}
