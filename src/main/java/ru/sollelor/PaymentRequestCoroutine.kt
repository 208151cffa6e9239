package ru.sollelor

/**
 * Passes the input string straight to apiClient.getInvoice and returns its result.
 */
suspend fun DcbPaymentManager.requestPaymentCoroutine(input: String) =
    apiClient.getInvoice(input)
