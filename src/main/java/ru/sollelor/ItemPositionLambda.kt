package ru.sollelor

class ItemPositionLambda(
    private val presenter: PaymentViewModel,
    private val position: Int
) {
    /**
     * Clears the bridge's session state for the item at this position.
     */
    suspend operator fun invoke() {
        presenter.bridgeApi.clearSessionState(position)
    }
}
