package ru.sollelor

import ru.belvaren.dcblibrary.api.request_data.CreateCustomerContractResponse

object ContractMapper {
    fun toContract(
        response: CreateCustomerContractResponse,
        msisdn: String?
    ): ContractInfo {
        // A missing contract ID, customer MSISDN or msisdn argument throws NullPointerException
        // below; only operatorName may be null.
        val contractId = response.mCreateCustomerContractResponse?.mCustomerContractInfo?.mContractID
        val operator = response.mCreateCustomerContractResponse?.mMobilePhoneCustomer?.mmsisdn
        val op = response.mCreateCustomerContractResponse?.mMobilePhoneCustomer?.mOperatorName
        // merchantContractID takes the msisdn argument, not a response field.
        return ContractInfo(
            contractID = contractId!!.toString(),
            merchantContractID = msisdn!!,
            misdn = operator!!.toString(),
            operatorName = op
        )

    }
}
