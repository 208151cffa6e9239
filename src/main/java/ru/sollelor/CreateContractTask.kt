/*
 * Coroutine task for one contract-creation step of a PaymentViewModel, passing the outcome to the
 * view model's result handler.
 */
package ru.sollelor

import ru.sollelor.DcbSettings.SettingsStore

/**
 * Stores the number as the temporary MSISDN before creating the contract; each call sends a fresh
 * random merchant contract id.
 */
class CreateContractTask(
    private val msisdn: String,
    private val presenter: PaymentViewModel
) {
    suspend operator fun invoke() {
        // This is stored before the request, so the number stays set even when creation fails.
        SettingsStore.setTempMsisdn(msisdn)
        val result = presenter.bridgeApi.createContract(
            presenter.getApplication(),
            msisdn,
            SettingsStore.generateRandomId()
        )

        // The ResponseApi goes to handleApiResult as is, success or error.
        presenter.handleApiResult(result)
    }
}
