// Stand-in for the carrier billing gateway (a server this project cannot have); see the class comment.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.simpleframework.xml.core.Persister
import ru.belvaren.dcblibrary.api.request_data.AuthorizeCustomerContractRequest
import ru.belvaren.dcblibrary.api.request_data.AuthorizeCustomerContractResponse
import ru.belvaren.dcblibrary.api.request_data.BaseResponse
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
import ru.sollelor.DcbSettings
import java.io.StringWriter
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stands in for the carrier billing gateway that the DCB library's JobServices calls: an HTTP
 * server on loopback speaking the XML of ru.belvaren.dcblibrary.api.request_data, one path per
 * operation. It checks each header against the project's login and password (code 100), keeps
 * contracts and invoices in memory and "sends" each contract's PIN by keeping it for its MSISDN
 * ([pinFor]). It bills nothing: an invoice goes Created, Billing, then Processed and NOT_PAID
 * (payment result 210), unless the caller's own [markPaid] has marked its order paid. A refund
 * closes a paid invoice.
 */
class BillingGatewayStandIn(
    private val projectId: String,
    private val login: String,
    private val password: String
) {
    private class Contract(val id: String, val merchantId: String?, val msisdn: String, val pin: String) {
        var authorized = false
    }

    private class Invoice(val request: CreateInvoiceRequest.CreateInvoiceRequestBody, val id: String, val created: String) {
        var status = "Created"
        var lookups = 0
    }

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val xml = Persister()
    private val random = SecureRandom()
    private val contracts = ConcurrentHashMap<String, Contract>()
    private val pins = ConcurrentHashMap<String, String>()
    private val invoices = ConcurrentHashMap<String, Invoice>()
    private val paidOrders = ConcurrentHashMap.newKeySet<String>()

    /** How many GetInvoice look-ups billing takes before an invoice is Processed. */
    var billingLookups = 2

    /**
     * A network's round trip, in ms, before each answer. The screens count on one: an answer at
     * loopback speed can come back before the UI thread has left the call that sent the request.
     */
    private val latencyMillis = 50L

    /** The operations received, in order (the path of each request). */
    val calls: MutableList<String> = CopyOnWriteArrayList()

    /** The base URL to give the library (system property dcb.gateway.url). */
    val url: String get() = "http://${server.address.address.hostAddress}:${server.address.port}/"

    fun start() = apply {
        server.createContext("/") { handle(it) }
        server.start()
    }

    fun stop() = server.stop(0)

    /** The PIN last "sent by SMS" to this MSISDN (e.g. "79161234567"), or null. */
    fun pinFor(msisdn: String): String? = pins[msisdn]

    /** Marks the invoices of this merchant order id paid: only a test's own call does this. */
    fun markPaid(orderId: String) {
        paidOrders += orderId
    }

    private fun handle(exchange: HttpExchange) = exchange.use {
        val operation = exchange.requestURI.path.removePrefix("/")
        calls += operation
        // Simple reads an empty element as absent, so a required one that the client leaves empty
        // (CreateInvoice's Email) would not parse: it gets a blank.
        val body = exchange.requestBody.readBytes().decodeToString().replace(Regex("<(\\w+)></\\1>"), "<$1> </$1>")
        val response = try {
            answer(operation, body)
        } catch (e: Exception) {
            // The body is not the operation's request: "invalid input parameters"
            result(BaseResponse(), 200)
        }
        Thread.sleep(latencyMillis)
        if (response == null) {
            exchange.sendResponseHeaders(404, -1)
        } else {
            val out = StringWriter().also { xml.write(response, it) }.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/xml; charset=UTF-8")
            exchange.sendResponseHeaders(200, out.size.toLong())
            exchange.responseBody.write(out)
        }
    }

    private fun answer(operation: String, body: String): BaseResponse? = when (operation) {
        "CreateCustomerContract" -> xml.read(CreateCustomerContractRequest::class.java, body).let { r ->
            val request = r.mCreateCustomerContractRequest!!
            reply(r.mHeader, request.mProjectID, CreateCustomerContractResponse()) { createContract(request, it) }
        }
        "AuthorizeCustomerContract" -> xml.read(AuthorizeCustomerContractRequest::class.java, body).let { r ->
            val request = r.mAuthorizeCustomerContractRequest!!
            reply(r.mHeader, request.mProjectID, AuthorizeCustomerContractResponse()) {
                val contract = contracts[request.mCustomerContractInfo?.mContractID ?: ""]
                when {
                    contract == null -> 232
                    contract.pin != request.mAuthorizeInfo?.mPinCode -> 240
                    else -> 0.also { contract.authorized = true }
                }
            }
        }
        "CreateInvoice" -> xml.read(CreateInvoiceRequest::class.java, body).let { r ->
            val request = r.mCreateInvoiceRequest!!
            reply(r.mHeader, request.mProjectID, CreateInvoiceResponse()) { createInvoice(request, it) }
        }
        "GetInvoice" -> xml.read(GetInvoice::class.java, body).let { r ->
            reply(r.mHeader, r.mGetInvoiceRequest?.mProjectID, GetInvoiceResponse()) {
                getInvoice(r.mGetInvoiceRequest?.mInvoiceInfo?.mInvoiceID ?: "", it)
            }
        }
        "RefundInvoice" -> xml.read(RefundInvoice::class.java, body).let { r ->
            reply(r.mHeader, null, RefundInvoiceResponse()) { refund(r.mRefundInvoiceRequest?.mInvoiceInfo?.mInvoiceID ?: "") }
        }
        "CancelCustomerContract" -> xml.read(CancelCustomerContractRequest::class.java, body).let { r ->
            val request = r.mCancelCustomerContractRequest!!
            reply(r.mHeader, request.mProjectID, CancelCustomerContractResponse()) {
                if (contracts.remove(request.mCustomerContractInfo?.contractID ?: "") != null) 0 else 232
            }
        }
        else -> null
    }

    /** Checks the header and the project, then lets the operation fill the response. */
    private fun <T : BaseResponse> reply(header: Header?, project: String?, response: T, operation: (T) -> Int): T {
        val auth = header?.mAuthentication
        val signed = auth != null && auth.mLogin == login && auth.mNowUtc != null &&
            auth.mSignature == DcbSettings.SettingsStore.buildAuthSignature(login, password, auth.mNowUtc!!)
        return result(response, if (!signed) 100 else if (project != null && project != projectId) 102 else operation(response))
    }

    private fun <T : BaseResponse> result(response: T, code: Int) = response.apply {
        mResultCode = code
        mResultDescription = DESCRIPTIONS[code] ?: "Error $code"
    }

    private fun createContract(request: CreateCustomerContractRequest.CreateCustomerContractRequestBody, response: CreateCustomerContractResponse): Int {
        val msisdn = request.mMobilePhoneCustomer?.mmsisdn ?: ""
        if (!msisdn.matches(Regex("7\\d{10}"))) return 201
        val contract = Contract(UUID.randomUUID().toString(), request.mCustomerContractInfo?.mMerchantContractID, msisdn,
            "%06d".format(random.nextInt(1_000_000)))
        contracts[contract.id] = contract
        pins[msisdn] = contract.pin
        response.mCreateCustomerContractResponse = CreateCustomerContractResponse.CreateCustomerContractResponseBody().apply {
            mCustomerContractInfo = CreateCustomerContractResponse.CreateCustomerContractResponseBody.CustomerContractInfo().apply {
                mContractID = contract.id
                mAuthorizationType = "SMS_PIN"
                mMerchantContractID = contract.merchantId ?: ""
            }
            mMobilePhoneCustomer = CreateCustomerContractResponse.CreateCustomerContractResponseBody.MobilePhoneCustomer().apply {
                mmsisdn = msisdn
            }
        }
        return 0
    }

    private fun createInvoice(request: CreateInvoiceRequest.CreateInvoiceRequestBody, response: CreateInvoiceResponse): Int {
        val msisdn = request.mMobilePhoneCustomer?.mmsisdn
        val contract = contracts.values.firstOrNull {
            it.merchantId == request.mCustomerContractInfo?.mMerchantContractID && it.msisdn == msisdn
        } ?: return 232
        if (!contract.authorized) return 240
        val invoice = Invoice(request, UUID.randomUUID().toString(), DcbSettings.SettingsStore.getUtcTimestamp())
        invoices[invoice.id] = invoice
        response.mCreateInvoiceResponse = CreateInvoiceResponse.CreateInvoiceResponseBody().apply {
            mInvoiceInfo = CreateInvoiceResponse.CreateInvoiceResponseBody.InvoiceInfo().apply {
                mInvoiceID = invoice.id
                mMerchantOrderID = request.mInvoiceInfo?.mMerchantOrderID ?: ""
                mInvoiceStatus = invoice.status
                mAuthorizationType = "BY_CONTRACT"
                mCreatedTimeUtc = invoice.created
            }
        }
        return 0
    }

    /** A paid invoice is refunded and closed (208 from then on); one not paid is 225. */
    private fun refund(invoiceId: String): Int {
        val invoice = invoices[invoiceId] ?: return 207
        return when {
            invoice.status == "Closed" -> 208
            invoice.status != "Processed" || invoice.request.mInvoiceInfo?.mMerchantOrderID !in paidOrders -> 225
            else -> 0.also { invoice.status = "Closed" }
        }
    }

    /**
     * Each look-up moves the invoice on: Created, Billing, and after [billingLookups] Processed. A
     * closed (refunded) invoice is 208.
     */
    private fun getInvoice(invoiceId: String, response: GetInvoiceResponse): Int {
        val invoice = invoices[invoiceId] ?: return 207
        if (invoice.status == "Closed") return 208
        invoice.status = if (invoice.status != "Processed" && ++invoice.lookups < billingLookups) "Billing" else "Processed"
        val request = invoice.request
        val orderId = request.mInvoiceInfo?.mMerchantOrderID ?: ""
        val paid = orderId in paidOrders
        val price = request.mInvoiceInfo?.mCustomerPrice
        response.mGetInvoiceResponse = GetInvoiceResponse.GetInvoiceResponseBody().apply {
            mProjectID = projectId
            mIsContentRequired = false
            mMobilePhoneCustomer = GetInvoiceResponse.GetInvoiceResponseBody.MobilePhoneCustomer().apply {
                mmsisdn = request.mMobilePhoneCustomer?.mmsisdn ?: ""
            }
            mInvoiceInfo = GetInvoiceResponse.GetInvoiceResponseBody.InvoiceInfo().apply {
                mInvoiceID = invoice.id
                mMerchantOrderID = orderId
                mInvoiceStatus = invoice.status
                mAuthorizationType = "BY_CONTRACT"
                mIsAuthorized = true
                mCreatedTimeUtc = invoice.created
                mCustomerPrice = GetInvoiceResponse.GetInvoiceResponseBody.InvoiceInfo.CustomerPrice().apply {
                    amount = price?.amount ?: ""
                    currency = price?.currency ?: ""
                    includingVAT = price?.includingVAT ?: ""
                }
            }
            if (invoice.status == "Processed") {
                mInvoiceInfo?.mPaymentStatus = if (paid) "PAID" else "NOT_PAID"
                mPaymentTransactionsInfo = PaymentTransactionsInfo().apply {
                    mPaymentTransaction = PaymentTransactionsInfo.PaymentTransaction().apply {
                        mTransactionID = UUID.nameUUIDFromBytes(invoice.id.toByteArray()).toString()
                        mPaymentStatus = if (paid) "SUCCESS" else "FAILED"
                        mPaymentResultCode = if (paid) 0 else 210
                        mPaymentResultDescription = if (paid) "NO_ERROR" else "NOT_ENOUGH_MONEY"
                    }
                }
            }
        }
        return 0
    }

    private companion object {
        val DESCRIPTIONS = mapOf(
            0 to "OK", 100 to "Authentication failed", 102 to "No access to the project",
            200 to "Invalid input parameters", 201 to "Invalid MSISDN", 207 to "Invoice not found",
            208 to "Invoice closed", 225 to "Invoice not paid", 232 to "Contract not found",
            240 to "Contract authorization failed"
        )
    }
}
