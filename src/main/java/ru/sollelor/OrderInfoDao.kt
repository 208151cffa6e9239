/*
 * Insert takes any number of rows at once, and the lookup accepts a null order id.
 */
package ru.sollelor

/**
 * Access to the order_info table, which maps a merchant order id to its invoice id.
 */
interface OrderInfoDao {
    fun insert(vararg infos: OrderInfo)

    fun findByOrderId(orderId: String?): OrderInfo?
}
