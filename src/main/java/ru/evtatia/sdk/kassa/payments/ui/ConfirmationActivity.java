/*
 * Keeps its one dependency, a TestParameters, in a public field that is null until it is assigned.
 */
package ru.evtatia.sdk.kassa.payments.ui;

import androidx.appcompat.app.AppCompatActivity;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;

/**
 * Confirmation screen.
 */
public final class ConfirmationActivity extends AppCompatActivity {
    public TestParameters testParameters;
}
