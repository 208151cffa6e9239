/*
 * Runs each SDKApi entry point as a host app would and checks two records: the results the host
 * receives, as "kind code text" strings in host.got, and the ordered operation names the gateway
 * received in flow.gateway.calls. A test starts a job through SDKApi, drives the screen that job
 * opens with the DcbFlow screen helpers, and ends it with closeResult or finished. Background jobs
 * open no screen, so the test waits for them with flow.callback instead. JUnit builds a new test
 * instance for each method, so every test gets its own DcbFlow rule.
 */
package ru.belvaren.dcblibrary

import android.Manifest
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.telephony.SubscriptionManager
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import ru.belvaren.dcblibrary.DcbFlow.Companion.LOGIN
import ru.belvaren.dcblibrary.DcbFlow.Companion.PROJECT
import ru.belvaren.dcblibrary.DcbFlow.Companion.price
import ru.belvaren.dcblibrary.DcbFlow.Companion.type
import ru.belvaren.dcblibrary.DcbFlow.Companion.waitFor
import ru.sollelor.DcbSettings.SettingsStore

/** Each job of SDKApi as a host app runs it, against the billing gateway stand-in. */
@RunWith(RobolectricTestRunner::class)
class SDKApiTest {
    /**
     * JUnit 4 reads rules only from public fields or getters, so the annotation targets the Kotlin
     * property's getter.
     */
    @get:Rule
    val flow = DcbFlow()

    /**
     * The two operations that set up a customer contract, in the order each fresh phone-and-PIN
     * authorization here sends them.
     */
    private val contractCalls = listOf("CreateCustomerContract", "AuthorizeCustomerContract")
    /**
     * A first payment has five operations: the contract pair, CreateInvoice and two GetInvoice
     * lookups. A later payment on the same contract sends only the last three, which is
     * paymentCalls.drop(2).
     */
    private val paymentCalls = contractCalls + listOf("CreateInvoice", "GetInvoice", "GetInvoice")
    /**
     * Matches a success result whose third field is 36 hex digits and hyphens, the length of a
     * canonical UUID string.
     */
    private val invoice = Regex("success 0 [0-9a-f-]{36}")

    @Test
    fun startPaymentUnpaidReportsThePaymentError() {
        val host = flow.host()
        SDKApi.startPayment(host, price("o1"))
        val screen = flow.screen()
        screen.phoneAndPin()
        val unpaid = flow.string(R.string.dcb_error_payment_channel_not_enough_money)
        // The gateway leaves the order unpaid, so after authorization the screen shows the
        // not-enough-money text and the host gets it with code 210.
        assertEquals(unpaid, screen.closeResult())
        assertEquals(listOf("error 210 $unpaid"), host.got)
        assertEquals(paymentCalls, flow.gateway.calls)
    }

    @Test
    fun startPaymentPaidWithEmailThenTheNextPaymentSkipsThePhoneStep() {
        val host = flow.host()
        // Both orders are marked paid before either start, so each payment's lookups find its
        // invoice paid.
        flow.gateway.markPaid("o1")
        flow.gateway.markPaid("o2")
        SDKApi.startPayment(host, price("o1"), "buyer@example.com")
        flow.screen().apply { phoneAndPin() }.closeResult()
        SDKApi.startPayment(host, price("o2"), true)
        // A phone-method tap alone completes the second payment, and the log shows no second
        // contract pair.
        flow.screen().apply { tapPhoneMethod() }.closeResult()
        assertEquals(2, host.got.count { it.matches(invoice) })
        assertEquals(paymentCalls + paymentCalls.drop(2), flow.gateway.calls)
    }

    @Test
    fun fragmentHostWithoutAutoPayOrResultScreenGetsTheAuthorization() {
        val host = flow.host(flow.options().setDefaultMessage(false).build(), viaFragment = true)
        // With false as the third argument, the job ends after authorization: the host gets only
        // that result, no result screen is shown and no invoice operation is sent.
        SDKApi.startPayment(host, price("o1"), false)
        val screen = flow.screen()
        screen.phoneAndPin()
        screen.finished()
        assertEquals(listOf("authorization 0"), host.got)
        assertFalse("PaymentResultFragment" in screen.shown)
        assertEquals(contractCalls, flow.gateway.calls)
    }

    @Test
    fun testModePaysWithTheLocalInvoiceAndFailsTheFailedOrder() {
        // In test mode, the gateway receives only the contract pair across both payments, so
        // neither invoice reaches it.
        val host = flow.host(flow.options().setTestMode(true).build())
        SDKApi.startPayment(host, price("o1"))
        flow.screen().apply { phoneAndPin() }.closeResult()
        SDKApi.startPayment(host, price(SDKApi.DCB_PAYMENT_FAILED))
        flow.screen().apply { tapPhoneMethod() }.closeResult()
        assertTrue(host.got[0], host.got[0].startsWith("success 0 "))
        // Splitting "error 210 text" on spaces puts the code in the second field, and any code
        // from 210 to 217 passes.
        assertTrue(host.got[1], host.got[1].split(" ")[1].toInt() in 210..217)
        assertEquals(contractCalls, flow.gateway.calls)
    }

