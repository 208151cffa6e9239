package examples

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belvaren.dcblibrary.CallbackApiDCB
import ru.belvaren.dcblibrary.DCBPaymentSDK
import ru.belvaren.dcblibrary.DCBPrice
import ru.belvaren.dcblibrary.R
import ru.belvaren.dcblibrary.SDKApi
import ru.belvaren.dcblibrary.SDKApiOptions
import ru.belvaren.dcblibrary.api.request_data.AuthorizeCustomerContractResponse
import ru.belvaren.dcblibrary.api.request_data.BaseResponse
import ru.belvaren.dcblibrary.api.request_data.InvoiceResponse
import ru.sollelor.CodeConfirmFragment
import ru.sollelor.PaymentResultFragment
import stubs.AndroidKeyStoreStandIn
import stubs.BillingGatewayStandIn
import java.time.Duration

/** A host app's part: initSDK in onCreate, a listener that prints each callback, a pay button. */
class DcbHostActivity : ComponentActivity() {
    val received = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SDKApi.initSDK(this, SDKApiOptions.Builder(PaymentExample.PROJECT, PaymentExample.LOGIN, PaymentExample.PASSWORD).build())
        SDKApi.listenerCallbackApi(object : CallbackApiDCB {
            override fun pinStatus(pin: Int?) = log("pinStatus($pin)")
            override fun successPaymentResult(invoiceResponse: InvoiceResponse, code: Int) =
                log("successPaymentResult(invoice ${invoiceResponse.mInvoiceInfo?.mInvoiceID}, $code)")
            override fun contractInfo(phone: String?, contractId: String?) = log("contractInfo($phone, $contractId)")
            override fun cancelContractResult(baseResponse: BaseResponse) = log("cancelContractResult($baseResponse)")
            override fun authorizationContractResult(response: AuthorizeCustomerContractResponse) =
                log("authorizationContractResult($response)")
            override fun error(code: Int, errorMessage: String?) = log("error($code, $errorMessage)")
        })
        setContentView(Button(this).apply {
            text = "Pay"
            setOnClickListener { SDKApi.startPayment(this@DcbHostActivity, DCBPrice("order-1", "Coins", "Host", 15, "RUB")) }
        })
    }

    private fun log(callback: String) {
        println("listener: $callback")
        received += callback
    }
}

/** Runs one phone payment from the host app against the gateway stand-in, which leaves it unpaid. */
@RunWith(RobolectricTestRunner::class)
class PaymentExample {
    companion object {
        const val PROJECT = "project-1"
        const val LOGIN = "host-login"
        const val PASSWORD = "host-password"
    }

    @Test
    fun payByPhone() {
        val gateway = BillingGatewayStandIn(PROJECT, LOGIN, PASSWORD).start()
        System.setProperty("dcb.gateway.url", gateway.url)
        System.setProperty("dcb.appmetrica.key", "5a1f3c2e-8b7d-4e6f-9a0b-1c2d3e4f5a6b")
        AndroidKeyStoreStandIn.install()
        println("gateway stand-in at ${gateway.url}")
        try {
            val host = Robolectric.buildActivity(DcbHostActivity::class.java).setup().get()
            host.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
            val started = shadowOf(host).nextStartedActivityForResult
            println("host started ${started.intent.component?.shortClassName}")
            val screen = Robolectric.buildActivity(DCBPaymentSDK::class.java, started.intent).setup()
            val sdk = screen.get()
            idle()
            // The system answers the screen's READ_PHONE_STATE request (code 10007): granted.
            shadowOf(sdk.application).grantPermissions(Manifest.permission.READ_PHONE_STATE)
            sdk.onRequestPermissionsResult(10007, arrayOf(Manifest.permission.READ_PHONE_STATE), intArrayOf(PackageManager.PERMISSION_GRANTED))

            val list = sdk.findViewById<RecyclerView>(R.id.dcb_list)
            val phoneMethod = waitFor("method list") { list.findViewHolderForAdapterPosition(0) }
            println("tap the phone method")
            phoneMethod.itemView.performClick()

            val phone = waitFor("phone screen") { sdk.findViewById<EditText>(R.id.phone_edit) }
            println("type the phone number 9161234567")
            "9161234567".forEach { phone.append(it.toString()); idle() }

            val code = waitFor("code screen") {
                sdk.supportFragmentManager.fragments.firstOrNull { it is CodeConfirmFragment }?.view
                    ?.findViewById<EditText>(R.id.code_edit)?.takeIf { it.isEnabled && gateway.pinFor("79161234567") != null }
            }
            val pin = gateway.pinFor("79161234567")!!
            println("type the PIN that the gateway stand-in sent by SMS: $pin")
            pin.forEach { code.append(it.toString()); idle() }

            // The invoice is polled every 6 s (on the main looper's clock).
            waitFor("result screen", polling = true) {
                sdk.supportFragmentManager.fragments.firstOrNull { it is PaymentResultFragment }
            }
            println("result screen: ${sdk.findViewById<TextView>(R.id.dcb_result_message).text}")
            sdk.findViewById<View>(R.id.wait_close).performClick()
            waitFor("screen finished") { sdk.isFinishing.takeIf { it } }
            shadowOf(host).receiveResult(started.intent, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
            screen.pause().stop().destroy()
            waitFor("listener callback") { host.received.firstOrNull() }
            println("gateway calls: ${gateway.calls}")
            println("listener received: ${host.received}")
        } finally {
            gateway.stop()
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (and with [polling] its clock) until [value] is non-null; gateway and Room work on other threads. */
    private fun <T> waitFor(what: String, polling: Boolean = false, value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            if (polling) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) else idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "no $what" }
            Thread.sleep(20)
        }
    }
}
