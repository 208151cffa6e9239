/*
 * Hands each response of the SDK view model's shared response flow to a ResultCollector; with no
 * view model it collects nothing.
 */
package ru.sollelor

import ru.belvaren.dcblibrary.DCBPaymentSDK

/**
 * Returns without collecting if the SDK has no view model or response flow.
 */
class ResultObserverTask(private val sdk: DCBPaymentSDK) {
    suspend operator fun invoke() {
        val vm = sdk.viewModel ?: return
        vm.sharedResponses.collect(ResultCollector(sdk))
    }
}
