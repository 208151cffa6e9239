/*
 * Two operations: insert one SimInfo row, or empty the whole table.
 */
package ru.sollelor

/**
 * Access to the sim_info table, which holds the ids of the device's SIM cards.
 */
interface SimInfoDao {
    fun insert(sim: SimInfo)

    fun clear()
}