    @Test
    fun getStatusInvoiceOnScreenAndInBackground() {
        val host = flow.host()
        // paidOrder runs a whole payment, which adds the paymentCalls names and one host result,
        // and it returns the invoice id.
        val id = flow.paidOrder("o1")
        SDKApi.getStatusInvoice(host, "o1")
        flow.screen().closeResult()
        SDKApi.getStatusInvoice(host, "unknown-order")
        flow.screen().closeResult()
        SDKApi.getStatusInvoiceBackground(host, id)
        // The argument equals the number of results host.got holds once this job answers: the
        // payment, two screen lookups and this one make four.
        flow.callback(4)
        SDKApi.getStatusInvoiceBackground(host, "unknown-invoice")
        flow.callback(5)
        val notFound = "error 207 ${flow.string(R.string.dcb_error_invoice_not_found)}"
        assertEquals(listOf("success 0 $id", "success 0 $id", notFound, "success 0 $id", notFound), host.got)
        // Four lookups follow the payment but only three GetInvoice calls are logged, so one
        // lookup is answered without the gateway.
        assertEquals(paymentCalls + List(3) { "GetInvoice" }, flow.gateway.calls)
    }

    @Test
    fun refundInvoiceReachesTheHostAsError40AndASecondRefundAsInvoiceClosed() {
        val host = flow.host()
        val id = flow.paidOrder("o1")
        SDKApi.refundInvoice(host, "o1")
        flow.screen().closeResult()
        SDKApi.refundInvoiceBackground(host, id)
        flow.callback(3)
        // A refund that succeeds reaches the host as code 40 with the cancel-success text, not as
        // a success result.
        val refunded = "error 40 ${flow.string(R.string.dcb_success_cancel_contract)}"
        // The second refund still sends RefundInvoice, and the gateway answers with code 208,
        // invoice closed.
        val closed = "error 208 ${flow.string(R.string.dcb_error_invoice_close)}"
        assertEquals(listOf("success 0 $id", refunded, closed), host.got)
        assertEquals(paymentCalls + List(2) { "RefundInvoice" }, flow.gateway.calls)
    }

    @Test
    fun cancelCurrentContractCancelsItAtTheGateway() {
        val host = flow.host()
        flow.authorize()
        SDKApi.cancelCurrentContract(host)
        flow.callback(2)
        SDKApi.getContract()
        // getContract answers twice: contract details first, then the PIN status, which is the
        // fourth result checked below.
        flow.callback(4)
        assertEquals(listOf("authorization 0", "cancelContract 0"), host.got.take(2))
        assertEquals("pinStatus 0", host.got[3])
        assertEquals(contractCalls + "CancelCustomerContract", flow.gateway.calls)
    }

    @Test
    fun getContractAndDeleteAllContractThenTheNextPaymentMakesANewContract() {
        val host = flow.host()
        flow.authorize()
        SDKApi.getContract()
        flow.callback(3)
        // The contract holds a 36-character id and a number of nine or ten digits.
        assertTrue(host.got[1], host.got[1].matches(Regex("contractInfo [0-9a-f-]{36} \\d{9,10}")))
        SDKApi.deleteAllContract()
        // The contract row goes first, then its PIN status, in one job.
        waitFor("contract deleted") {
            (flow.rows("SELECT * FROM contract_info").isEmpty() && SettingsStore.getPinStatus() == 0).takeIf { it }
        }
        SDKApi.getContract()
        flow.callback(5)
        // Before the delete the PIN status was 2. After it, both contract fields are null and the
        // PIN status is 0.
        assertEquals(listOf("pinStatus 2", "contractInfo null null", "pinStatus 0"), host.got.drop(2))
        SDKApi.startPayment(host, price("o2"))
        // Only a phone number is typed, and since the old contract is gone the wait ends once a
        // third operation, a new CreateCustomerContract, is logged.
        flow.screen().apply { tapPhoneMethod(); typePhone("9161234567") }
        waitFor("a new contract") { flow.gateway.calls.takeIf { it.size > contractCalls.size } }
        assertEquals(contractCalls + "CreateCustomerContract", flow.gateway.calls)
    }

    @Test
    fun setOptionsAndDestroyInstance() {
        val host = flow.host()
        // The project and login stay the same but the password changes, so the gateway refuses the
        // next lookup with code 100.
        SDKApi.setOptions(host, SDKApiOptions.Builder(PROJECT, LOGIN, "other-password").build())
        SDKApi.getStatusInvoiceBackground(host, "i1")
        flow.callback(1)
        // After destroyInstance, startPayment starts no activity and getContract reports no
        // contract without any gateway operation.
        SDKApi.destroyInstance()
        SDKApi.startPayment(host, price("o1"))
        SDKApi.getContract()
        flow.callback(3)
        assertNull(shadowOf(host).nextStartedActivityForResult)
        val refused = "error 100 ${flow.string(R.string.dcb_error_authorization)}"
        assertEquals(listOf(refused, "contractInfo null null", "pinStatus 0"), host.got)
        assertEquals(listOf("GetInvoice"), flow.gateway.calls)
    }

