package ru.sollelor

/**
 * Only merchantContractID and operatorName may be null; other fields are required.
 */
data class ContractInfo(
    val contractID: String,
    val merchantContractID: String?,
    val misdn: String,
    val operatorName: String?
)
