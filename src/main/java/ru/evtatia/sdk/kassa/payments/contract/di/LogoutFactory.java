/*
 * Makes a LogoutHandler by asking the concrete LogoutDependenciesFactory for a fresh dependencies
 * bundle and passing it to the static ContractModule.provideLogoutHandler. Each get() therefore
 * triggers all eleven lookups of that factory.
 */
package ru.evtatia.sdk.kassa.payments.contract.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.logout.LogoutDependencies;
import ru.evtatia.sdk.kassa.payments.logout.LogoutHandler;

public final class LogoutFactory implements Factory<LogoutHandler> {

    public final ContractModule module;
    public final Provider<LogoutDependencies> logoutDependenciesProvider;

    public LogoutFactory(
            ContractModule module,
            LogoutDependenciesFactory logoutDependenciesProvider
    ) {
        this.module = module;
        this.logoutDependenciesProvider = logoutDependenciesProvider;
    }

    @Override
    public LogoutHandler get() {
        // The handler is checked for null, so a null from provideLogoutHandler throws a
        // NullPointerException here.
        return Preconditions.checkNotNullFromProvides(
                ContractModule.provideLogoutHandler(
                        logoutDependenciesProvider.get()
                )
        );
    }

    @SuppressWarnings("Guava")
    public static LogoutFactory create(
            ContractModule module,
            LogoutDependenciesFactory logoutDependenciesProvider
    ) {
        return new LogoutFactory(
                module,
                logoutDependenciesProvider
        );
    }

}
