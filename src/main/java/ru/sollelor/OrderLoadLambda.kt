package ru.sollelor

/**
 * Stores the order id as the temporary MSISDN before starting the contract; each call sends a
 * fresh random id.
 */
class OrderLoadLambda(
    private val orderId: String,
    private val presenter: PaymentViewModel
) {
    suspend operator fun invoke() {
        AuthUtils.setTempMsisdn(orderId)
        val tt = presenter.bridgeApi.startContract(
            presenter.getApplication(),
            orderId,
            AuthUtils.generateRandomId()
        )

        presenter.handleApiResult(tt)
    }
}
