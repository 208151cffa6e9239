/*
 * Adapts a map of view model providers, keyed by string, to the AndroidX ViewModelProvider.Factory
 * interface, so a ViewModelProvider can create its view models through it. Only the create
 * overload that takes CreationExtras is overridden. The map is captured by reference, so entries
 * added to it later are seen by later create() calls.
 */
package ru.evtatia.sdk.kassa.payments.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

import javax.inject.Provider;

/**
 * Turns the screens' view model providers, keyed by screen name, into a ViewModelProvider.Factory.
 */
public final class ViewModelProviderFactory {

    /**
     * The factory reads the key a ViewModelProvider was asked with (get(key, class)) and makes the
     * view model from that key's provider. A key with no provider fails with
     * IllegalArgumentException, a view model of another class with ClassCastException.
     */
    public static ViewModelProvider.Factory provide(ViewModelFactoryModule module,
                                                    Map<String, ? extends Provider<?>> providers) {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                // Looked up on every create(), so two requests under the same key reach the same
                // provider.
                String key = extras.get(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY);
                Provider<?> provider = providers.get(key);
                if (provider == null) {
                    throw new IllegalArgumentException("No view model for the key " + key);
                }
                // provider.get() runs afresh on every create(). Whether two view models are the
                // same instance therefore depends on that provider.
                return modelClass.cast(provider.get());
            }
        };
    }
}
