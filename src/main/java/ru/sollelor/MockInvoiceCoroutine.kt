package ru.sollelor

/** Only the number is passed on; the contract id is not used. */
suspend fun DcbPaymentManager.mockInvoiceCoroutine(msisdn: String, contractId: String) =
    apiClient.buildMockInvoice(msisdn)
