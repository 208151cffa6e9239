/*
 * Captures a created-invoice response at construction, so a coroutine can write it later just by
 * calling the task.
 */
package ru.sollelor

import ru.belvaren.dcblibrary.api.request_data.CreateInvoiceResponse
import ru.sollelor.DcbSettings.SettingsStore

/**
 * Saves the given invoice response into SettingsStore when invoked.
 */
class SaveInvoiceResponseTask(private val response: CreateInvoiceResponse) {
    suspend operator fun invoke() {
        SettingsStore.setInvoiceResponse(response)
    }
}
