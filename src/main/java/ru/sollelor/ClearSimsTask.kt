package ru.sollelor

class ClearSimsTask(
    private val presenter: PaymentViewModel
) {
    /**
     * Clears the whole bridge payment cache, not one session position.
     */
    suspend operator fun invoke() {
        presenter.bridgeApi.clearPaymentCache()
    }
}
