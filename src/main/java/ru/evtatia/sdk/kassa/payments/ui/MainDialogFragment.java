/*
 * Keeps four injected dependencies in public fields that are null until
 * MainDialogFragment_MembersInjector assigns them; the PaymentHelper field is named
 * loadedPaymentOptionListRepository and is set by the injector method of the same name.
 */
package ru.evtatia.sdk.kassa.payments.ui;

import androidx.fragment.app.DialogFragment;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.metrics.SessionReporter;
import ru.evtatia.sdk.kassa.payments.navigation.Router;
import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;

/**
 * Main dialog of the payment screens.
 */
public final class MainDialogFragment extends DialogFragment {
    public SessionReporter sessionReporter;
    public PaymentParameters paymentParameters;
    public Router router;
    public PaymentHelper loadedPaymentOptionListRepository;
}
