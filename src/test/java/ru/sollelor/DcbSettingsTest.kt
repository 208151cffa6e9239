/*
 * Checks the rules under the payment jobs, calling SettingsStore, DcbClient, PaymentViewModel and
 * the request classes directly. Before each test, AndroidKeyStoreStandIn.install runs and then the
 * encrypted settings store is initialised, so PIN time, contract and code lookups have storage.
 * Result-code tables go through one helper that derives the expected success flag, code and text.
 * Header checks recompute the MD5 signature independently, and XML checks serialise real request
 * objects with Simple XML.
 */
package ru.sollelor

import java.io.StringWriter
import java.security.MessageDigest
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.HexFormat
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.simpleframework.xml.core.Persister
import ru.belvaren.dcblibrary.DCBPrice
import ru.belvaren.dcblibrary.R
import ru.belvaren.dcblibrary.SDKApiOptions
import ru.belvaren.dcblibrary.api.request_data.AuthorizeInvoice
import ru.belvaren.dcblibrary.api.request_data.CreateCustomerContractResponse
import ru.belvaren.dcblibrary.api.request_data.GetInvoiceResponse
import ru.belvaren.dcblibrary.api.request_data.GetInvoiceResponse.GetInvoiceResponseBody.InvoiceInfo
import ru.belvaren.dcblibrary.api.request_data.Header
import ru.belvaren.dcblibrary.api.request_data.RefundInvoice
import ru.sollelor.DcbSettings.SettingsStore
import stubs.AndroidKeyStoreStandIn

