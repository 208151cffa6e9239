/*
 * A JUnit rule and a host activity that drive the payment SDK end to end under Robolectric. before
 * starts BillingGatewayStandIn, publishes its url and clears statics left by the previous test.
 * host builds DcbHost, which calls initSDK and records every callback as a line of text. Each
 * SDKApi call starts the payment activity, which Screen then taps, types into and closes like a
 * user would, with waitFor pumping the main looper until other threads have answered.
 */
package ru.belvaren.dcblibrary

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.MainScope
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.belvaren.dcblibrary.api.request_data.AuthorizeCustomerContractResponse
import ru.belvaren.dcblibrary.api.request_data.BaseResponse
import ru.belvaren.dcblibrary.api.request_data.InvoiceResponse
import ru.belvaren.dcblibrary.data.DCBRoomDatabase
import ru.sollelor.CodeConfirmFragment
import ru.sollelor.PaymentResultFragment
import ru.sollelor.RetrofitProvider
import stubs.AndroidKeyStoreStandIn
import stubs.BillingGatewayStandIn
import java.time.Duration

/** The host app of the tests: initSDK in onCreate (or in its fragment's), a listener that records each callback. */
class DcbHost : FragmentActivity() {
    /**
     * host sets this before setup, because onCreate passes it to initSDK.
     */
    lateinit var options: SDKApiOptions
    var viaFragment = false
    /**
     * Each callback is one line, e.g. success 0 followed by the invoice id. paidOrder reads the id
     * back from such a line.
     */
    val got = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // commitNow adds the fragment at once rather than on a later looper pass.
        if (viaFragment) supportFragmentManager.beginTransaction().add(SdkFragment(), null).commitNow()
        else SDKApi.initSDK(this, options)
        SDKApi.listenerCallbackApi(object : CallbackApiDCB {
            override fun pinStatus(pin: Int?) { got += "pinStatus $pin" }
            override fun successPaymentResult(invoiceResponse: InvoiceResponse, code: Int) {
                got += "success $code ${invoiceResponse.mInvoiceInfo?.mInvoiceID}"
            }
            override fun contractInfo(phone: String?, contractId: String?) { got += "contractInfo $phone $contractId" }
            override fun cancelContractResult(baseResponse: BaseResponse) { got += "cancelContract ${baseResponse.mResultCode}" }
            override fun authorizationContractResult(response: AuthorizeCustomerContractResponse) {
                got += "authorization ${response.mResultCode}"
            }
            override fun error(code: Int, errorMessage: String?) { got += "error $code $errorMessage" }
        })
    }

    class SdkFragment : Fragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Works only when hosted in DcbHost, whose options it reads through the activity.
            SDKApi.initSDK(this, (requireActivity() as DcbHost).options)
        }
    }
}

/** One test's gateway stand-in and host; drives the payment screen as the user and the system do. */
class DcbFlow : ExternalResource() {
    lateinit var gateway: BillingGatewayStandIn
    lateinit var host: DcbHost

    override fun before() {
        // start returns the running gateway, whose url is then published as the dcb.gateway.url
        // property.
        gateway = BillingGatewayStandIn(PROJECT, LOGIN, PASSWORD).start()
        System.setProperty("dcb.gateway.url", gateway.url)
        System.setProperty("dcb.appmetrica.key", "5a1f3c2e-8b7d-4e6f-9a0b-1c2d3e4f5a6b")
        AndroidKeyStoreStandIn.install()
        // Robolectric keeps statics from the last test: the Retrofit of the last port, the last app's database.
        RetrofitProvider::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.set(null, null)
        // The previous database is closed before its reference is cleared. On the first test there
        // is none, and ?. skips the close.
        DCBRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.run {
            (get(null) as DCBRoomDatabase?)?.close()
            set(null, null)
        }
    }

    /**
     * ExternalResource calls after whether the test passed or failed, so the gateway always stops.
     */
    override fun after() = gateway.stop()

    /**
     * Returns a builder, so a test can change options before calling build.
     */
    fun options() = SDKApiOptions.Builder(PROJECT, LOGIN, PASSWORD)

    fun host(options: SDKApiOptions = options().build(), viaFragment: Boolean = false): DcbHost {
        val controller = Robolectric.buildActivity(DcbHost::class.java)
        // Both fields go on the activity before setup, because setup runs onCreate, which reads
        // them.
        controller.get().options = options
        controller.get().viaFragment = viaFragment
        host = controller.setup().get()
        return host
    }

    fun string(id: Int): String = host.getString(id)

    /** The first column of each row that [select] reads from the library's database. */
    fun rows(select: String): List<String> = DCBRoomDatabase.getDatabase(host, MainScope()).openHelper.readableDatabase
        .query(select).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    /** The payment screen that the host's last SDKApi call started. */
    fun screen() = Screen(shadowOf(host).nextStartedActivityForResult.intent)

    /** The [n]-th callback the host received (from 1), once it came. */
    fun callback(n: Int): String = waitFor("callback $n") { host.got.getOrNull(n - 1) }

