package ru.evtatia.sdk.kassa.payments.model

/**
 * State of one auth type, as the payment API reports it.
 */
data class AuthTypeState(val type: AuthType, val state: String)
