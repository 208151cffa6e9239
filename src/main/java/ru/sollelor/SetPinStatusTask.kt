/*
 * Forwards the status number it was built with to the bridge API of the given view model.
 */
package ru.sollelor

class SetPinStatusTask(
    private val presenter: PaymentViewModel,
    private val status: Int
) {
    /**
     * Sets the PIN/session status to this value.
     */
    suspend operator fun invoke() {
        presenter.bridgeApi.setPinStatus(status)
    }
}
