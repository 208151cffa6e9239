package ru.evtatia.sdk.kassa.payments.model

/**
 * A way to authenticate, under the name the payment API gives it.
 */
data class AuthType(val value: String)
