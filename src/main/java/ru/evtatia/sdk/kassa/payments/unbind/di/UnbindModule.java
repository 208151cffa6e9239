/*
 * Builds the unbind screen's objects as a chain. provideUnbindCard makes a CardUnbinder from the
 * payment and test parameters, the extensions, the host provider and SecureStorage.
 * providePresenter wraps that unbinder and a PaymentHelper in an UnbindViewModelFactory, and
 * provideViewModel hands the factory, with a Reporter, to UnbindCardViewModel. Each step needs the
 * result of the one before it.
 */
package ru.evtatia.sdk.kassa.payments.unbind.di;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.extensions.PaymentExtensions;
import ru.evtatia.sdk.kassa.payments.http.HostProvider;
import ru.evtatia.sdk.kassa.payments.metrics.Reporter;
import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;
import ru.evtatia.sdk.kassa.payments.payment.unbindCard.CardUnbinder;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;
import ru.evtatia.sdk.kassa.payments.unbind.UnbindCardViewModel;
import ru.evtatia.sdk.kassa.payments.unbind.UnbindViewModel;
import ru.evtatia.sdk.kassa.payments.unbind.UnbindViewModelFactory;

/**
 * Module of the unbind card screen.
 */
public class UnbindModule {

    public static CardUnbinder provideUnbindCard(PaymentParameters paymentParameters, TestParameters testParameters,
                                                 PaymentExtensions paymentExtensions, HostProvider hostProvider,
                                                 SecureStorage secureStorage) {
        return new CardUnbinder(paymentParameters, testParameters, paymentExtensions, hostProvider, secureStorage);
    }

    public static UnbindViewModelFactory providePresenter(CardUnbinder cardUnbinder, PaymentHelper paymentHelper) {
        // The lambda captures one CardUnbinder and one PaymentHelper, so UnbindViewModels made for
        // ids "a" and "b" share both and differ only in optionId.
        return optionId -> new UnbindViewModel(optionId, cardUnbinder, paymentHelper);
    }

    public static UnbindCardViewModel provideViewModel(Reporter reporter,
                                                       UnbindViewModelFactory unbindViewModelFactory) {
        return new UnbindCardViewModel(reporter, unbindViewModelFactory);
    }
}
