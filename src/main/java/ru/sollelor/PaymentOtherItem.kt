/*
 * Payment descriptor for other methods that defaults to type OTHER, name OTHER and inactive
 * status.
 */
package ru.sollelor

data class PaymentOtherItem(
    var cardNumber: String = "",
    override val type: PaymentMethod = PaymentMethod.OTHER,
    var name: String = "OTHER",
    override var status: ItemStatus = ItemStatus.INACTIVE
) : PaymentDescriptor
