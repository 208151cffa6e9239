/*
 * Has five public fields that are all null until UserAuthFragment_MembersInjector sets them, and
 * the HostProvider field is named httpUrls. Any code that uses them, such as building the view
 * model through viewModelFactory, must run after injection.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.http.HostProvider;
import ru.evtatia.sdk.kassa.payments.metrics.Reporter;

/**
 * User auth screen.
 */
public final class UserAuthFragment extends Fragment {
    public ViewModelProvider.Factory viewModelFactory;
    public Reporter reporter;
    public PaymentParameters paymentParameters;
    public TestParameters testParameters;
    public HostProvider httpUrls;
}