    @Test
    fun backCancelsAndTheStoredInvoiceResumesOnTheNextStart() {
        val host = flow.host()
        // At 100 the invoice stays unpaid through all the screen's polls (see the timeout test),
        // so polling is still running when back is pressed.
        flow.gateway.billingLookups = 100
        SDKApi.startPayment(host, price("o1"))
        val first = flow.screen()
        first.phoneAndPin()
        waitFor("polling") { flow.gateway.calls.lastOrNull()?.takeIf { it == "GetInvoice" } }
        first.back()
        val before = flow.gateway.calls.size
        flow.gateway.billingLookups = 0
        // Lookups now find the first order paid, and the next start is for a different order.
        flow.gateway.markPaid("o1")
        SDKApi.startPayment(host, price("o2"))
        flow.screen().closeResult()
        assertEquals("error 1004 ${flow.string(R.string.dcb_error_cancel_user)}", host.got[0])
        assertTrue(host.got[1], host.got[1].matches(invoice))
        // The new start sends one GetInvoice and reports the earlier invoice as paid, creating
        // neither a contract nor an invoice.
        assertEquals(listOf("GetInvoice"), flow.gateway.calls.drop(before))
    }

    @Test
    fun permissionResultStoresTheSimCardsOnlyWhenGranted() {
        val host = flow.host()
        SDKApi.startPayment(host, price("o1"))
        val screen = flow.screen()
        val sims = listOf("8970100000000000001", "8970100000000000002")
        shadowOf(host.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
            *sims.mapIndexed { i, iccId -> SubscriptionInfoBuilder.newBuilder().setId(i + 1).setIccId(iccId).buildSubscriptionInfo() }.toTypedArray())
        val permission = arrayOf(Manifest.permission.READ_PHONE_STATE)
        // The denied result comes first, and it leaves the sim_info table empty.
        screen.sdk.onRequestPermissionsResult(10007, permission, intArrayOf(PackageManager.PERMISSION_DENIED))
        DcbFlow.idle()
        assertEquals(emptyList<String>(), flow.rows("SELECT * FROM sim_info"))
        // The permission is granted to the shadow application before the granted result is
        // delivered, and the stored rows then equal the two ICC ids, sorted.
        shadowOf(host.application).grantPermissions(*permission)
        screen.sdk.onRequestPermissionsResult(10007, permission, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitFor("SIM cards") { flow.rows("SELECT * FROM sim_info").sorted().takeIf { it == sims } }
        screen.destroy()
    }

    @Test
    fun wrongPinShowsTheErrorAndOtherPhoneStartsOver() {
        val host = flow.host()
        SDKApi.startPayment(host, price("o1"), false)
        val screen = flow.screen()
        screen.tapPhoneMethod()
        screen.typePhone("9161234567")
        // The ten typed digits gain a leading 7, and the PIN field is looked up by the resulting
        // 79161234567.
        val field = screen.pinField("79161234567")
        // Picks a PIN certain to differ from the expected one: 111111 if the gateway expects
        // 000000, otherwise 000000.
        type(field, if (flow.gateway.pinFor("79161234567") == "000000") "111111" else "000000")
        waitFor("PIN error") { screen.sdk.findViewById<View>(R.id.code_error).takeIf { it.isShown } }
        screen.sdk.findViewById<View>(R.id.code_other_phone).performClick()
        screen.typePhone("9031234567")
        type(screen.pinField("79031234567"), flow.gateway.pinFor("79031234567")!!)
        screen.closeResult()
        assertEquals(listOf("authorization 0"), host.got)
        // The first pair ends in the rejected PIN's authorization, and the other phone starts over
        // with a pair of its own.
        assertEquals(contractCalls + contractCalls, flow.gateway.calls)
    }

    @Test
    fun offlinePhoneStepReportsNoNetwork() {
        val host = flow.host()
        SDKApi.startPayment(host, price("o1"))
        val screen = flow.screen()
        screen.tapPhoneMethod()
        // The network drops after the method is chosen but before the number is typed, so the job
        // fails with 1003 before any gateway operation.
        shadowOf(host.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        screen.typePhone("9161234567")
        screen.closeResult()
        assertEquals(listOf("error 1003 ${flow.string(R.string.dcb_error_no_inet)}"), host.got)
        assertEquals(emptyList<String>(), flow.gateway.calls)
    }

    @Test
    fun invoiceStillBillingAfterTheLastPollTimesOut() {
        val host = flow.host()
        flow.gateway.billingLookups = 100
        SDKApi.startPayment(host, price("o1"))
        flow.screen().apply { phoneAndPin() }.closeResult()
        assertEquals(listOf("error 11 ${flow.string(R.string.dcb_get_invoice_error)}"), host.got)
        // Polling stops after 14 GetInvoice lookups and reports code 11.
        assertEquals(14, flow.gateway.calls.count { it == "GetInvoice" })
    }
}
