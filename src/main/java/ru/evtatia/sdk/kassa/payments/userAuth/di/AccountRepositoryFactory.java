/*
 * Returns a Dagger Factory whose get builds a new AccountRepository on every call, reading the
 * Context and HostProvider providers only then and not when create runs.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.auth.api.account.AccountRepository;
import ru.evtatia.sdk.kassa.payments.http.HostProvider;

/**
 * Makes the account repository of the user.
 */
public final class AccountRepositoryFactory {

    public static Factory<AccountRepository> create(UserAuthModule module, Provider<Context> contextProvider, Provider<HostProvider> hostProviderProvider) {
        return () -> new AccountRepository(contextProvider.get(), hostProviderProvider.get());
    }
}
