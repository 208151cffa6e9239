package ru.sollelor

import ru.sollelor.DcbSettings.SettingsStore

/**
 * Stores the order id as the temporary MSISDN before starting the contract; each call sends a
 * fresh random id.
 */
class OrderLoadLambda(
    private val orderId: String,
    private val presenter: PaymentViewModel
) {
    suspend operator fun invoke() {
        SettingsStore.setTempMsisdn(orderId)
        val tt = presenter.bridgeApi.startContract(
            presenter.getApplication(),
            orderId,
            SettingsStore.generateRandomId()
        )

        presenter.handleApiResult(tt)
    }
}
