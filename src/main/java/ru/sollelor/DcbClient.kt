/*
 * Builds signed requests for a carrier billing API from the library's request classes and sends
 * them through a Retrofit `JobServices` proxy that is created once, in `init`. Each suspend method
 * fills a nested request body, attaches a fresh header from `buildHeader`, and returns what
 * `jobService.execute` yields. `createInvoice` takes the order, price, app and product data from
 * the `DCBPrice` given at construction. `getInvoiceForCreated` chains on a `createInvoice` result.
 * `buildMockInvoice` assembles a `GetInvoiceResponse` locally, without any network call.
 */
package ru.sollelor

import android.content.Context
import ru.belvaren.dcblibrary.DCBPrice
import ru.belvaren.dcblibrary.SDKApi
import ru.belvaren.dcblibrary.SDKApiOptions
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
import ru.belvaren.dcblibrary.api.request_data.Header
import ru.belvaren.dcblibrary.api.request_data.PaymentTransactionsInfo
import ru.belvaren.dcblibrary.api.request_data.RefundInvoice
import ru.belvaren.dcblibrary.api.request_data.RefundInvoiceResponse
import ru.sollelor.DcbSettings.SettingsStore
import kotlin.random.Random

class DcbClient(projectOptions: SDKApiOptions, val price: DCBPrice) {

    /**
     * Retrofit proxy built once from the same options passed to the constructor; every request
     * method sends through this one instance.
     */
    private val jobService: JobServices

    /**
     * Copied out of the options at construction: login and password feed the header signature, and
     * most request bodies below carry `projectId`.
     */
    val projectLogin: String = projectOptions.projectLogin
    val projectPassword: String = projectOptions.projectPassword
    val projectId: String = projectOptions.projectId

    init {
        jobService = RetrofitProvider.RetrofitFactory.createRetrofit(projectOptions).create(JobServices::class.java)
    }

    /**
     * Nests the PIN under `AuthorizeInfo` and the contract id under `CustomerContractInfo` in a
     * body scoped to `projectId`, then adds a signed header before sending.
     */
    suspend fun authorizeCustomerContract(pin: String, contractID: String): AuthorizeCustomerContractResponse {

        val request = AuthorizeCustomerContractRequest()

        val authorizeCustomerContractRequest = AuthorizeCustomerContractRequest.AuthorizeCustomerContractRequestBody()
        authorizeCustomerContractRequest.mProjectID = projectId

        val authorizeInfo = AuthorizeCustomerContractRequest.AuthorizeCustomerContractRequestBody.AuthorizeInfo()
        authorizeInfo.mPinCode = pin

        val customerContractInfo = AuthorizeCustomerContractRequest.AuthorizeCustomerContractRequestBody.CustomerContractInfo()
        customerContractInfo.mContractID = contractID

        authorizeCustomerContractRequest.mAuthorizeInfo = authorizeInfo
        authorizeCustomerContractRequest.mCustomerContractInfo = customerContractInfo

        request.mAuthorizeCustomerContractRequest = authorizeCustomerContractRequest
        request.mHeader = buildHeader()

        return jobService.execute(request)
    }

    /**
     * Looks up an invoice by id; `getInvoiceForCreated` builds the same request but reads the id
     * from a create response.
     */
    suspend fun getInvoice(invoiceId: String): GetInvoiceResponse {
        val getInvoice = GetInvoice()

        val customer = GetInvoice.GetInvoiceRequest()
        customer.mProjectID = projectId

        val invoice = GetInvoice.GetInvoiceRequest.InvoiceInfo()
        invoice.mInvoiceID = invoiceId
        customer.mInvoiceInfo = invoice

        getInvoice.mGetInvoiceRequest = customer
        getInvoice.mHeader = buildHeader()

        return jobService.execute(getInvoice)
    }

    suspend fun refundInvoice(invoiceId: String?): RefundInvoiceResponse {

        val requestClass = RefundInvoice()

        val invoiceInfo = RefundInvoice.RefundInvoiceRequest.InvoiceInfo()
        // A null `invoiceId` leaves `mInvoiceID` unset, and the request is still sent.
        invoiceId?.let { invoiceInfo.mInvoiceID = it }

        val refundInvoiceRequest = RefundInvoice.RefundInvoiceRequest()
        refundInvoiceRequest.mInvoiceInfo = invoiceInfo

        requestClass.mHeader = buildHeader()
        requestClass.mRefundInvoiceRequest = refundInvoiceRequest

        return jobService.execute(requestClass)
    }

    suspend fun cancelCustomerContract(contractId: String?): CancelCustomerContractResponse {

        val requestClass = CancelCustomerContractRequest()

        val customerContractInfo = CancelCustomerContractRequest.CancelCustomerContractRequestBody.CustomerContractInfo()
        // Passed through as given, null included.
        customerContractInfo.contractID = contractId

        val request = CancelCustomerContractRequest.CancelCustomerContractRequestBody()
        request.mProjectID = projectId
        request.mCustomerContractInfo = customerContractInfo

        requestClass.mHeader = buildHeader()
        requestClass.mCancelCustomerContractRequest = request

        return jobService.execute(requestClass)
    }

