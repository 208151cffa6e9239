/*
 * Holds an order id together with an invoice id as a value object. Its equality, hash and string
 * form each use both fields, so two instances with the same pair are equal and hash alike.
 */
package ru.sollelor

class OrderInfo(val orderID: String, val invoiceID: String) {
    override fun toString(): String = StringBuilder("OrderInfo(orderID=").append(this.orderID).append(", invoiceID=").append(this.invoiceID).append(')').toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderInfo) return false
        if (this.orderID != other.orderID) return false
        if (this.invoiceID != other.invoiceID) return false
        return true
    }

    override fun hashCode(): Int = this.orderID.hashCode() * 31 + this.invoiceID.hashCode()
}
