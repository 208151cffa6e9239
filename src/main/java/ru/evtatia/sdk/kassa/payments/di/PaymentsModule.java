package ru.evtatia.sdk.kassa.payments.di;

/**
 * Module of the payment interactor.
 */
public final class PaymentsModule {
}
