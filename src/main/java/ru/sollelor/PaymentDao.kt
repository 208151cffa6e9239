package ru.sollelor

/**
 * Access to the sim_info table, which holds the ids of the device's SIM cards.
 */
interface PaymentDao {
    fun insert(sim: SimInfo)

    fun clear()
}
