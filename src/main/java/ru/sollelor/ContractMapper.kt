package ru.sollelor

import ru.belvaren.dcblibrary.api.request_data.CreateCustomerContractResponse

object ContractMapper {
    fun toContract(
        response: CreateCustomerContractResponse,
        merchantContractId: String?
    ): ContractInfo {
        // A missing contract ID, customer MSISDN or merchantContractId argument throws
        // NullPointerException below; only operatorName may be null.
        val contractId = response.mCreateCustomerContractResponse?.mCustomerContractInfo?.mContractID
        val msisdn = response.mCreateCustomerContractResponse?.mMobilePhoneCustomer?.mmsisdn
        val operatorName = response.mCreateCustomerContractResponse?.mMobilePhoneCustomer?.mOperatorName
        return ContractInfo(
            contractID = contractId!!.toString(),
            merchantContractID = merchantContractId!!,
            misdn = msisdn!!.toString(),
            operatorName = operatorName
        )

    }
}
