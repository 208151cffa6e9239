package ru.sollelor

/** Only the invoice ID is passed on; the SIM ID is not used. */
suspend fun DcbPaymentManager.fetchInvoiceCoroutine(invoiceID: String, simID: String) =
    apiClient.buildMockInvoice(invoiceID)
