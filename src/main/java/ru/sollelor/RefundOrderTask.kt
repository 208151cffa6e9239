/*
 * Refunds the invoice recorded for a merchant order. The order is looked up through the view
 * model, and either the refund's ResponseApi or a 207 error goes to the view model's handlers.
 */
package ru.sollelor

import ru.belvaren.dcblibrary.api.request_data.BaseResponse
import ru.sollelor.DcbSettings.SettingsStore

class RefundOrderTask(private val orderId: String, private val owner: PaymentViewModel) {
    suspend operator fun invoke() {
        // A null result takes the 207 branch below.
        val orderInfo = owner.fetchOrderInfo(orderId)
        // Without order info there is no invoice to refund, so error 207 is reported with an empty
        // BaseResponse.
        if (orderInfo == null) {
            val logResponse = SettingsStore.responseFromErrorCode(
                owner.app,
                207,
                ""
            )
            owner.handleApiError(BaseResponse(), logResponse)
        } else {
            // The refund result, success or error, goes to handleApiResult unchanged.
            owner.handleApiResult(
                owner.bridgeApi.refundInvoice(orderInfo.invoiceID)
            )
        }
    }
}
