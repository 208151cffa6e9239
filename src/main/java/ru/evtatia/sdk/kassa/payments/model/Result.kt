/*
 * Either a typed value or an error string; because of `out` variance, the single `Fail` type (a
 * `Result<Nothing>`) can stand in for any `Result<T>`.
 */
package ru.evtatia.sdk.kassa.payments.model

/**
 * Outcome of a payment API request: its value, or the error the API answered with.
 */
sealed class Result<out T> {

    data class Success<out T>(val value: T) : Result<T>()

    data class Fail(val error: String) : Result<Nothing>()
}
