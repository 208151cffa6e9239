/*
 * Suspending extension that fetches an invoice by its string key through apiClient.
 */
package ru.sollelor

suspend fun DcbPaymentManager.getInvoiceCoroutine(input: String) =
    apiClient.getInvoice(input)
