/*
 * Dagger factory that builds the unbind view model on each get call. It passes the metrics
 * reporter and the UnbindViewModelFactory value to the static UnbindModule.provideViewModel and
 * fails on a null result.
 */
package ru.evtatia.sdk.kassa.payments.unbind.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.metrics.Reporter;
import ru.evtatia.sdk.kassa.payments.unbind.UnbindViewModelFactory;

public final class UnbindModuleProvideViewModelFactory implements Factory {

    public final UnbindModule module;
    public final Provider<Reporter> metrics;
    /**
     * Supplies the UnbindViewModelFactory passed as the second argument of provideViewModel.
     * Left-to-right argument evaluation means metrics is read first.
     */
    public final Provider<UnbindViewModelFactory> unbindPresenter;

    public UnbindModuleProvideViewModelFactory(
            UnbindModule module,
            Provider<Reporter> metrics,
            Provider<UnbindViewModelFactory> unbindPresenter
    ) {
        this.module = module;
        this.metrics = metrics;
        this.unbindPresenter = unbindPresenter;
    }

    @Override
    public Object get() {
        return Preconditions.checkNotNullFromProvides(
                UnbindModule.provideViewModel(
                        metrics.get(),
                        unbindPresenter.get()
                )
        );
    }

    public static UnbindModuleProvideViewModelFactory create(
            UnbindModule module,
            Provider<Reporter> metrics,
            Provider<UnbindViewModelFactory> unbindPresenter
    ) {
        return new UnbindModuleProvideViewModelFactory(
                module,
                metrics,
                unbindPresenter);
    }
}
