/*
 * Forwards saving, clearing and loading of the stored contract straight to its DAO, adding no
 * checks or threading of its own.
 */
package ru.sollelor

class ContractRepository(private val contractDao: ContractDao) {

    /**
     * Passes the record to the DAO unchanged, even when it is null.
     */
    fun save(record: ContractInfo?) {
        contractDao.insert(record)
    }

    fun clear() {
        contractDao.clear()
    }

    fun load(): ContractInfo? {
        return contractDao.load()
    }
}
