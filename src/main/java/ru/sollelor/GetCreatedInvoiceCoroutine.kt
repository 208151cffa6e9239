/*
 * Suspending extension that asks the manager's apiClient for the invoice belonging to a
 * created-invoice response.
 */
package ru.sollelor

import ru.belvaren.dcblibrary.api.request_data.CreateInvoiceResponse

suspend fun DcbPaymentManager.getCreatedInvoiceCoroutine(input: CreateInvoiceResponse) =
    apiClient.getInvoiceForCreated(input)
