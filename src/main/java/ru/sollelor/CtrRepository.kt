package ru.sollelor

class CtrRepository(private val ctrDao: ContractDao) {

    /**
     * Passes the record to the DAO unchanged, even when it is null.
     */
    fun save(record: ContractInfo?) {
        ctrDao.insert(record)
    }

    fun clear() {
        ctrDao.clear()
    }

    fun load(): ContractInfo? {
        return ctrDao.load()
    }
}
