/*
 * Card payment descriptor that defaults to type CARD, name CARD and inactive status.
 */
package ru.sollelor

data class PaymentCardItem(
    var cardNumber: String = "",
    override val type: PaymentMethod = PaymentMethod.CARD,
    var name: String = "CARD",
    override var status: ItemStatus = ItemStatus.INACTIVE
) : PaymentDescriptor
