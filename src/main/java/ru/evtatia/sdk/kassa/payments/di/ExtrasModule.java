package ru.evtatia.sdk.kassa.payments.di;

/**
 * Module of the payment info loader and the Google Pay interactor.
 */
public final class ExtrasModule {
}
