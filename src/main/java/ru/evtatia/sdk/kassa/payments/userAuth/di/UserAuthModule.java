package ru.evtatia.sdk.kassa.payments.userAuth.di;

/**
 * Module of the user auth screen.
 */
public final class UserAuthModule {
}
