package ru.evtatia.sdk.kassa.payments.contract;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;
import ru.evtatia.sdk.kassa.payments.metrics.Reporter;
import ru.evtatia.sdk.kassa.payments.navigation.Router;
import ru.evtatia.sdk.kassa.payments.payment.googlePay.GooglePayInteractor;

/**
 * Contract screen.
 */
public final class ContractActivity extends AppCompatActivity {
    public ErrorFormatter errorFormatter;
    public ViewModelProvider.Factory viewModelFactory;
    public Router router;
    public GooglePayInteractor googlePayInteractor;
    public TestParameters testParameters;
    public Reporter reporter;
}
