/*
 * Holds an auth context's default type and per-type states, with hand-written toString, equals and
 * hashCode so the states array is compared and hashed by content, not by reference.
 */
package ru.evtatia.sdk.kassa.payments.methods.paymentAuth

import ru.evtatia.sdk.kassa.payments.model.AuthType
import ru.evtatia.sdk.kassa.payments.model.AuthTypeState

/**
 * Данные о состоянии контекста аутентификации.
 *
 * @property defaultAuthType Тип аутентификации по умолчанию.
 * @property authTypeStates Состояния способов аутентификации.
 */
class CheckoutAuthContextGetResponse(
    val defaultAuthType: AuthType,
    val authTypeStates: Array<AuthTypeState>
) {

    override fun toString(): String {
        return "CheckoutAuthContextGetResponse(authTypeStates=${authTypeStates.contentToString()}, defaultAuthType=$defaultAuthType)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CheckoutAuthContextGetResponse

        // contentEquals compares element by element, in order; equal arrays of states make the
        // responses equal even when they are different array instances.
        if (!authTypeStates.contentEquals(other.authTypeStates)) return false
        if (defaultAuthType != other.defaultAuthType) return false

        return true
    }

    override fun hashCode(): Int {
        // contentHashCode keeps hashCode consistent with the content-based equals.
        var result = authTypeStates.contentHashCode()
        result = 31 * result + defaultAuthType.hashCode()
        return result
    }
}
