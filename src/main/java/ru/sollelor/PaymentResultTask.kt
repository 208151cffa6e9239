package ru.sollelor

import ru.belvaren.dcblibrary.DCBResponse

class PaymentResultTask(private val service: PaymentViewModel, private val response: DCBResponse) {

    suspend fun reportResult() {

        val bridgeApi = service.bridgeApi.loadContract()
        // Only a stored contract with a non-null id counts as success. A missing contract or a
        // null id is reported as an error code.
        if (bridgeApi?.contractID == null) {
            AnalyticsConfig.reporter.reportErrorCode(service.getApplication(), response)
        } else {
            AnalyticsConfig.reporter.reportSuccessPayment(service.getApplication(), service.bridgeApi.loadContract()?.contractID, response)
        }
    }
}
