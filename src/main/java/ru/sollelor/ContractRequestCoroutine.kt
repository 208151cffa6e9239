package ru.sollelor

import android.content.Context

class ContractRequestCoroutine(
    private val context: Context,
    private val contractNumber: String,
    private val contractId: String?,
    private val bridgeHolder: DcbPaymentManager
) {
    /**
     * Returns what createInvoice returns. The e-mail is read when this is invoked, not when it is
     * constructed.
     */
    suspend operator fun invoke() = bridgeHolder.apiClient.createInvoice(
        context,
        contractNumber,
        contractId,
        bridgeHolder.getEmail()
    )
}
