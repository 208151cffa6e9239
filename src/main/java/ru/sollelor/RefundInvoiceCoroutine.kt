/*
 * PaymentViewModel extension that pulls the invoice id out of a fetched invoice response and asks
 * bridgeApi to refund it.
 */
package ru.sollelor

import ru.belvaren.dcblibrary.api.request_data.BaseResponse
import ru.belvaren.dcblibrary.api.request_data.GetInvoiceResponse

suspend fun PaymentViewModel.refundInvoiceCoroutine(input: BaseResponse) {
    // Throws ClassCastException unless input is a GetInvoiceResponse; a missing level passes a
    // null ID.
    bridgeApi.refundInvoice((input as GetInvoiceResponse).mGetInvoiceResponse?.mInvoiceInfo?.mInvoiceID)
}
