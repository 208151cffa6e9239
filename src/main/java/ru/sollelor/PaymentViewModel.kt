/*
 * Drives a phone-number payment flow by choosing screens through a PaymentCallbacks view and
 * sending contract, PIN and invoice requests through DcbPaymentManager. Requests start from
 * processAction, requestAuthCode, verifyPin or loadOrderAsync and run in viewModelScope. Their
 * answers reach handleApiResult, which branches on the response type and invoice status to launch
 * follow-up tasks, start polling or finish through handleResult. handleResult stores lastResponse
 * and then either shows a result screen or emits the response on sharedResponses. The view,
 * bridgeApi, the single pollingJob slot and the companion restoreCode carry state between calls,
 * and setView plus an options-taking constructor must come before any flow starts.
 */
package ru.sollelor

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import android.telephony.SubscriptionManager
import ru.belvaren.dcblibrary.DCBPrice
import ru.belvaren.dcblibrary.DCBResponse
import ru.belvaren.dcblibrary.R
import ru.belvaren.dcblibrary.ResponseApi
import ru.belvaren.dcblibrary.SDKApiOptions
import ru.belvaren.dcblibrary.api.request_data.AuthorizeCustomerContractResponse
import ru.belvaren.dcblibrary.api.request_data.BaseResponse
import ru.belvaren.dcblibrary.api.request_data.CancelCustomerContractResponse
import ru.belvaren.dcblibrary.api.request_data.CancelInvoiceResponse
import ru.belvaren.dcblibrary.api.request_data.CreateCustomerContractResponse
import ru.belvaren.dcblibrary.api.request_data.CreateInvoiceResponse
import ru.belvaren.dcblibrary.api.request_data.GetInvoiceResponse
import ru.belvaren.dcblibrary.api.request_data.RefundInvoiceResponse

/**
 * With only this constructor, optionsSDK and bridgeApi stay uninitialized until optionsSDK is
 * assigned and initBridge is called. Touching either one earlier throws
 * UninitializedPropertyAccessException.
 */
