package ru.evtatia.sdk.kassa.payments.api.failures;

/**
 * Mapper of failed API answers.
 */
public final class ApiFailureMapper {
}
