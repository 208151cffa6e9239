/*
 * Singleton that runs a payment flow: one of the initSDK overloads must run first to store the
 * options, build the payment manager and register the result launcher. Launch methods start
 * DCBPaymentSDK with the options and request extras, and the screen's result comes back through
 * the launcher into handleResult. Background methods call the payment manager in a MainScope
 * coroutine and feed its result to the same handleResult. Every outcome reaches the single
 * listener set by listenerCallbackApi, and results arriving while no listener is set are dropped.
 */
package ru.belvaren.dcblibrary

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import ru.sollelor.AnalyticsConfig
import ru.sollelor.DcbPaymentManager
import ru.sollelor.DcbSettings.SettingsStore
import ru.belvaren.dcblibrary.api.request_data.AuthorizeCustomerContractResponse
import ru.belvaren.dcblibrary.api.request_data.BaseResponse
import ru.belvaren.dcblibrary.api.request_data.InvoiceResponse

@SuppressLint("StaticFieldLeak")
object SDKApi {

    const val DCB_PAYMENT_SUCCESS = "DCB_PAYMENT_SUCCESS"
    const val DCB_PAYMENT_FAILED = "DCB_PAYMENT_FAILED"

    /**
     * lateinit, so any launch method called before initSDK or setOptions throws
     * UninitializedPropertyAccessException when it puts the options into the intent.
     */
    private lateinit var optionsSDK: SDKApiOptions
    private var callbackApi: CallbackApiDCB? = null
    /**
     * Null before initSDK and after destroyInstance; launch methods then do nothing and no
     * callback fires.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * Replaced on every initialize call, so setOptions discards the previous manager and its
     * cached state.
     */
    private var paymentManager: DcbPaymentManager? = null

    init {
        Log.e("INIT", "Singleton class invoked")
    }

