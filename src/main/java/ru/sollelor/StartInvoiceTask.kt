/*
 * Runs the invoice step of a payment: it hides the keyboard, locks the inputs, shows the waiting
 * message and then reads the saved contract through the bridge API. In live mode it asks for an
 * invoice for the contract's misdn and merchant contract id. In test mode it waits SettingsStore's
 * short timeout and then confirms a test invoice with the same two values.
 */
package ru.sollelor

import kotlinx.coroutines.delay
import ru.belvaren.dcblibrary.R
import ru.sollelor.DcbSettings.SettingsStore

class StartInvoiceTask(private val presenter: PaymentViewModel) {
    suspend operator fun invoke() {
        // Inputs are locked and progress shown before the contract load, so nothing is edited
        // mid-request.
        presenter.getView().hideKeyboard()
        presenter.getView().disableInputs()
        presenter.setScreenState(ProgressStatus(LoadState.LOADING, R.string.dcb_wait_message_get_invoice))
        presenter.showLoading()
        // If loadContract returns null, nothing is fetched or confirmed.
        presenter.bridgeApi.loadContract()?.let { contract ->
            if (!presenter.optionsSDK.testMode) {
                presenter.createInvoice(contract.misdn, contract.merchantContractID)
            } else {
                // Test mode: wait, then confirm without a real payment request
                delay(SettingsStore.getTimeoutShort())
                presenter.processTestInvoice(contract.misdn, contract.merchantContractID)
            }
        }
    }
}
