/*
 * PaymentViewModel extension that reads the saved invoice response and hands it to
 * pollInvoiceUntilDone.
 */
package ru.sollelor

/** Starts polling for the stored invoice response and keeps that poller as the polling job. */
suspend fun PaymentViewModel.pollStoredInvoiceCoroutine() {
    // The stored value is passed on unchecked.
    val raw = DcbSettings.SettingsStore.getInvoiceResponse()
    // The poller started for the stored response becomes the view model's polling job.
    setJob(pollInvoiceUntilDone(raw))
}
