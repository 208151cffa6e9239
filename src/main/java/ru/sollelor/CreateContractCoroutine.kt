/*
 * DcbPaymentManager.createContract runs this inside its call wrapper, so anything the analytics
 * report or the client throws here becomes a ResponseApi error.
 */
package ru.sollelor

import android.content.Context

/** Reports the contract, then creates it through the API client and returns its result. */
suspend fun DcbPaymentManager.createContractCoroutine(context: Context, msisdn: String, merchantId: String) =
    run {
        // Reporting runs first, so it is sent even if contract creation throws.
        AnalyticsConfig.reportCreateContract(context, msisdn, merchantId)
        apiClient.createCustomerContract(msisdn, merchantId)
    }
