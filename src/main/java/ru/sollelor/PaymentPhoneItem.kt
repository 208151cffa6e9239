/*
 * Phone payment descriptor with a nullable number that, unlike the card item, starts ACTIVE.
 */
package ru.sollelor

data class PaymentPhoneItem(
    var number: String? = "",
    override val type: PaymentMethod = PaymentMethod.PHONE,
    var name: String = "PHONE",
    override var status: ItemStatus = ItemStatus.ACTIVE,
) : PaymentDescriptor
