/*
 * Suspend extension on PaymentViewModel that hands off to
 * DcbSettings.SettingsStore.clearInvoiceData.
 */
package ru.sollelor

/**
 * Only clears stored invoice data; bridgeApi caches are left as they are.
 */
suspend fun PaymentViewModel.clearInvoiceDataCoroutine() {
    DcbSettings.SettingsStore.clearInvoiceData()
}
