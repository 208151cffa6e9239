/*
 * Stores the invoice id it was built with in SettingsStore each time it is invoked.
 */
package ru.sollelor

import ru.sollelor.DcbSettings.SettingsStore

class SaveInvoiceIdTask(private val invoiceId: String) {
    suspend operator fun invoke() {
        SettingsStore.setInvoiceId(invoiceId)
    }
}
