package ru.sollelor

/** Passes the stored invoice response on and hands the outcome to onApiResult. */
suspend fun PaymentViewModel.sendInvoiceCoroutine() {
    val raw = DcbSettings.SettingsStore.getInvoiceResponse()
    // onApiResult receives pollInvoiceUntilDone's result, not the raw stored response.
    onApiResult(pollInvoiceUntilDone(raw))
}