/** Rules the payment jobs rest on: result codes, header signature, request elements, contract ids, PIN expiry, the masked phone number. */
@RunWith(RobolectricTestRunner::class)
class DcbSettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The install comes before initEncryptedPrefs so the store is initialised on top of it.
        AndroidKeyStoreStandIn.install()
        SettingsStore.initEncryptedPrefs(app)
    }

    private fun assertMaps(expected: Map<Int?, Int>, map: (Int?) -> ru.belvaren.dcblibrary.DCBResponse) =
        expected.forEach { (code, text) ->
            val r = map(code)
            // A code keeps its value only if it is not null and has its own text. For example, 219
            // and null map to the fatal text and therefore expect 999, while 104 expects 104.
            val known = code != null && text != R.string.dcb_error_fatal
            // Success is expected only for code 0, and the code doubles as the message so a
            // failure names it.
            assertEquals("code $code", Triple(code == 0, if (known) code else 999, app.getString(text)),
                Triple(r.apiSuccess, r.code, r.description))
        }

    /** The payment result code of a processed invoice: 0 is paid, each failure keeps its code and text, others are 999. */
    @Test
    fun paymentResultCodes() = assertMaps(mapOf(
        0 to R.string.dcb_payment_success,
        104 to R.string.dcb_error_payment_billing_message_not_found,
        201 to R.string.dcb_error_payment_operation_cancelled,
        218 to R.string.dcb_error_payment_user_billing_failed_by_operator,
        219 to R.string.dcb_error_fatal,
        null to R.string.dcb_error_fatal,
    )) { SettingsStore.responseFromCode(app, it) }

    /** The gateway's ResultCode, one per family (call, authorization, invoice, PIN, parameters, contract, system). */
    @Test
    fun gatewayResultCodes() = assertMaps(mapOf(
        0 to R.string.dcb_success,
        11 to R.string.dcb_get_invoice_error,
        101 to R.string.dcb_error_authorization_time,
        206 to R.string.dcb_error_invoice_already_open,
        209 to R.string.dcb_error_invoice_in_stage_billing,
        220 to R.string.dcb_error_authorization_fail_pin,
        235 to R.string.dcb_error_authorize_info_param_error,
        243 to R.string.dcb_error_contract_authorization_time_expired,
        501 to R.string.dcb_error_system_not_available,
        244 to R.string.dcb_error_fatal,
    )) { SettingsStore.responseFromErrorCode(app, it, "log") }

    /** A paid invoice reaches the host as an InvoiceResponse holding every field of the gateway's answer. */
    @Test
    fun invoiceAnswerKeepsEveryField() {
        // Every field gets a distinct value, so a dropped or swapped field in the conversion shows
        // up.
        val info = InvoiceInfo().apply {
            mInvoiceID = "inv"; mInvoiceStatus = "Processed"; mPaymentStatus = "PAID"; mAuthorizationType = "BY_CONTRACT"
            mIsAuthorized = true; mCreatedTimeUtc = "c"; mExpirationTimeUtc = "e"; mMerchantOrderID = "order"
            mCustomerPrice = InvoiceInfo.CustomerPrice().apply { amount = "15"; currency = "RUB"; includingVAT = "yes" }
        }
        val answer = GetInvoiceResponse().apply {
            mResultCode = 0; mResultDescription = "ok"
            mGetInvoiceResponse = GetInvoiceResponse.GetInvoiceResponseBody().apply {
                mInvoiceInfo = info; mProjectID = "project"; mIsContentRequired = true
            }
        }
        val r = SettingsStore.convertInvoiceResponse(answer)
        val i = r.mInvoiceInfo!!
        val p = i.mCustomerPrice!!
        // One list comparison reports every field at once when any of them differs.
        assertEquals(listOf("inv", "Processed", "PAID", "BY_CONTRACT", true, "c", "e", "order", "15", "RUB", "yes", "project", true, 0, "ok"),
            listOf(i.mInvoiceID, i.mInvoiceStatus, i.mPaymentStatus, i.mAuthorizationType, i.mIsAuthorized, i.mCreatedTimeUtc,
                i.mExpirationTimeUtc, i.mMerchantOrderID, p.amount, p.currency, p.includingVAT, r.mProjectID, r.mIsContentRequired,
                r.mResultCode, r.mResultDescription))
    }

    /**
     * Signature = md5(Login + md5(NowUtc + Password)), both in 32 lower-case hex digits (values from an outside
     * MD5 tool; the first has a leading zero in the inner digest, the second in the outer one).
     */
    @Test
    fun signature() {
        assertEquals("fd1847cfefeed22c96352498739f16d6", SettingsStore.buildAuthSignature("host-login", "host-password", "20240505040400"))
        assertEquals("07a0405417c5b6c55ead6fa55e617872", SettingsStore.buildAuthSignature("host-login", "host-password", "20240303020200"))
    }

    /** Each request header carries the login, the current UTC time as yyyyMMddHHmmss, and the signature over them. */
    @Test
    fun clientHeader() {
        val zone = TimeZone.getDefault()
        // With the default zone moved to +05:00, a header that used local time would be five hours
        // off and fail the 60-second check below. The finally block restores the zone even if the
        // build throws.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"))
        val options = SDKApiOptions.Builder("project", "host-login", "host-password").build()
        val header = try {
            DcbClient(options, DCBPrice("o", "n", "a", 15, "RUB")).buildHeader().mAuthentication!!
        } finally {
            TimeZone.setDefault(zone)
            // the client is kept for later tests in this sandbox: they point it at their own gateway
            RetrofitProvider::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.set(null, null)
        }
        // The header time is read as UTC and must fall within 60 seconds of the current epoch
        // second.
        val sent = LocalDateTime.parse(header.mNowUtc, DateTimeFormatter.ofPattern("yyyyMMddHHmmss")).toEpochSecond(ZoneOffset.UTC)
        assertTrue(header.mNowUtc, Math.abs(System.currentTimeMillis() / 1000 - sent) < 60)
        // HexFormat keeps leading zeros, which gives the 32 lower-case digits the signature uses.
        fun md5(s: String) = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.toByteArray()))
        assertEquals("host-login", header.mLogin)
        // The signature is recomputed from the header's own time, so it matches regardless of when
        // the header was built.
        assertEquals(md5("host-login" + md5(header.mNowUtc + "host-password")), header.mSignature)
    }

    /** A request's body goes under its operation's element, and a contract answer's MerchantID is read. */
    @Test
    fun requestAndAnswerElements() {
        val header = Header().apply { mAuthentication = Header.Authentication().apply { mLogin = "l"; mNowUtc = "t"; mSignature = "s" } }
        // Simple XML's Persister serialises the request exactly as it would be sent, and the test
        // then looks for element names in that text.
        fun xml(request: Any) = StringWriter().also { Persister().write(request, it) }.toString()
        val refund = xml(RefundInvoice().apply {
            mHeader = header
            mRefundInvoiceRequest = RefundInvoice.RefundInvoiceRequest().apply {
                mInvoiceInfo = RefundInvoice.RefundInvoiceRequest.InvoiceInfo().apply { mInvoiceID = "inv" }
            }
        })
        assertTrue(refund, "<RefundInvoiceRequest>" in refund)
        val authorize = xml(AuthorizeInvoice().apply {
            mHeader = header
            mAuthorizeInvoiceRequest = AuthorizeInvoice.AuthorizeInvoiceRequest().apply {
                mProjectID = "project"
                mInvoiceInfo = AuthorizeInvoice.AuthorizeInvoiceRequest.InvoiceInfo().apply { mInvoiceID = "inv" }
                mAuthorizeInfo = AuthorizeInvoice.AuthorizeInvoiceRequest.AuthorizeInfo().apply { mPinCode = "123456" }
            }
        })
        for (part in listOf("<ProjectID>project</ProjectID>", "<InvoiceID>inv</InvoiceID>", "<PinCode>123456</PinCode>")) {
            assertTrue(authorize, part in authorize)
        }
        val answer = "<Response><ResultCode>0</ResultCode><ResultDescription>ok</ResultDescription><MerchantID>m-1</MerchantID></Response>"
        // A bare Response element with a MerchantID child is enough for the contract answer to
        // expose that id.
        assertEquals("m-1", Persister().read(CreateCustomerContractResponse::class.java, answer).mMerchantID)
    }

    /** Contract ids for a new customer contract have nine digits. */
    @Test
    fun randomIdsHaveNineDigits() {
        // Each of the 100 generated ids must be exactly nine characters long.
        repeat(100) { assertEquals(9, SettingsStore.generateRandomId().length) }
    }

    /** The SMS PIN stays valid for 15 minutes from the time stored when it was sent; a reset time (0) is expired. */
    @Test
    fun pinExpiresAfterFifteenMinutes() {
        val now = System.currentTimeMillis()
        SettingsStore.setPinTime(now - TimeUnit.MINUTES.toMillis(14))
        assertFalse(SettingsStore.isPinExpired())
        // Two seconds past the 15-minute limit keeps the check clear of the exact boundary.
        SettingsStore.setPinTime(now - TimeUnit.MINUTES.toMillis(15) - 2000)
        assertTrue(SettingsStore.isPinExpired())
        SettingsStore.setPinTime(0L)
        assertTrue(SettingsStore.isPinExpired())
    }

    /** The number on the PIN screen hides exactly its 4th to 7th characters, whatever digits repeat. */
    @Test
    fun phoneMask() {
        // For 79161234567, characters 4 to 7 are 6123, which leaves 791 before the stars and 4567
        // after them.
        assertEquals("791****4567", PaymentViewModel.maskPhoneNumber("79161234567"))
        assertEquals("797****7777", PaymentViewModel.maskPhoneNumber("79777777777"))
        assertNull(PaymentViewModel.maskPhoneNumber(null))
    }
}
