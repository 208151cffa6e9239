/*
 * Gathers the library's gateway calls and stored data behind one object that tasks and the view
 * model use. Each gateway method runs its work inside call, so callers get a ResponseApi instead
 * of an exception, while cancellation still propagates. The three *Result methods go one step
 * further and pass that ResponseApi to toActivityResult, which packs a DCBResponse into an Intent.
 * Contract, order and SIM data go through the Room repositories, and the PIN status through
 * DcbSettings.SettingsStore.
 */
package ru.sollelor

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.belvaren.dcblibrary.DCBPrice
import ru.belvaren.dcblibrary.DCBResponse
import ru.belvaren.dcblibrary.R
import ru.belvaren.dcblibrary.ResponseApi
import ru.belvaren.dcblibrary.SDKApiOptions
import ru.belvaren.dcblibrary.api.request_data.AuthorizeCustomerContractResponse
import ru.belvaren.dcblibrary.api.request_data.BaseResponse
import ru.belvaren.dcblibrary.api.request_data.CancelCustomerContractResponse
import ru.belvaren.dcblibrary.api.request_data.CreateCustomerContractResponse
import ru.belvaren.dcblibrary.api.request_data.CreateInvoiceResponse
import ru.belvaren.dcblibrary.api.request_data.GetInvoiceResponse
import ru.belvaren.dcblibrary.api.request_data.RefundInvoiceResponse
import ru.belvaren.dcblibrary.data.DCBRoomDatabase
import java.io.IOException

/**
 * The bridge between the payment flow and its stores: it owns the gateway client and the Room
 * repositories. Gateway calls come back as ResponseApi (an Error when the call fails), and the
 * background calls of SDKApi as an ActivityResult like the payment screen's. Room refuses the main
 * thread: reads run on Dispatchers.IO, writes one after another on Room's transaction executor, in
 * the order they are called, as Room's own suspending DAO writes do.
 */
