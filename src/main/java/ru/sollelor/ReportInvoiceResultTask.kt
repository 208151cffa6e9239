/*
 * Finishes an invoice check: it wipes the stored invoice data, extracts the invoice id from the
 * gateway response and reports it with the DCBResponse through the view model.
 */
package ru.sollelor

import ru.belvaren.dcblibrary.DCBResponse
import ru.belvaren.dcblibrary.api.request_data.BaseResponse
import ru.belvaren.dcblibrary.api.request_data.GetInvoiceResponse

class ReportInvoiceResultTask(
    private val viewModel: PaymentViewModel,
    private val response: BaseResponse,
    private val dcbResponse: DCBResponse
) {
    suspend operator fun invoke() {
        // Stored invoice data is cleared before the cast. If response is not a GetInvoiceResponse,
        // the cast throws but the data is already gone.
        DcbSettings.SettingsStore.clearInvoiceData()

        val getInvoiceResponse = response as GetInvoiceResponse

        // Any null link gives a null ID, which is still reported.
        val invoiceID: String? = getInvoiceResponse.mGetInvoiceResponse?.mInvoiceInfo?.mInvoiceID

        // reportPaymentResult receives the id and the already mapped DCBResponse together; nothing
        // is returned to the caller.
        viewModel.reportPaymentResult(invoiceID, dcbResponse)
    }
}
