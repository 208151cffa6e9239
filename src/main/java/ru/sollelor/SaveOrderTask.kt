/*
 * Holds one order and the view model whose bridge API stores it, run as a suspend call.
 */
package ru.sollelor

class SaveOrderTask(
    private val viewModel: PaymentViewModel,
    private val request: OrderInfo
) {
    suspend operator fun invoke() {
        // Saves the OrderInfo row through the view model's bridge API.
        viewModel.bridgeApi.saveOrder(request)
    }
}