    suspend fun createCustomerContract(msisdn: String, merchantId: String): CreateCustomerContractResponse {

        val request = CreateCustomerContractRequest()

        val mPhoneCustomer = CreateCustomerContractRequest.CreateCustomerContractRequestBody.MobilePhoneCustomer()
        mPhoneCustomer.mmsisdn = msisdn

        val mCustomerContractInfo = CreateCustomerContractRequest.CreateCustomerContractRequestBody.CustomerContractInfo()
        mCustomerContractInfo.mMerchantContractID = merchantId

        val mCreateCustomerContractRequest = CreateCustomerContractRequest.CreateCustomerContractRequestBody()
        mCreateCustomerContractRequest.mProjectID = projectId
        mCreateCustomerContractRequest.mMobilePhoneCustomer = mPhoneCustomer
        mCreateCustomerContractRequest.mCustomerContractInfo = mCustomerContractInfo

        request.mHeader = buildHeader()
        request.mCreateCustomerContractRequest = mCreateCustomerContractRequest

        // Once `execute` returns, the caller's `merchantId` is written onto the response, so the
        // returned object carries it even though it is not read from the reply.
        val response = jobService.execute(request)
        response.mMerchantID = merchantId

        return response
    }

    suspend fun createInvoice(
        context: Context,
        msisdn: String,
        contractId: String?,
        email: String?
    ): CreateInvoiceResponse {

        // Reported before the request is even built, so the analytics event is logged even if
        // sending later throws.
        AnalyticsConfig.reportCreateInvoice(context, contractId, price.orderId)

        val request = CreateInvoiceRequest()
        val mCreateInvoiceRequest = CreateInvoiceRequest.CreateInvoiceRequestBody()
        mCreateInvoiceRequest.mProjectID = projectId

        val mMobilePhoneCustomer = CreateInvoiceRequest.CreateInvoiceRequestBody.MobilePhoneCustomer()
        mMobilePhoneCustomer.mmsisdn = msisdn

        // Email is optional; a null leaves `mEmail` unset.
        email?.let { mMobilePhoneCustomer.mEmail = it }

        // Contract info is attached only when a contract id is given. With `mCreateIfNotExists`
        // false, the invoice is tied to that existing contract. With no id, the body has no
        // contract section at all.
        contractId?.let {
            val mCustomerContractInfo = CreateInvoiceRequest.CreateInvoiceRequestBody.CustomerContractInfo()
            mCustomerContractInfo.mMerchantContractID = contractId
            mCustomerContractInfo.mCreateIfNotExists = false
            mCreateInvoiceRequest.mCustomerContractInfo = mCustomerContractInfo
        }
        mCreateInvoiceRequest.mMobilePhoneCustomer = mMobilePhoneCustomer

        val mInvoiceInfo = CreateInvoiceRequest.CreateInvoiceRequestBody.InvoiceInfo()
        mInvoiceInfo.mMerchantOrderID = price.orderId

        val mCustomerPrice = CreateInvoiceRequest.CreateInvoiceRequestBody.InvoiceInfo.CustomerPrice()
        // Going through `Double` gives a decimal string: a whole price of 150 is sent as "150.0",
        // and 99.5 as "99.5".
        mCustomerPrice.amount = price.price.toDouble().toString()
        mCustomerPrice.currency = price.currency
        mCustomerPrice.includingVAT = price.includingVAT.toString()

        mInvoiceInfo.mCustomerPrice = mCustomerPrice
        mCreateInvoiceRequest.mInvoiceInfo = mInvoiceInfo

        val mApplicationInfo = CreateInvoiceRequest.CreateInvoiceRequestBody.ApplicationInfo()
        mApplicationInfo.mAppName = price.appName

        val mProductInfo = CreateInvoiceRequest.CreateInvoiceRequestBody.ProductInfo()
        mProductInfo.mProductName = price.productName
        mCreateInvoiceRequest.mApplicationInfo = mApplicationInfo
        mCreateInvoiceRequest.mProductInfo = mProductInfo

        request.mHeader = buildHeader()
        request.mCreateInvoiceRequest = mCreateInvoiceRequest

        return jobService.execute(request)
    }

    /**
     * Reads the invoice id out of a `createInvoice` response and fetches that invoice.
     */
    suspend fun getInvoiceForCreated(result: CreateInvoiceResponse): GetInvoiceResponse {
        val getInvoice = GetInvoice()

        val customer = GetInvoice.GetInvoiceRequest()
        customer.mProjectID = projectId

        val invoice = GetInvoice.GetInvoiceRequest.InvoiceInfo()
        // If the response, its body or its invoice info is null, `!!` throws
        // `NullPointerException` here, before any header is built or request sent.
        invoice.mInvoiceID = result.mCreateInvoiceResponse?.mInvoiceInfo?.mInvoiceID!!
        customer.mInvoiceInfo = invoice

        getInvoice.mGetInvoiceRequest = customer
        getInvoice.mHeader = buildHeader()

        return jobService.execute(getInvoice)
    }


