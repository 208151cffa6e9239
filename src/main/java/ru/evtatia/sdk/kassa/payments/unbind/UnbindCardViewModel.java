/*
 * AndroidX ViewModel that holds a Reporter and the UnbindViewModelFactory, which
 * UnbindModule.providePresenter builds and which makes a separate UnbindViewModel for each option
 * id.
 */
package ru.evtatia.sdk.kassa.payments.unbind;

import androidx.lifecycle.ViewModel;

import ru.evtatia.sdk.kassa.payments.metrics.Reporter;

/**
 * View model of the unbind card screen.
 */
public final class UnbindCardViewModel extends ViewModel {
    public final Reporter reporter;
    public final UnbindViewModelFactory unbindViewModelFactory;

    public UnbindCardViewModel(Reporter reporter, UnbindViewModelFactory unbindViewModelFactory) {
        this.reporter = reporter;
        this.unbindViewModelFactory = unbindViewModelFactory;
    }
}
