/*
 * Option list screen whose factory, UI parameters, error formatter and router are public fields
 * set after creation. The static `getViewModel` reads the factory field, so injection must happen
 * before it is called.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters;
import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;
import ru.evtatia.sdk.kassa.payments.navigation.Router;

/**
 * Payment option list screen.
 */
public final class PaymentOptionListFragment extends Fragment {
    public ViewModelProvider.Factory viewModelFactory;
    public UiParameters uiParameters;
    public ErrorFormatter errorFormatter;
    public Router router;

    /**
     * The fragment's view model, made by its injected factory under the "PaymentOptionList" key
     * and kept in the fragment's ViewModelStore. The fragment must be attached.
     */
    public static PaymentOptionListViewModel getViewModel(PaymentOptionListFragment fragment) {
        // Passing the fragment as owner scopes the model to it, so repeated calls with the same
        // key return the same instance until the store is cleared.
        return new ViewModelProvider(fragment, fragment.viewModelFactory)
                .get("PaymentOptionList", PaymentOptionListViewModel.class);
    }
}
