package ru.sollelor

import ru.sollelor.DcbSettings.SettingsStore

class SendMessageLambda(private val message: String) {
    suspend operator fun invoke() {
        // The whole message is stored as the invoice id, unparsed.
        SettingsStore.setInvoiceId(message)
    }
}
