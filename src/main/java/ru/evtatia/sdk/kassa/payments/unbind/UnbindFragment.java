/*
 * Its view-model factory, its Reporter (in the field metrics) and its Router stay null until
 * something assigns these public fields.
 */
package ru.evtatia.sdk.kassa.payments.unbind;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ru.evtatia.sdk.kassa.payments.metrics.Reporter;
import ru.evtatia.sdk.kassa.payments.navigation.Router;

/**
 * Unbind card screen.
 */
public final class UnbindFragment extends Fragment {
    public ViewModelProvider.Factory viewModelFactory;
    public Reporter metrics;
    public Router router;
}
