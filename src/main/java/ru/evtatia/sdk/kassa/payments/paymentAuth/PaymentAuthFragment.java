/*
 * Payment authentication screen whose three collaborators are plain, non-final public fields. They
 * stay null until the matching members injector assigns them after the fragment is created.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;
import ru.evtatia.sdk.kassa.payments.navigation.Router;

/**
 * Payment auth screen.
 */
public final class PaymentAuthFragment extends Fragment {
    public ViewModelProvider.Factory viewModelFactory;
    public Router router;
    public ErrorFormatter errorFormatter;
}