class PaymentViewModel(val app: Application) :
    AndroidViewModel(app) {

    /**
     * setView must be called before any method that touches the view, or the lateinit access
     * throws.
     */
    private lateinit var view: PaymentCallbacks

    /**
     * This constructor keeps the placeholder price, autoPay true and email null, so the manager is
     * built with those values.
     */
    constructor(app: Application, options: SDKApiOptions) : this(app) {
        optionsSDK = options
        initBridge()
    }

    /**
     * Price, autoPay and email must be set before initBridge, because DcbPaymentManager
     * receives them as constructor arguments.
     */
    constructor(app: Application, options: SDKApiOptions, price: DCBPrice, autoPay: Boolean, email: String?) : this(app) {
        optionsSDK = options
        this.price = price
        this.autoPay = autoPay
        this.email = email
        initBridge()
    }

    /**
     * Each initBridge call replaces the manager, and every request method below uses whichever
     * instance is current.
     */
    lateinit var bridgeApi: DcbPaymentManager
    /**
     * Holds at most one polling job. handleApiResult checks isActive before it starts another.
     * Error results, stopPolling and failed Processed answers cancel it, and setJob can replace
     * it.
     */
    private var pollingJob: Job? = null

    /**
     * Only the five-argument constructor replaces this placeholder. Because the price is handed to
     * DcbPaymentManager inside initBridge, that replacement happens before initBridge runs.
     */
    var price: DCBPrice = DCBPrice("fake_id", "fake_name", "", 15, "RUB")
        private set
    /**
     * Read only when contract authorization succeeds. True launches StartInvoiceTask, and false
     * ends the flow with code 30.
     */
    private var autoPay = true

    /**
     * With no replay and no buffer, a response emitted while nothing collects is lost.
     * lastResponse keeps a copy so emitLastResponse can send it again later.
     */
    private val responseFlow = MutableSharedFlow<DCBResponse>()
    val sharedResponses: SharedFlow<DCBResponse> = responseFlow.asSharedFlow()

    /**
     * Written by setProcessing and read by isProcessingFlag. No logic in this class branches on
     * it.
     */
    private var isProcessing: Boolean = false

    lateinit var optionsSDK: SDKApiOptions
    private var email: String? = null

    /**
     * Set by handleResult, which can store null when restoreLastState replays an empty state. Read
     * by emitLastResponse and by restore code 4000001.
     */
    var lastResponse: DCBResponse? = null
        private set


    /**
     * Starts as FINISHED. Request methods switch it to LOADING, and every handleResult switches it
     * back to FINISHED.
     */
    private val mutableScreenState = MutableStateFlow(
        ProgressStatus(LoadState.FINISHED)
    )

    val screenStateFlow: StateFlow<ProgressStatus> = mutableScreenState.asStateFlow()


    /**
     * Builds the manager from the current optionsSDK, price and email, so optionsSDK must already
     * be assigned.
     */
    fun initBridge() {
        Log.e("DCB MODEL", "CREATE")
        bridgeApi = DcbPaymentManager(app, viewModelScope, optionsSDK, price, email)
    }

    fun setView(view: PaymentCallbacks) {
        this.view = view
    }

    fun getView(): PaymentCallbacks = view

    /**
     * Only PHONE has behaviour. It branches on the stored PIN status: 0 clears caches and asks for
     * a phone number, and 2 goes straight to the invoice step. Any other status value does
     * nothing.
     */
    fun processAction(type: PaymentMethod) {
        viewModelScope.launch(Dispatchers.IO) {
            when (type) {
                PaymentMethod.PHONE -> {
                    val pinState =
                        DcbSettings.SettingsStore.getPinStatus()
                    when (pinState) {
                        0 -> {
                            bridgeApi.resetCaches()
                            showPhoneInput()
                        }

                        // Status 1 while the PIN time is still valid shows the code screen and
                        // refreshes the screens one second later. Once the PIN time has expired,
                        // it zeroes that time and clears caches before asking for the number
                        // again.
                        1 -> {
                            if (isNotConnected()) {
                                setScreenState(ProgressStatus(LoadState.LOADING))
                                showSmsPin()
                                delay(1000)
                                view.refreshScreens()
                            } else {
                                DcbSettings.SettingsStore.setPinTime(0L)
                                bridgeApi.resetCaches()
                                showPhoneInput()
                            }
                        }

                        2 -> {
                            setScreenState(ProgressStatus(LoadState.LOADING))
                            startInvoiceWatch()
                        }
                    }
                }
                else -> {}
            }
        }
    }


    /**
     * The task is launched rather than awaited, so processAction's coroutine finishes without
     * waiting for the invoice step.
     */
    private fun startInvoiceWatch() {
        viewModelScope.launch {
            StartInvoiceTask(this@PaymentViewModel)()
        }
    }

    /**
     * Сбрасывает время PIN, сохраненный номер и кеши, затем возвращает на экран ввода телефона
     */
    fun resetPayment() {
        // The PIN status reset and the cache reset run asynchronously. The settings changes and
        // screen switch below can happen before they finish.
        viewModelScope.launch { SetPinStatusTask(this@PaymentViewModel, 0)() }
        DcbSettings.SettingsStore.setPinTime(0L)
        DcbSettings.SettingsStore.setTempMsisdn(null)
        viewModelScope.launch { bridgeApi.resetCaches() }
        view.refreshScreens()
        showPhoneInput()
    }

    /**
     * Rebuilds a screen from the companion restoreCode. 4000001 replays lastResponse, 4000002
     * shows the code screen, 4000003 shows phone input and 4000004 finishes with error 999. -1 and
     * every other value do nothing.
     */
    fun restoreLastState() {
        when (restoreCode) {
            4000001 -> {
                handleResult(lastResponse)
            }
            4000002 -> {
                showSmsPin()
            }
            4000003 -> {
                showPhoneInput()
            }
            4000004 -> {
                handleResult(DCBResponse(false, 999, "ERROR Restore screen", null))
            }
        }
    }

    /**
     * Every outcome ends here. With defaultMessage, it clears the back stack and sets restoreCode
     * to 4000001 so restoreLastState can show this result again. Without it, the response is
     * emitted from a new coroutine, and a null response is stored but never emitted.
     */
    private fun handleResult(response: DCBResponse?) {
        setScreenState(ProgressStatus(LoadState.FINISHED))
        this.lastResponse = response
        if (optionsSDK.defaultMessage) {
            view.clearBackStack()
            restoreCode = 4000001
            view.showScreen(PaymentResultFragment())
        } else {
            viewModelScope.launch { emitLastResponse() }
        }
    }

    /**
     * Reads lastResponse once into a local, so the null check and the emit use the same value.
     */
    suspend fun emitLastResponse() {
        val response = lastResponse
        if (response != null) {
            responseFlow.emit(response)
        }
    }

    /**
     * Cancels without clearing the reference. Later isActive checks then see false and allow a new
     * polling job.
     */
    fun cancelJob() {
        pollingJob?.cancel()
    }

    /**
     * With a network, the code screen is shown at once while contract creation runs in the
     * background. Without one, no request is sent and the flow ends with code 1003 and the
     * no-internet text.
     */
    fun requestAuthCode(msisdn: String) {
        if (DcbSettings.SettingsStore.isNetworkAvailable(app)) {
            setScreenState(ProgressStatus(LoadState.LOADING))
            showSmsPin()
            viewModelScope.launch {
                CreateContractTask(msisdn, this@PaymentViewModel)()
            }
        } else {
            handleResult(
                DCBResponse(
                    false,
                    1003,
                    app.getString(R.string.dcb_error_no_inet),
                    null
                )
            )
        }
    }

    /**
     * Returns true when the authorization request was launched. Returns false when offline, in
     * which case only showNoConnection runs and the screen state is left unchanged. The contract
     * ID may be null when no contract is stored.
     */
    fun verifyPin(pin: String): Boolean {
        return if (DcbSettings.SettingsStore.isNetworkAvailable(app)) {
            setScreenState(ProgressStatus(LoadState.LOADING))
            viewModelScope.launch {
                val apiResult = bridgeApi.authorizeCustomerContract(
                    app,
                    pin,
                    bridgeApi.loadContract()?.contractID
                )
                handleApiResult(apiResult)
            }
            true
        } else {
            view.showNoConnection()
            false
        }
    }

    /**
     * Clears the temporary number every time, so the input screen never starts from a stale
     * number.
     */
    fun showPhoneInput() {
        DcbSettings.SettingsStore.setTempMsisdn(null)
        view.showScreen(PhoneInputFragment())
    }

    fun setProcessing(isProcessing: Boolean) {
        this.isProcessing = isProcessing
    }

    fun isProcessingFlag(): Boolean = isProcessing

    /**
     * The write runs inside a viewModelScope coroutine on that scope's main dispatcher, which
     * includes calls made from the IO coroutine in processAction.
     */
    fun setScreenState(value: ProgressStatus) {
        viewModelScope.launch {
            mutableScreenState.value = value
        }
    }

    suspend fun loadContract() =
        bridgeApi.loadContract()

    suspend fun fetchOrderInfo(orderId: String?): OrderInfo? =
        bridgeApi.loadOrder(orderId)

    /**
     * Sends the current contract ID, which is null when no contract is stored.
     */
    suspend fun reportPaymentResult(invoiceId: String?, response: DCBResponse) =
        AnalyticsConfig
            .reportSuccessPayment(
                app,
                invoiceId,
                bridgeApi.loadContract()?.contractID,
                response
            )

    suspend fun authorizeContract(pin: String, contractId: String?) {
        val apiResult = bridgeApi.authorizeCustomerContract(app, pin, contractId)
        handleApiResult(apiResult)
    }

    suspend fun createInvoice(phone: String, contractId: String?) {
        val apiResult = bridgeApi.createInvoice(phone, contractId)
        handleApiResult(apiResult)
    }

    /**
     * Test mode: the locally built invoice for this number goes through the same handling as a
     * server answer.
     */
    suspend fun processTestInvoice(phone: String, contractId: String?) {
        // A null contractId is passed to the mock as an empty string.
        handleApiResult(ResponseApi.Success(bridgeApi.mockInvoiceCoroutine(phone, contractId ?: "")))
    }

    /**
     * Each polling tick calls this. The current invoice state is fetched and passed to
     * handleApiResult, which may stop the polling.
     */
    suspend fun handleInvoiceCreated(data: CreateInvoiceResponse) {
        val apiResult = bridgeApi.getCreatedInvoice(data)
        handleApiResult(apiResult)
    }

    /**
     * Returns the Job so a caller can wait for it. A successful cancellation finishes with code 20
     * in handleApiResult.
     */
    fun cancelContract(): Job {
        return viewModelScope.launch {
            val result = bridgeApi.cancelContract(bridgeApi.loadContract()?.contractID)
            handleApiResult(result)
        }
    }

    /**
     * For Success, the result code and description are mapped to a DCBResponse. Its apiSuccess
     * flag then selects either the branch for the body type or handleApiError. Body types not
     * listed here pass through with no effect.
     */
    fun handleApiResult(result: ResponseApi<out BaseResponse>) {
        when (result) {
            is ResponseApi.Success -> {
                val response = DcbSettings.SettingsStore.responseFromErrorCode(
                    app,
                    result.body.mResultCode,
                    result.body.mResultDescription
                )
                if (response.apiSuccess) {
                    when (val invoice = result.body) {
                        is GetInvoiceResponse -> {
                            // A GetInvoice answer without a status returns without calling
                            // handleResult, so the screen state stays as it was.
                            val status =
                                invoice.mGetInvoiceResponse?.mInvoiceInfo?.mInvoiceStatus ?: return
                            when (status) {
                                "Refund" -> {
                                    viewModelScope.launch {
                                        refundInvoiceCoroutine(invoice)
                                    }
                                }
                                "Cancelled" -> {
                                    // mResult is the same object as response, so the mapped
                                    // response itself is changed to code 11 before the stored
                                    // invoice data is cleared.
                                    var mResult = response
                                    mResult.data = invoice
                                    mResult.code = 11
                                    handleResult(mResult)
                                    viewModelScope.launch { clearInvoiceDataCoroutine() }
                                }
                                "Created", "Billing" -> {
                                    // While a polling job is active it queries again on its next
                                    // tick, so no second poller is launched.
                                    if (pollingJob?.isActive == true) return
                                    viewModelScope.launch { pollStoredInvoiceCoroutine() }
                                }
                                "Processed" -> {

                                    // A Processed invoice paid with status SUCCESS or PAID stops
                                    // polling and finishes with code 0. It then reports the
                                    // result, and the return skips the generic path below.
                                    if (invoice.mGetInvoiceResponse?.mInvoiceInfo?.mPaymentStatus == "SUCCESS" || invoice.mGetInvoiceResponse?.mInvoiceInfo?.mPaymentStatus == "PAID") {
                                        pollingJob?.cancel()
                                        var mResult = response
                                        mResult.data =
                                            DcbSettings.SettingsStore.convertInvoiceResponse(invoice)
                                        mResult.code = 0
                                        handleResult(mResult)
                                        viewModelScope.launch {
                                            ReportInvoiceResultTask(
                                                this@PaymentViewModel,
                                                result.body,
                                                mResult
                                            )()
                                        }
                                        return
                                    }

                                    // For any other payment status, the transaction's result code
                                    // decides the outcome. Polling continues only when that code
                                    // maps to a success.
                                    val paymentResponse = DcbSettings.SettingsStore.responseFromCode(
                                        app,
                                        invoice.mGetInvoiceResponse?.mPaymentTransactionsInfo?.mPaymentTransaction?.mPaymentResultCode
                                    )
                                    paymentResponse.data =
                                        DcbSettings.SettingsStore.convertInvoiceResponse(invoice)

                                    // Делаем остановку polling только в том случае если статус не success
                                    if (!paymentResponse.apiSuccess) {
                                        pollingJob?.cancel()
                                    }

                                    // Codes 211 and 200 also clear the caches before the result is
                                    // shown.
                                    if (paymentResponse.code == 211 || paymentResponse.code == 200) {
                                        viewModelScope.launch { resetCachesCoroutine() }
                                    }

                                    handleResult(paymentResponse)
                                    viewModelScope.launch {
                                        processInvoiceCoroutine(
                                            result.body, paymentResponse
                                        )
                                    }
                                }
                                else -> {}
                            }
                        }
                        is RefundInvoiceResponse -> {
                            // A confirmed refund finishes with code 40 and the cancel-contract
                            // success text, then clears the stored invoice data.
                            var mResult = response
                            mResult.data = invoice
                            mResult.description = app.getString(R.string.dcb_success_cancel_contract)
                            mResult.code = 40
                            handleResult(mResult)
                            viewModelScope.launch { clearInvoiceDataCoroutine() }
                        }
                        is CancelInvoiceResponse -> {
                            // Stores an empty invoice ID and does not call handleResult, so the
                            // screen state is not changed.
                            viewModelScope.launch { SaveInvoiceIdTask("")() }
                        }
                        is CancelCustomerContractResponse -> {
                            // A cancelled contract finishes with code 20 and sets the PIN status
                            // to 0, so processAction asks for a phone number next time.
                            var mResult = response
                            mResult.data = invoice
                            mResult.description = app.getString(R.string.dcb_success_cancel_contract)
                            mResult.code = 20
                            handleResult(mResult)
                            viewModelScope.launch { SetPinStatusTask(this@PaymentViewModel, 0)() }
                        }
                        is CreateInvoiceResponse -> {
                            val authType = invoice.mCreateInvoiceResponse?.mInvoiceInfo?.mAuthorizationType

                            // SMS_PIN authorization shows the code screen and returns before
                            // anything is saved or polling starts.
                            if (authType == "SMS_PIN") {
                                showSmsPin()
                                return
                            }

                            // Otherwise the order, the invoice ID and the whole response are each
                            // saved in their own coroutine.
                            val params = OrderInfo(
                                invoice.mCreateInvoiceResponse?.mInvoiceInfo?.mMerchantOrderID!!,
                                invoice.mCreateInvoiceResponse?.mInvoiceInfo?.mInvoiceID!!
                            )
                            viewModelScope.launch { SaveOrderTask(this@PaymentViewModel, params)() }

                            val invoiceId = invoice.mCreateInvoiceResponse?.mInvoiceInfo?.mInvoiceID!!
                            viewModelScope.launch { SaveInvoiceIdTask(invoiceId)() }
                            viewModelScope.launch { SaveInvoiceResponseTask(invoice)() }
                            if (pollingJob?.isActive == true) return
                            // The job is stored so that Error answers, stopPolling and failed
                            // payments can cancel it.
                            pollingJob = pollInvoiceUntilDone(invoice)
                        }
                        is CreateCustomerContractResponse -> {
                            // Clears the stored SIMs and saves the contract mapped from the
                            // answer. SMS_PIN and EXTERNAL only mark the PIN as sent, while any
                            // other type finishes right away with the mapped response. The screens
                            // are refreshed in every case.
                            viewModelScope.launch { ClearSimsTask(this@PaymentViewModel)() }
                            val infoContract = ContractMapper.toContract(invoice, invoice.mMerchantID)
                            viewModelScope.launch {
                                SaveContractTask(this@PaymentViewModel, infoContract)()
                            }
                            if (invoice.mCreateCustomerContractResponse?.mCustomerContractInfo?.mAuthorizationType == "SMS_PIN") {
                                viewModelScope.launch {
                                    MarkPinSentTask()()
                                }
                            } else if (invoice.mCreateCustomerContractResponse?.mCustomerContractInfo?.mAuthorizationType == "EXTERNAL") {
                                viewModelScope.launch {
                                    MarkPinSentTask()()
                                }
                            } else {
                                handleResult(response)
                            }
                            view.refreshScreens()
                        }
                        is AuthorizeCustomerContractResponse -> {
                            // PIN status 2 makes later processAction calls go straight to the
                            // invoice step.
                            viewModelScope.launch { SetPinStatusTask(this@PaymentViewModel, 2)() }
                            // With autoPay the flow continues to the invoice step; otherwise
                            // the caller gets code 30 and the flow stops here.
                            if (autoPay) {
                                viewModelScope.launch {
                                    StartInvoiceTask(this@PaymentViewModel)()
                                }
                            } else {
                                var mResult = response
                                mResult.code = 30
                                mResult.data = invoice
                                handleResult(mResult)
                            }
                        }

                    }
                } else {
                    // A mapped failure goes to handleApiError together with the original body, so
                    // authorization errors can be treated separately.
                    handleApiError(result.body, response)
                }
            }
            is ResponseApi.Error -> {
                // A transport error stops polling, reports the error and finishes with the error's
                // own code and exception text.
                pollingJob?.cancel()
                val response = DCBResponse(false, result.code, result.exception, null)
                viewModelScope.launch { ReportErrorTask(this@PaymentViewModel, response)() }
                handleResult(response)
            }
        }
    }

    /**
     * Загрузить заказ по номеру и обновить по нему счет
     */
    fun requestWithOrder(orderId: String) {
        // Passing true makes a missing order end with error 207.
        loadOrderAsync(orderId, true)
    }

    fun handleApiError(baseResponse: BaseResponse?, error: DCBResponse) {
        // Every error is reported first, whatever branch follows.
        viewModelScope.launch { ReportErrorTask(this@PaymentViewModel, error)() }
        // For contract authorization, codes 242 and 243 reset the PIN status to 0 and clear caches
        // before reporting. Any other code shows the error screen and returns without
        // handleResult, so lastResponse is left unchanged.
        if (baseResponse is AuthorizeCustomerContractResponse) {
            if (error.code == 242 || error.code == 243) {
                viewModelScope.launch { SetPinStatusTask(this@PaymentViewModel, 0)() }
                viewModelScope.launch { bridgeApi.resetCaches() }
            } else {
                setScreenState(ProgressStatus(LoadState.FINISHED))
                view.showErrorResult()
                return
            }
        }
        handleResult(error)
    }

    /**
     * When lookUpOrder is true, the order is looked up first: a missing order gives error 207,
     * otherwise its invoice is fetched. When it is false, orderId is passed straight to
     * getInvoice.
     */
    fun loadOrderAsync(orderId: String, lookUpOrder: Boolean): Job {
        return viewModelScope.launch {
            val order = fetchOrderInfo(orderId)
            if (lookUpOrder) {
                // The plain BaseResponse does not match the authorization check in handleApiError,
                // so the 207 response goes to handleResult.
                if (order == null) {
                    // Проблема с заказом
                    handleApiError(
                        BaseResponse(),
                        DcbSettings.SettingsStore.responseFromErrorCode(
                            app,
                            207,
                            "")
                    )
                } else {
                    val result = bridgeApi.getInvoice(order.invoiceID)
                    handleApiResult(result)
                }
            } else {
                val result = bridgeApi.getInvoice(orderId)
                handleApiResult(result)
            }
        }
    }

    /**
     * Runs 15 iterations, each starting with a delay. Indices 0 to 13 query the invoice and index
     * 14 gives up. For example, a 2000 ms timeout queries at 2 to 28 seconds and stops at 30
     * seconds with code 11.
     */
    fun pollInvoiceUntilDone(result: CreateInvoiceResponse): Job {
        return viewModelScope.launch {
            repeat(15) { index ->
                delay(DcbSettings.SettingsStore.getTimeoutLong())
                Log.e("getInvoiceInfoDelay", index.toString())
                // На последней попытке прекращаем опрос и сообщаем об ошибке
                if (index == 14) {
                    stopPolling()
                } else {
                    // Skips the query once the job has been cancelled during the delay, for
                    // example by an answer handled meanwhile.
                    if (isActive) {
                        handleInvoiceCreated(result)
                    }
                }
            }
        }
    }

    /**
     * Отменить текущий polling и вернуть ошибку с кодом 11
     */
    private fun stopPolling() {
        // When called from pollInvoiceUntilDone, this cancels the calling job itself. handleResult
        // still runs because no suspension point comes before it.
        cancelJob()

        val response =
            DcbSettings.SettingsStore.responseFromErrorCode(
                app,
                11,
                ""
            )
        handleResult(response)
    }

    /**
     * Runs the refund as its own coroutine and returns at once.
     */
    fun refundOrder(orderId: String) {
        viewModelScope.launch { RefundOrderTask(orderId, this@PaymentViewModel)() }
    }

    @SuppressLint("MissingPermission")
    fun checkSimCards(permissionGranted: Boolean, activity: AppCompatActivity) {
        // Without permission nothing happens. With it, stored SIMs are cleared and one SimInfo per
        // active subscription's ICCID is saved, and a null subscription list counts as empty.
        if (permissionGranted) {
            viewModelScope.launch { ClearSimsTask(this@PaymentViewModel)() }
            val subscriptionManager =
                SubscriptionManager.from(activity.applicationContext)
            val subscriptionInfoList = subscriptionManager.activeSubscriptionInfoList ?: emptyList()
            for (subscriptionInfo in subscriptionInfoList) {
                val simInfo = SimInfo(subscriptionInfo.iccId)
                viewModelScope.launch { SaveSimTask(this@PaymentViewModel, simInfo)() }
            }
        }
    }

    fun showSmsPin() {
        view.showScreen(CodeConfirmFragment())
    }

    fun goBack() {
        view.goBack()
    }

    fun showLoading() {
        view.showScreen(LoadingFragment())
    }

    fun closeView() {
        view.close()
    }

    fun showPaymentMethods() {
        view.showScreen(PaymentFragment())
    }

    /**
     * Returns null when no contract is stored, and otherwise the stored number with indices 3 to 6
     * masked.
     */
    suspend fun fetchPhoneNumber(): String? {
        return maskPhoneNumber(loadContract()?.misdn)
    }

    companion object {

        /**
         * Проверка, что время ожидания PIN еще не истекло
         */
        fun isNotConnected(): Boolean {
            // processAction uses this for PIN status 1 to choose between the code screen and a
            // fresh phone input.
            return !DcbSettings.SettingsStore.isPinExpired()
        }

        /**
         * Заменяет символы номера телефона с 3 по 6 на ****
         */
        fun maskPhoneNumber(fullPhoneNumber: String?): String? {
            // Masks indices 3..6, for example "89001234567" becomes "890****4567". Input shorter
            // than 7 characters throws IndexOutOfBoundsException.
            return fullPhoneNumber?.replaceRange(3, 7, "****")
        }

        /**
         * Resets only the result-screen code, so other restore codes survive.
         */
        fun clearRestoreFlag() {
            if (restoreCode == 4000001) {
                restoreCode = -1
            }
        }

        fun logRestoreState() {
            Log.e("RESTORE", restoreCode.toString())
        }

        fun resetRestoreCode() {
            restoreCode = -1
        }

        /**
         * As a companion var, it is shared by every instance in the process and outlives any
         * single ViewModel. -1 means nothing to restore. Only handleResult sets a value in this
         * class (4000001).
         */
        var restoreCode = -1


    }

    /**
     * Replaces the stored job without cancelling the previous one, and cancelJob then acts only on
     * the new job.
     */
    fun setJob(job: Job) {
        pollingJob = job
    }

}