    // Builds a local stub of a paid invoice; an order id of DCB_PAYMENT_FAILED yields a failed payment
    fun buildMockInvoice(msisdn: String): GetInvoiceResponse {
        // Result code 0 with "OK" marks the stub as a successful call.
        val response = GetInvoiceResponse()
        response.mResultCode = 0
        response.mResultDescription = "OK"

        val getInvoiceResponse = GetInvoiceResponse.GetInvoiceResponseBody()
        val customer = GetInvoiceResponse.GetInvoiceResponseBody.MobilePhoneCustomer()
        customer.mmsisdn = msisdn
        // Operator, network and time fields hold fixed placeholder text, not real data.
        customer.mOperatorID = "test"
        customer.mCountry = "ru"
        customer.mNetworkID = "test"

        val mInvoiceInfo = GetInvoiceResponse.GetInvoiceResponseBody.InvoiceInfo()
        val mCustomerPrice = GetInvoiceResponse.GetInvoiceResponseBody.InvoiceInfo.CustomerPrice()

        // Unlike `createInvoice`, the amount here is `price.price.toString()` with no `Double`
        // step.
        mCustomerPrice.amount = price.price.toString()
        mCustomerPrice.currency = price.currency
        mCustomerPrice.includingVAT = price.includingVAT.toString()

        mInvoiceInfo.mMerchantOrderID = price.orderId
        mInvoiceInfo.mCustomerPrice = mCustomerPrice

        // The invoice id and transaction id below are fixed literals, so every stub carries the
        // same pair whatever the order.
        mInvoiceInfo.mInvoiceID = "1acf7699-01d6-0032-284e-310716a43773"
        mInvoiceInfo.mInvoiceStatus = "Processed"
        mInvoiceInfo.mIsAuthorized = true
        mInvoiceInfo.mAuthorizationType = "BY_CONTRACT"
        mInvoiceInfo.mPaymentStatus = "PAID"
        mInvoiceInfo.mCreatedTimeUtc = "test"
        mInvoiceInfo.mExpirationTimeUtc = "test"

        val mCustomerInfo = GetInvoiceResponse.GetInvoiceResponseBody.CustomerInfo()

        val mPaymentTransactionsInfo = PaymentTransactionsInfo()
        val paymentTransaction = PaymentTransactionsInfo.PaymentTransaction()

        paymentTransaction.mTransactionID = "2f70dd27-e8c1-4d59-976f-19dd4208a5ed"
        paymentTransaction.mPaymentStatus = "SUCCESS"
        paymentTransaction.mPaymentResultDescription = "NO_ERROR"
        paymentTransaction.mPaymentPartNumber = "1"
        paymentTransaction.mPaymentSequenceNumber = "1"
        paymentTransaction.mPaymentResultCode = 0
        paymentTransaction.mPaymentTimeUtc = "test"
        mPaymentTransactionsInfo.mPaymentTransaction = paymentTransaction


        // The only input that changes the outcome is the order id: when it equals
        // `SDKApi.DCB_PAYMENT_FAILED`, the paid, successful values set above are overwritten.
        if (price.orderId == SDKApi.DCB_PAYMENT_FAILED) {
            mInvoiceInfo.mPaymentStatus = "NOT_PAID"
            paymentTransaction.mPaymentStatus = "FAILED"
            // `nextInt(210, 218)` excludes the upper bound, so the code falls in 210..217.
            paymentTransaction.mPaymentResultCode = Random.nextInt(210, 218)
            paymentTransaction.mPaymentResultDescription = "ERROR"
        }

        // Assigned first so the safe-call writes below take effect; since the body was just set
        // non-null, none of them is skipped.
        response.mGetInvoiceResponse = getInvoiceResponse

        response.mGetInvoiceResponse?.mProjectID = projectId
        response.mGetInvoiceResponse?.mMobilePhoneCustomer = customer
        response.mGetInvoiceResponse?.mInvoiceInfo = mInvoiceInfo
        response.mGetInvoiceResponse?.mCustomerInfo = mCustomerInfo
        response.mGetInvoiceResponse?.mPaymentTransactionsInfo = mPaymentTransactionsInfo
        response.mGetInvoiceResponse?.mIsContentRequired = false

        return response
    }

    /**
     * Called once per request, so each request gets its own timestamp and signature rather than a
     * shared one.
     */
    fun buildHeader(): Header {
        val header = Header()
        val authentication = Header.Authentication()
        authentication.mLogin = projectLogin
        authentication.mNowUtc = SettingsStore.getUtcTimestamp()
        // The signature is computed from the same timestamp stored in `mNowUtc`, so the signed
        // time matches the time sent. `!!` assumes `getUtcTimestamp` produced a non-null value.
        authentication.mSignature = SettingsStore.buildAuthSignature(projectLogin, projectPassword, authentication.mNowUtc!!)

        header.mAuthentication = authentication
        // Always 1: nothing in this class retries or counts attempts.
        header.mRequestAttempt = 1
        return header
    }
}