    /** A paid phone payment of [order]; gives the invoice id. */
    fun paidOrder(order: String): String {
        gateway.markPaid(order)
        SDKApi.startPayment(host, price(order))
        screen().apply { phoneAndPin() }.closeResult()
        // The id is read from a line such as "success 0 inv-1", which gives "inv-1". If the last
        // line isn't a success, substringAfter finds no delimiter and returns the whole line.
        return host.got.last().substringAfter("success 0 ")
    }

    /** Phone and PIN without the invoice step: an authorized contract. */
    fun authorize() {
        SDKApi.startPayment(host, price("o1"), false)
        screen().apply { phoneAndPin() }.closeResult()
    }

    inner class Screen(private val intent: Intent) {
        /**
         * The payment activity is built from the very intent the host started, as the system would
         * build it.
         */
        private val controller = Robolectric.buildActivity(DCBPaymentSDK::class.java, intent)
        val sdk: DCBPaymentSDK = controller.get()
        /** The fragments the screen showed, in order. */
        val shown = mutableListOf<String>()

        init {
            // Registered before setup, so fragments created during setup are recorded too. false
            // leaves out fragments of child managers.
            sdk.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                    shown += f.javaClass.simpleName
                }
            }, false)
            controller.setup()
        }

        /**
         * Searches only the activity's own manager and returns the first match in its order.
         */
        inline fun <reified F : Fragment> fragment(): F? = sdk.supportFragmentManager.fragments.firstOrNull { it is F } as F?

        fun tapPhoneMethod() {
            // The list fills asynchronously, so both the view and its first row are awaited. The
            // phone method is taken to be row 0.
            val list = waitFor("method list") { sdk.findViewById<RecyclerView>(R.id.dcb_list) }
            waitFor("phone method") { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        }

        fun typePhone(digits: String) = type(waitFor("phone field") { sdk.findViewById<EditText>(R.id.phone_edit) }, digits)

        /** The PIN field, once it takes input and the gateway has sent the PIN of [msisdn]. */
        fun pinField(msisdn: String) = waitFor("PIN field") {
            // Waits for the field to be enabled and for the gateway to hold a PIN for this number,
            // so typing never starts early.
            fragment<CodeConfirmFragment>()?.view?.findViewById<EditText>(R.id.code_edit)
                ?.takeIf { it.isEnabled && gateway.pinFor(msisdn) != null }
        }

        fun phoneAndPin(phone: String = "9161234567") {
            tapPhoneMethod()
            typePhone(phone)
            // The gateway keys PINs by 7 followed by the ten digits, e.g. 79161234567. The !!
            // holds because pinField already waited for that PIN.
            type(pinField("7$phone"), gateway.pinFor("7$phone")!!)
        }

        /** Waits for the result screen, gives its message, closes it and hands the result to the host. */
        fun closeResult(): String {
            val message = waitFor("result screen") {
                fragment<PaymentResultFragment>()?.view?.findViewById<TextView>(R.id.dcb_result_message)?.text
            }
            // The close button needs a live screen, so a screen that finished by itself fails the
            // test here.
            check(!sdk.isFinishing) { "the screen finished before its result was closed" }
            sdk.findViewById<View>(R.id.wait_close).performClick()
            finished()
            return message.toString()
        }

        fun back() {
            sdk.onBackPressedDispatcher.onBackPressed()
            finished()
        }

        /** Once the screen finished: its result to the host, as the system does. */
        fun finished() {
            // takeIf { it } gives null until isFinishing turns true, which keeps waitFor waiting.
            waitFor("screen finished") { sdk.isFinishing.takeIf { it } }
            // Passes the result code and data that the screen set to the host, as the system would
            // deliver them.
            shadowOf(host).receiveResult(intent, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
            destroy()
        }

        fun destroy() {
            // Runs the rest of the lifecycle, then idles so work posted during teardown also runs.
            controller.pause().stop().destroy()
            idle()
        }
    }

    companion object {
        const val PROJECT = "project-1"
        const val LOGIN = "host-login"
        const val PASSWORD = "host-password"

        fun price(order: String) = DCBPrice(order, "Coins", "Host", 15, "RUB")

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /**
         * Each character is appended and the looper idled, so watchers react to every keystroke
         * before the next one.
         */
        fun type(field: EditText, text: String) = text.forEach { field.append(it.toString()); idle() }

        /**
         * Runs the main looper, its clock a second on each round (the 6 s polling, the 5 s wait of test mode),
         * until [value] is non-null; the gateway and Room answer on other threads.
         */
        fun <T> waitFor(what: String, value: () -> T?): T {
            // The 20 s deadline is wall-clock time, while each round moves the looper clock a
            // second, so a 6 s poll takes about six rounds.
            val end = System.currentTimeMillis() + 20_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                value()?.let { return it }
                check(System.currentTimeMillis() < end) { "no $what" }
                // The short sleep gives the gateway and Room threads real time to answer.
                Thread.sleep(10)
            }
        }
    }
}
