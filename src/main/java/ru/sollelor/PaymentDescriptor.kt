/*
 * Implementations expose both values as read-only properties, which nothing here changes.
 */
package ru.sollelor

/**
 * Pairs a payment method with an active or inactive status.
 */
interface PaymentDescriptor {
    val type: PaymentMethod

    val status: ItemStatus
}
