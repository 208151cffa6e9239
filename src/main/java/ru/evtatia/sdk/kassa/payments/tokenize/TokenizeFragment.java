/*
 * Its three public fields start null and are filled by TokenizeFragment_MembersInjector, so any
 * code that reads them, such as building the view model, must run after injection.
 */
package ru.evtatia.sdk.kassa.payments.tokenize;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;
import ru.evtatia.sdk.kassa.payments.navigation.Router;

/**
 * Tokenize screen.
 */
public final class TokenizeFragment extends Fragment {
    public ViewModelProvider.Factory viewModelFactory;
    public Router router;
    public ErrorFormatter errorFormatter;
}
