/*
 * It only forwards the call; any exception from resetCaches propagates to the caller.
 */
package ru.sollelor

/**
 * Asks bridgeApi to reset its caches; takes no input and returns nothing.
 */
suspend fun PaymentViewModel.resetCachesCoroutine() {
    bridgeApi.resetCaches()
}
