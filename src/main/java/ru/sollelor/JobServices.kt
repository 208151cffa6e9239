/*
 * Retrofit service with one overloaded execute per gateway operation. The request type passed in
 * picks the overload, and so the endpoint. Being suspend functions, they return the parsed body or
 * throw, for example HttpException on a non-2xx status. DcbPaymentManager.call turns that
 * exception into a ResponseApi error.
 */
package ru.sollelor

import retrofit2.http.Body
import retrofit2.http.POST
import ru.belvaren.dcblibrary.api.request_data.AuthorizeCustomerContractRequest
import ru.belvaren.dcblibrary.api.request_data.AuthorizeCustomerContractResponse
import ru.belvaren.dcblibrary.api.request_data.CancelCustomerContractRequest
import ru.belvaren.dcblibrary.api.request_data.CancelCustomerContractResponse
import ru.belvaren.dcblibrary.api.request_data.CreateCustomerContractRequest
import ru.belvaren.dcblibrary.api.request_data.CreateCustomerContractResponse
import ru.belvaren.dcblibrary.api.request_data.CreateInvoiceRequest
import ru.belvaren.dcblibrary.api.request_data.CreateInvoiceResponse
import ru.belvaren.dcblibrary.api.request_data.GetInvoice
import ru.belvaren.dcblibrary.api.request_data.GetInvoiceResponse
import ru.belvaren.dcblibrary.api.request_data.RefundInvoice
import ru.belvaren.dcblibrary.api.request_data.RefundInvoiceResponse

/**
 * The billing gateway's operations. Each request is posted as XML to the path named after its
 * operation, relative to the base URL of RetrofitProvider.
 */
interface JobServices {
    /**
     * The overloads differ only in their request class, so passing the wrong request object
     * silently reaches a different operation.
     */
    @POST("AuthorizeCustomerContract")
    suspend fun execute(@Body request: AuthorizeCustomerContractRequest): AuthorizeCustomerContractResponse

    @POST("GetInvoice")
    suspend fun execute(@Body request: GetInvoice): GetInvoiceResponse

    @POST("RefundInvoice")
    suspend fun execute(@Body request: RefundInvoice): RefundInvoiceResponse

    @POST("CancelCustomerContract")
    suspend fun execute(@Body request: CancelCustomerContractRequest): CancelCustomerContractResponse

    @POST("CreateCustomerContract")
    suspend fun execute(@Body request: CreateCustomerContractRequest): CreateCustomerContractResponse

    @POST("CreateInvoice")
    suspend fun execute(@Body request: CreateInvoiceRequest): CreateInvoiceResponse
}
