/*
 * Sends an error analytics event for a DCBResponse. It chooses the contract or the plain error
 * report by whether a stored contract has an id.
 */
package ru.sollelor

import ru.belvaren.dcblibrary.DCBResponse

class ReportErrorTask(private val service: PaymentViewModel, private val response: DCBResponse) {

    suspend operator fun invoke() {

        val contract = service.bridgeApi.loadContract()
        // A stored contract with a non-null id is reported as a contract error under that id. A
        // missing contract or a null id is reported as an error code.
        if (contract?.contractID == null) {
            AnalyticsConfig.reportErrorCode(service.getApplication(), response)
        } else {
            // The contract is loaded a second time here instead of reusing contract, so the
            // reported id comes from this later read.
            AnalyticsConfig.reportErrorContract(service.getApplication(), service.bridgeApi.loadContract()?.contractID, response)
        }
    }
}
