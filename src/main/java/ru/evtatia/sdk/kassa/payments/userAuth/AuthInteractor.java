/*
 * Wraps one AuthApi, which AuthInteractorFactory takes from its provider when it creates the
 * interactor.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

/**
 * Interactor of the user auth.
 */
public final class AuthInteractor {
    public final AuthApi authApi;

    public AuthInteractor(AuthApi authApi) {
        this.authApi = authApi;
    }
}
