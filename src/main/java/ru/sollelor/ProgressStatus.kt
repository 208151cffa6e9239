/*
 * Pairs a load state with a message value that defaults to zero.
 */
package ru.sollelor

data class ProgressStatus(val status: LoadState, val message: Int = 0) {
}
