/*
 * Passes its SimInfo to the bridge API's saveSim of the given view model on each call.
 */
package ru.sollelor

/**
 * Wraps one SimInfo save so it can be run later as a suspend call.
 */
class SaveSimTask(
    private val viewModel: PaymentViewModel,
    private val request: SimInfo
) {
    suspend operator fun invoke() {
        viewModel.bridgeApi.saveSim(request)
    }
}
