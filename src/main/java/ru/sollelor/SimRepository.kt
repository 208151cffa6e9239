/*
 * Forwards SIM inserts and full clears unchanged to the SimInfoDao it was given.
 */
package ru.sollelor

class SimRepository(private val simDao: SimInfoDao) {

    fun insertSim(sim: SimInfo) {
        simDao.insert(sim)
    }

    fun clearSims() {
        simDao.clear()
    }
}
