/*
 * Holds one contract and its view model, so the save can run later as a suspend call.
 */
package ru.sollelor

class SaveContractTask(
    private val viewModel: PaymentViewModel,
    private val request: ContractInfo
) {
    /**
     * Saves the ContractInfo request through the view model's bridge API.
     */
    suspend operator fun invoke() {
        viewModel.bridgeApi.saveContract(request)
    }
}
