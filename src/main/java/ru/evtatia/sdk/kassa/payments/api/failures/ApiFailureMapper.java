package ru.evtatia.sdk.kassa.payments.api.failures;

/**
 * Maps failed API answers to errors.
 */
public final class ApiFailureMapper {
}
