package ru.evtatia.sdk.kassa.payments.extensions

import ru.evtatia.sdk.kassa.payments.model.AuthType

/**
 * The spelling a request sends for the auth type.
 */
fun AuthType.toParamValue(): String = value
