package ru.sollelor

class BridgeCallLambda2(
    private val presenter: PaymentViewModel
) {
    /**
     * Clears the whole bridge payment cache, not one session position.
     */
    suspend operator fun invoke() {
        presenter.bridgeApi.clearPaymentCache()
    }
}
