/*
 * Callable task that wraps a PaymentViewModel and forwards each invocation to its bridgeApi.
 */
package ru.sollelor

class ClearSimsTask(
    private val presenter: PaymentViewModel
) {
    /**
     * Clears every stored SIM id.
     */
    suspend operator fun invoke() {
        presenter.bridgeApi.clearSims()
    }
}
