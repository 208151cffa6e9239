/*
 * create captures the AuthApi provider, and every get asks it for an AuthApi and wraps the result
 * in a new AuthInteractor, so no interactor is reused here.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.userAuth.AuthApi;
import ru.evtatia.sdk.kassa.payments.userAuth.AuthInteractor;

/**
 * Makes the user auth interactor over the auth API.
 */
public final class AuthInteractorFactory {

    public static Factory<AuthInteractor> create(UserAuthModule module, Provider<AuthApi> authApiProvider) {
        return () -> new AuthInteractor(authApiProvider.get());
    }
}