    @JvmStatic
    fun initSDK(activity: ComponentActivity, options: SDKApiOptions) {
        // The options must be assigned before initialize, because initialize passes optionsSDK to
        // the DcbPaymentManager constructor.
        this.optionsSDK = options
        AnalyticsConfig.activate(activity.application)
        initialize(activity)
        // AndroidX requires result launchers to be registered before the activity is started, so
        // this overload belongs early in the activity's lifecycle, for example in onCreate.
        launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResult(activity, result)
        }
    }

    @JvmStatic
    fun initSDK(fragment: Fragment, options: SDKApiOptions) {
        this.optionsSDK = options
        // The activity is null if the fragment is not attached, and activate then receives
        // null. requireContext() on the next lines throws in that case.
        val activity = fragment.activity
        AnalyticsConfig.activate(activity?.application)
        val context = fragment.requireContext()
        initialize(context)
        launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onFragmentResult(fragment, result)
        }
    }

    @JvmStatic
    private fun initialize(context: Context) {
        // Encrypted preferences are set up before the manager is built, and handleResult and
        // getContract read them through SettingsStore.
        SettingsStore.initEncryptedPrefs(context)
        paymentManager = DcbPaymentManager(context, MainScope(), optionsSDK)
    }

    private fun onActivityResult(activity: ComponentActivity, result: ActivityResult) {
        handleResult(result, activity)
    }

    private fun onFragmentResult(fragment: Fragment, result: ActivityResult) {
        // The context is resolved when the result arrives, so a fragment detached by then makes
        // requireContext throw.
        handleResult(result, fragment.requireContext())
    }

    // Dispatches the payment screen result (or a background result) to the registered callback
    @JvmStatic
    private fun handleResult(result: ActivityResult?, context: Context?) {
        // A null result, such as a background call made while paymentManager is null, falls through
        // to error 1001. Code 0 is Activity.RESULT_CANCELED and is reported as 1004.
        when (result?.resultCode) {
            Activity.RESULT_OK -> {
                Log.e("RESULT", result.toString())
                // RESULT_OK must carry a DCBResponse under "dcb_resp_data". Its code picks the
                // callback: 0 goes to success, 20 to cancel, 30 to authorization, and any other
                // code to error. For example, code 20 invokes cancelContractResult. The data must
                // have the type paired with its code, or the cast throws.
                val resultData = SettingsStore.getSerializableCompat(result!!.data, "dcb_resp_data", DCBResponse::class.java)
                when (resultData.code) {
                    0 -> {
                        callbackApi?.successPaymentResult(resultData.data as InvoiceResponse, resultData.code)
                    }

                    20 -> {
                        callbackApi?.cancelContractResult(resultData.data as BaseResponse)
                    }

                    30 -> {
                        callbackApi?.authorizationContractResult(resultData.data as AuthorizeCustomerContractResponse)
                    }

                    else -> {
                        callbackApi?.error(resultData.code, resultData.description)
                    }
                }
            }

            0 -> {
                callbackApi?.error(
                    1004,
                    context?.getString(R.string.dcb_error_cancel_user)
                )
            }

            else -> {
                // Any other result code also lands here, for example Activity.RESULT_FIRST_USER.
                callbackApi?.error(1001, null)
            }
        }
    }

    @JvmStatic
    fun setOptions(context: Context, options: SDKApiOptions) {
        // Only the options and the manager change here; the launcher registered by initSDK stays
        // in place.
        this.optionsSDK = options
        initialize(context)
    }

    @JvmStatic
    fun getContract() {
        // Delivers contractInfo first and pinStatus second, both on the main thread. With no
        // manager, contractInfo receives two nulls.
        MainScope().launch {
            callbackApi?.apply {
                contractInfo(
                    paymentManager?.loadContract()?.contractID,
                    paymentManager?.loadContract()?.merchantContractID
                )
            }
            callbackApi?.pinStatus(SettingsStore.getPinStatus())
        }
    }

    @JvmStatic
    fun destroyInstance() {
        // The options and the listener survive, so a later initSDK needs only new options, not a
        // new listener.
        this.paymentManager = null
        launcher = null
    }

    @JvmStatic
    fun payInvoice() {
    }

    @JvmStatic
    fun getStatusInvoice(context: Context, orderId: String) {
        // "is_invoice" asks the payment screen for an invoice status, and its answer returns
        // through handleResult.
        val intent = Intent(context, DCBPaymentSDK::class.java).apply {
            putExtra("option_key", optionsSDK)
            putExtra("order_key", orderId)
            putExtra("is_invoice", true)
        }
        launcher?.launch(intent)
    }

    @JvmStatic
    fun getStatusInvoiceBackground(context: Context, invoiceID: String) {
        MainScope().launch {
            // The result goes through handleResult with the same code mapping as the screen's
            // result, but no activity is shown.
            handleResult(paymentManager?.getInvoiceResult(context, invoiceID), context)
        }
    }

    @JvmStatic
    fun refundInvoice(context: Context, orderId: String) {
        // Same as getStatusInvoice, but the "is_refund" flag requests a refund instead.
        val intent = Intent(context, DCBPaymentSDK::class.java).apply {
            putExtra("option_key", optionsSDK)
            putExtra("order_key", orderId)
            putExtra("is_refund", true)
        }
        launcher?.launch(intent)
    }

    @JvmStatic
    fun refundInvoiceBackground(context: Context, invoiceID: String) {
        MainScope().launch {
            handleResult(paymentManager?.refundInvoiceResult(context, invoiceID), context)
        }
    }

    @JvmStatic
    fun startPayment(
        context: Context,
        price: DCBPrice,
        isAutoStartPay: Boolean = true
    ) {
        // Omitting the flag in Kotlin resolves to the two-argument overload below, which also sets
        // auto pay to true.
        val intent = Intent(context, DCBPaymentSDK::class.java).apply {
            putExtra("option_key", optionsSDK)
            putExtra("price_key", price)
            putExtra("auto_pay_key", isAutoStartPay)
        }
        launcher?.launch(intent)
    }

    @JvmStatic
    fun startPayment(
        context: Context,
        price: DCBPrice,
        email: String
    ) {
        // Adds "email_key" and always auto-starts the payment.
        val intent = Intent(context, DCBPaymentSDK::class.java).apply {
            putExtra("option_key", optionsSDK)
            putExtra("price_key", price)
            putExtra("email_key", email)
            putExtra("auto_pay_key", true)
        }
        launcher?.launch(intent)
    }

    @JvmStatic
    fun startPayment(
        context: Context,
        price: DCBPrice
    ) {
        val intent = Intent(context, DCBPaymentSDK::class.java).apply {
            putExtra("option_key", optionsSDK)
            putExtra("price_key", price)
            putExtra("auto_pay_key", true)
        }
        launcher?.launch(intent)
    }

    @JvmStatic
    fun cancelCurrentContract(context: Context) {
        MainScope().launch {
            val resultCancel = paymentManager?.cancelContractResult(context)
            paymentManager?.apply {
                // The PIN status is reset to 0 whatever the cancel result was, and before the
                // listener hears about it.
                setPinStatus(0)
            }
            handleResult(resultCancel, context)
        }
    }

    @JvmStatic
    fun deleteAllContract() {
        MainScope().launch {
            // No callback reports the outcome of this reset.
            paymentManager?.resetCaches()
        }
    }

    @JvmStatic
    fun listenerCallbackApi(listener: CallbackApiDCB) {
        // Replaces any previous listener; only one receives results.
        this.callbackApi = listener;
    }

}