class DcbPaymentManager(
    private val context: Context,
    scope: CoroutineScope,
    options: SDKApiOptions,
    price: DCBPrice = DCBPrice("fake_id", "fake_name", "", 15, "RUB"),
    private val email: String? = null
) {
    /**
     * Built once per manager from the options and price; every gateway request here, including
     * those in the extension coroutines, goes through this client.
     */
    val apiClient = DcbClient(options, price)

    /**
     * Obtained with the given scope; the three repositories and the write dispatcher below all
     * share this one database.
     */
    private val database = DCBRoomDatabase.getDatabase(context, scope)
    private val contracts = ContractRepository(database.contractDao())
    private val orders = OrderRepository(database.orderDao())
    private val sims = SimRepository(database.simDao())
    /**
     * Every save and clear below runs on this dispatcher; reads never do.
     */
    private val writes = database.transactionExecutor.asCoroutineDispatcher()

    /**
     * The customer's e-mail given at construction, which createInvoice sends with the customer.
     */
    fun getEmail(): String? = email

    /**
     * cancelContractResult turns a null result here into a null contract id for the gateway.
     */
    suspend fun loadContract(): ContractInfo? = withContext(Dispatchers.IO) { contracts.load() }

    suspend fun saveContract(contract: ContractInfo) = withContext(writes) { contracts.save(contract) }

    /** The stored order of this merchant order id, or null. */
    suspend fun loadOrder(orderId: String?): OrderInfo? =
        withContext(Dispatchers.IO) { orderId?.let { orders.findOrder(it) } }

    /**
     * resetCaches does not clear orders, so a saved order can still be found after a reset.
     */
    suspend fun saveOrder(order: OrderInfo) = withContext(writes) { orders.saveOrder(order) }

    suspend fun saveSim(sim: SimInfo) = withContext(writes) { sims.insertSim(sim) }

    /**
     * resetCaches does not call this, so SIM rows survive a cache reset.
     */
    suspend fun clearSims() = withContext(writes) { sims.clearSims() }

    /**
     * Sets the PIN/session status: 0 no contract, 1 PIN sent, 2 contract authorized.
     */
    fun setPinStatus(status: Int) {
        // This is not dispatched: it runs on the caller's thread, which inside resetCaches is the
        // write dispatcher.
        DcbSettings.SettingsStore.setPinStatus(status)
    }

    /** Forgets the stored contract and its PIN/session status. */
    suspend fun resetCaches() = withContext(writes) { contracts.clear(); setPinStatus(0) }

    /** Creates the invoice for the contract of this phone. */
    suspend fun createInvoice(phone: String, contractId: String?): ResponseApi<CreateInvoiceResponse> =
        call { CreateInvoiceTask(context, phone, contractId, this)() }

    /** Creates the customer contract of this phone; the gateway then sends it a PIN. */
    suspend fun createContract(context: Context, msisdn: String, merchantId: String): ResponseApi<CreateCustomerContractResponse> =
        call { createContractCoroutine(context, msisdn, merchantId) }

    /**
     * The PIN report runs first, inside call, so it is sent even when the request fails, and an
     * exception from the report itself becomes an Error too.
     */
    suspend fun authorizeCustomerContract(context: Context, pin: String, contractId: String?): ResponseApi<AuthorizeCustomerContractResponse> =
        call {
            AnalyticsConfig.reportSetPin(context, contractId, pin)
            // A null contract id is sent as an empty string.
            apiClient.authorizeCustomerContract(pin, contractId ?: "")
        }

    /**
     * This uses getCreatedInvoiceCoroutine, which asks the client for the invoice belonging to the
     * creation response.
     */
    suspend fun getCreatedInvoice(data: CreateInvoiceResponse): ResponseApi<GetInvoiceResponse> =
        call { getCreatedInvoiceCoroutine(data) }

    /**
     * getInvoiceResult calls this with the invoice id its caller gives.
     */
    suspend fun getInvoice(invoiceId: String): ResponseApi<GetInvoiceResponse> =
        call { getInvoiceCoroutine(invoiceId) }

    /**
     * A null id goes to the client unchanged; cancelContractResult sends null when no contract is
     * stored.
     */
    suspend fun cancelContract(contractId: String?): ResponseApi<CancelCustomerContractResponse> =
        call { apiClient.cancelCustomerContract(contractId) }

    /**
     * refundInvoiceResult calls this and reports a done refund as code 40.
     */
    suspend fun refundInvoice(invoiceId: String?): ResponseApi<RefundInvoiceResponse> =
        call { apiClient.refundInvoice(invoiceId) }

    /**
     * Code 0 with the InvoiceResponse when the invoice is paid, else the payment's result code,
     * as the payment screen reports it.
     */
    suspend fun getInvoiceResult(context: Context, invoiceID: String): ActivityResult? =
        toActivityResult(context, getInvoice(invoiceID)) { invoice, _ ->
            val paymentStatus = invoice.mGetInvoiceResponse?.mInvoiceInfo?.mPaymentStatus
            // The response mapped from mResultCode is ignored here and a new one is built from the
            // payment code. Example: status "PAID" gives code 0; any other status, or null from a
            // missing level, uses the transaction's result code, which may itself be null.
            val paid = paymentStatus == "SUCCESS" || paymentStatus == "PAID"
            // The raw invoice, converted by convertInvoiceResponse, becomes the data of the new
            // response.
            DcbSettings.SettingsStore.responseFromCode(
                context,
                if (paid) 0 else invoice.mGetInvoiceResponse?.mPaymentTransactionsInfo?.mPaymentTransaction?.mPaymentResultCode
            ).apply { data = DcbSettings.SettingsStore.convertInvoiceResponse(invoice) }
        }

    /** A done refund is code 40, as in the payment screen. */
    suspend fun refundInvoiceResult(context: Context, invoiceID: String): ActivityResult? =
        toActivityResult(context, refundInvoice(invoiceID)) { refund, response ->
            response.apply { done(context, 40, refund) }
        }

    /** Cancels the stored contract; done is code 20 with the gateway's response. */
    suspend fun cancelContractResult(context: Context): ActivityResult? =
        toActivityResult(context, cancelContract(loadContract()?.contractID)) { cancel, response ->
            response.apply { done(context, 20, cancel) }
        }

    /**
     * Both the refund and the cancel results use this to overwrite a mapped success: it sets the
     * given code, attaches the gateway body as data and takes the description from the
     * dcb_success_cancel_contract string.
     */
    private fun DCBResponse.done(context: Context, code: Int, body: BaseResponse) {
        this.code = code
        data = body
        description = context.getString(R.string.dcb_success_cancel_contract)
    }

    /**
     * The response goes under "dcb_resp_data" as the payment screen returns it. A gateway result
     * code other than 0 maps through responseFromErrorCode; success goes through onSuccess.
     */
    private fun <T : BaseResponse> toActivityResult(
        context: Context,
        result: ResponseApi<T>,
        onSuccess: (T, DCBResponse) -> DCBResponse
    ): ActivityResult {
        // Every body code, 0 included, goes through responseFromErrorCode, and apiSuccess on the
        // mapped response decides whether onSuccess runs. A failing mapped response is returned
        // untouched.
        val response = when (result) {
            is ResponseApi.Success -> {
                val mapped = DcbSettings.SettingsStore.responseFromErrorCode(
                    context, result.body.mResultCode, result.body.mResultDescription
                )
                if (mapped.apiSuccess) onSuccess(result.body, mapped) else mapped
            }
            is ResponseApi.Error -> DCBResponse(false, result.code, result.exception, null)
        }
        // RESULT_OK is used for failures too; the outcome is only in the DCBResponse extra.
        return ActivityResult(Activity.RESULT_OK, Intent().putExtra("dcb_resp_data", response))
    }

    /**
     * Runs one gateway call. An HTTP error keeps its status code, a failed connection is 1003 (no
     * internet) and any other failure, such as an unreadable answer, 999.
     */
    private suspend fun <T> call(block: suspend () -> T): ResponseApi<T> =
        try {
            // block runs in the caller's coroutine context; only its return value is wrapped.
            ResponseApi.Success(block())
        } catch (e: CancellationException) {
            // This is rethrown before the generic catch so that coroutine cancellation is not
            // reported as error 999.
            throw e
        } catch (e: HttpException) {
            // For example, a 500 reply gives Error(500, ...) with the HTTP status message.
            ResponseApi.Error(e.code(), e.message())
        } catch (e: IOException) {
            // A socket timeout is an IOException, so it is also reported as 1003.
            ResponseApi.Error(1003, e.message)
        } catch (e: Exception) {
            // The order of the catches matters: if HttpException and IOException did not stay
            // above this one, every failure would become 999.
            ResponseApi.Error(999, e.message)
        }
}
