/*
 * Forwards order saves and order-ID lookups unchanged to the DAO; lookups may return null.
 */
package ru.sollelor

class OrderRepository(private val orderDao: OrderInfoDao) {

    fun saveOrder(orderInfo: OrderInfo) {
        orderDao.insert(orderInfo)
    }

    fun findOrder(orderId: String): OrderInfo? {
        return orderDao.findByOrderId(orderId)
    }
}
