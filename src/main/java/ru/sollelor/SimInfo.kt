package ru.sollelor

/** Holds the identifier of a SIM card. */
data class SimInfo(
    val simID: String
)
