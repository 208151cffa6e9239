package ru.sollelor

import ru.belvaren.dcblibrary.DCBResponse
import ru.belvaren.dcblibrary.api.request_data.BaseResponse
import ru.belvaren.dcblibrary.api.request_data.GetInvoiceResponse

/** Clears the stored invoice data, then reports the result for the invoice. */
suspend fun PaymentViewModel.processInvoiceCoroutine(
    baseResponse: BaseResponse,
    dcbResponse: DCBResponse
) {
    // Stored invoice data is cleared first, so it is gone even if the cast below throws.
    DcbSettings.SettingsStore.clearInvoiceData()
    // Throws ClassCastException unless baseResponse is a GetInvoiceResponse; any missing level
    // yields a null ID.
    val invoiceId = (baseResponse as GetInvoiceResponse)
        .mGetInvoiceResponse?.mInvoiceInfo?.mInvoiceID

    reportPaymentResult(invoiceId, dcbResponse)
}
