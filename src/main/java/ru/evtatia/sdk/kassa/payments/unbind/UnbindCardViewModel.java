package ru.evtatia.sdk.kassa.payments.unbind;

import androidx.lifecycle.ViewModel;

import ru.evtatia.sdk.kassa.payments.metrics.MetricsEvents2;

/**
 * View model of the unbind card screen.
 */
public final class UnbindCardViewModel extends ViewModel {
    public final MetricsEvents2 metricsEvents2;
    public final UnbindViewModelFactory unbindViewModelFactory;

    public UnbindCardViewModel(MetricsEvents2 metricsEvents2, UnbindViewModelFactory unbindViewModelFactory) {
        this.metricsEvents2 = metricsEvents2;
        this.unbindViewModelFactory = unbindViewModelFactory;
    }
}
