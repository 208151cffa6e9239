/*
 * Callable task that creates an invoice through the manager's client;
 * DcbPaymentManager.createInvoice runs it inside call, which converts failures into ResponseApi
 * errors.
 */
package ru.sollelor

import android.content.Context

class CreateInvoiceTask(
    private val context: Context,
    private val phone: String,
    private val contractId: String?,
    private val manager: DcbPaymentManager
) {
    /**
     * Returns what createInvoice returns. The e-mail is read when this is invoked, not when it is
     * constructed.
     */
    suspend operator fun invoke() = manager.apiClient.createInvoice(
        context,
        phone,
        contractId,
        manager.getEmail()
    )
}
