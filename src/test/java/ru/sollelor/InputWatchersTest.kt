/*
 * Drives the payment activity under Robolectric against a local HTTP gateway, typing into the
 * phone and PIN fields one character at a time and checking the text after each keystroke along
 * with the operations the gateway recorded. setUp starts the gateway, points the library at it
 * through system properties, and installs the key store provider. It then clears the cached
 * Retrofit client and Room database and builds the activity with options, price and auto-pay
 * extras before opening the phone input. Answers arrive on other threads, so waitFor keeps idling
 * the main looper until a view or state appears.
 */
package ru.sollelor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import ru.belvaren.dcblibrary.DCBPaymentSDK
import ru.belvaren.dcblibrary.DCBPrice
import ru.belvaren.dcblibrary.R
import ru.belvaren.dcblibrary.SDKApiOptions
import ru.belvaren.dcblibrary.data.DCBRoomDatabase
import stubs.AndroidKeyStoreStandIn
import stubs.BillingGatewayStandIn

/** The phone and PIN fields of the payment screen, typed into against the gateway stand-in. */
@RunWith(RobolectricTestRunner::class)
class InputWatchersTest {
    private lateinit var gateway: BillingGatewayStandIn
    private lateinit var screen: ActivityController<DCBPaymentSDK>
    /**
     * Read from the controller on every use, so it always names the activity the controller
     * currently drives.
     */
    private val sdk get() = screen.get()

    @Before
    fun setUp() {
        // Started first because url needs the port the server has bound, which the property below
        // passes to the library.
        gateway = BillingGatewayStandIn("project", "login", "password").start()
        System.setProperty("dcb.gateway.url", gateway.url)
        System.setProperty("dcb.appmetrica.key", "5a1f3c2e-8b7d-4e6f-9a0b-1c2d3e4f5a6b")
        AndroidKeyStoreStandIn.install()
        // Robolectric keeps statics between tests: the client of an earlier port and a database in an old directory.
        RetrofitProvider::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.set(null, null)
        // The old database is closed before the field is nulled, so its connection is not left
        // open; the nullable cast covers the first test, where none exists.
        DCBRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
            .apply { (get(null) as DCBRoomDatabase?)?.close() }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, DCBPaymentSDK::class.java)
            .putExtra("option_key", SDKApiOptions.Builder("project", "login", "password").build())
            .putExtra("price_key", DCBPrice("order-1", "Coins", "Host", 15, "RUB"))
            .putExtra("auto_pay_key", true)
        screen = Robolectric.buildActivity(DCBPaymentSDK::class.java, intent).setup()
        idle()
        // what the phone method of the list opens
        sdk.viewModel!!.showPhoneInput()
    }

    @After
    fun tearDown() = gateway.stop()

    /**
     * Runs the tasks queued on the main looper, where UI callbacks posted from worker threads
     * wait.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 20 s, idling the looper each round, and returns the first non-null value;
     * after the deadline, check throws IllegalStateException "no <what>".
     */
    private fun <T> waitFor(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "no $what" }
            Thread.sleep(20)
        }
    }

    private fun field(id: Int) = waitFor("field") { sdk.findViewById<EditText>(id) }

    /**
     * Idles after each character so the watcher's reformatting is applied, and returns the text
     * seen after every keystroke.
     */
    private fun EditText.type(chars: String) = chars.map { append(it.toString()); idle(); text.toString() }

    /** Digits are grouped as (XXX) XXX-XX-XX while typing, the cursor keeps its digit, and deleting is not undone. */
    @Test
    fun phoneDigitsAreGroupedAsTyped() {
        val phone = field(R.id.phone_edit)
        assertEquals(listOf("9", "91", "(916) ", "(916) 1", "(916) 12", "(916) 123-", "(916) 123-4"), phone.type("9161234"))
        // The "5" goes in at index 8, before the 3. The digits 9161253 4 regroup to "(916)
        // 125-34-", and the cursor stays before the 3, at index 10, past the new hyphen.
        phone.setSelection(8)
        phone.text.insert(8, "5")
        idle()
        assertEquals("(916) 125-34-", phone.text.toString())
        assertEquals(10, phone.selectionStart)
        // Removes the trailing hyphen at index 12; the watcher does not put it back.
        phone.text.delete(12, 13)
        idle()
        assertEquals("(916) 125-34", phone.text.toString())
        // nine digits are not a number yet
        assertEquals("(916) 125-34-5", phone.type("5").last())
        assertEquals(emptyList<String>(), gateway.calls)
    }

    /**
     * The tenth phone digit sends the number once, with 7 in front. Six PIN digits are sent, not five; the field
     * is locked while checked. Offline it comes back empty with nothing sent; a wrong PIN shows the error, the
     * next keystroke hides it, and a new PIN is sent again.
     */
    @Test
    fun sixDigitPinIsSentAndCanBeRetyped() {
        // Ten digits send the number; this waits until the gateway has a PIN for 79161234567 and
        // the PIN field is enabled again.
        field(R.id.phone_edit).type("9161234567")
        val code = waitFor("PIN field") {
            sdk.findViewById<EditText>(R.id.code_edit)?.takeIf { it.isEnabled && gateway.pinFor("79161234567") != null }
        }
        val pin = gateway.pinFor("79161234567")!!
        val manager = sdk.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = manager.activeNetworkInfo
        // With no active network the PIN is not sent: the field stays enabled but is emptied, and
        // the toast names the lost connection.
        shadowOf(manager).setActiveNetworkInfo(null)
        code.type(pin)
        assertEquals(Pair(true, ""), Pair(code.isEnabled, code.text.toString()))
        assertEquals(sdk.getString(R.string.dcb_error_no_inet), ShadowToast.getTextOfLatestToast())
        shadowOf(manager).setActiveNetworkInfo(online)

        // Adds one to the first digit modulo 10, so it always differs: "123456" gives "223456" and
        // "9…" gives "0…".
        val wrong = "${(pin[0] - '0' + 1) % 10}" + pin.substring(1)
        code.type(wrong.take(5))
        assertEquals(listOf("CreateCustomerContract"), gateway.calls)
        // Appended without idling: the field is disabled by the watcher itself, before any answer
        // is handled.
        code.append(wrong.takeLast(1))
        assertFalse(code.isEnabled)
        val error = sdk.findViewById<View>(R.id.code_error)
        waitFor("wrong PIN error") { error.takeIf { it.visibility == View.VISIBLE } }
        code.type(pin.take(1))
        assertEquals(View.INVISIBLE, error.visibility)
        code.type(pin.drop(1))
        waitFor("invoice") { gateway.calls.takeIf { "CreateInvoice" in it } }
        // Two authorizations, the wrong PIN and the right one; the offline attempt sent none.
        assertEquals(2, gateway.calls.count { it == "AuthorizeCustomerContract" })
    }

    /** Stopping the phone screen with part of a number typed sends nothing; closing it sends nothing and cancels. */
    @Test
    fun partPhoneNumberIsNotSent() {
        field(R.id.phone_edit).type("91612")
        // The sleep and idle give a request from the stopped screen time to reach the gateway
        // before the list is checked.
        screen.pause().stop()
        Thread.sleep(200)
        idle()
        assertEquals(emptyList<String>(), gateway.calls)
        screen.start().resume()
        sdk.findViewById<View>(R.id.phone_close).performClick()
        idle()
        assertTrue(sdk.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(sdk).resultCode)
        // Destroying the closed screen must not send anything late either.
        screen.pause().stop().destroy()
        Thread.sleep(200)
        idle()
        assertEquals(emptyList<String>(), gateway.calls)
    }
}
