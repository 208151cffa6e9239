package ru.sollelor

import android.content.Context

/** Reports the contract, then creates it through the API client and returns its result. */
suspend fun DcbPaymentManager.saveAndSendCoroutine(context: Context, simID: String, number: String) =
    run {
        // Reporting runs first, so it is sent even if contract creation throws.
        AnalyticsConfig.reportCreateContract(context, simID, number)
        apiClient.createCustomerContract(simID, number)
    }
