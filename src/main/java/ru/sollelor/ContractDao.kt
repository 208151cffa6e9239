/*
 * Interface whose insert accepts a nullable record and whose load may return null.
 */
package ru.sollelor

/**
 * Access to the contract_info table, which holds the customer's contract.
 */
interface ContractDao {
    fun insert(record: ContractInfo?)

    fun clear()

    fun load(): ContractInfo?
}
