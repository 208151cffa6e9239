/*
 * Checks four checkout authorization requests. Each one posts to the provider's base URL plus
 * "/checkout/" and its operation name, with its parameters as an ordered list of pairs. Every
 * request sends the same two authorization headers. A JSON answer parses to the request's value,
 * and an error object parses to a Fail carrying the error's type.
 */
package ru.evtatia.sdk.kassa.payments.methods.paymentAuth

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.kassa.payments.http.HostProvider
import ru.evtatia.sdk.kassa.payments.model.AuthType
import ru.evtatia.sdk.kassa.payments.model.AuthTypeState
import ru.evtatia.sdk.kassa.payments.model.Result
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class PaymentAuthRequestsTest {
    /**
     * Only the base URL appears in the asserted URLs, so the host and proxy values just complete
     * the interface.
     */
    private val hosts = object : HostProvider {
        override fun getHost() = "pay.test"
        override fun getBaseUrl() = "http://pay.test/api"
        override fun getProxyHost() = "proxy.test"
    }
    private val sms = AuthType("sms")
    private val check = AuthCheckRequest("ctx-1", sms, "1234", "user-token", "shop-token", hosts)
    private val contextGet = AuthContextGetRequest("ctx-1", "user-token", "shop-token", hosts)
    private val sessionGenerate = AuthSessionGenerateRequest("ctx-1", sms, "user-token", "shop-token", hosts)
    private val tokenIssue = TokenIssueExecuteRequest("proc-1", "user-token", "shop-token", hosts)

    @Test
    fun requestsGoToTheirPathUnderTheBaseUrlWithTheirParams() {
        assertEquals("http://pay.test/api/checkout/auth-check", check.url)
        // The parameters are compared as lists, so their order is part of the rule.
        assertEquals(listOf("authContextId" to "ctx-1", "authType" to "sms", "answer" to "1234"), check.getParams())
        assertEquals("http://pay.test/api/checkout/auth-context-get", contextGet.url)
        assertEquals(listOf("authContextId" to "ctx-1"), contextGet.getParams())
        assertEquals("http://pay.test/api/checkout/auth-session-generate", sessionGenerate.url)
        assertEquals(listOf("authContextId" to "ctx-1", "authType" to "sms"), sessionGenerate.getParams())
        assertEquals("http://pay.test/api/checkout/token-issue-execute", tokenIssue.url)
        assertEquals(listOf("processId" to "proc-1"), tokenIssue.getParams())
    }

    @Test
    fun headersCarryTheUserTokenAsBearerAndTheShopTokenAsBasicWithAnEmptyPassword() {
        // The HTTP Basic value is the Base64 of "shop-token:", the shop token as user name
        // followed by an empty password.
        val basic = "Basic " + Base64.getEncoder().encodeToString("shop-token:".toByteArray())
        for (request in listOf(check, contextGet, sessionGenerate, tokenIssue)) {
            val headers = request.headers.toMap()
            assertEquals("Bearer user-token", headers["Authorization"])
            assertEquals(basic, headers["Merchant-Client-Authorization"])
        }
    }

    @Test
    fun answersParseToTheirValueOrToTheErrorType() {
        val state = AuthTypeState(sms, "active")
        // The auth check carries no value, so an empty object succeeds with Unit.
        assertEquals(Result.Success(Unit), check.parseResponse(JSONObject("{}")))
        assertEquals(
            Result.Success(CheckoutAuthContextGetResponse(sms, arrayOf(state))),
            contextGet.parseResponse(
                JSONObject("""{"defaultAuthType":"sms","authTypeStates":[{"type":"sms","state":"active"}]}""")
            )
        )
        assertEquals(
            Result.Success(state),
            sessionGenerate.parseResponse(JSONObject("""{"authTypeState":{"type":"sms","state":"active"}}"""))
        )
        assertEquals(Result.Success("token-1"), tokenIssue.parseResponse(JSONObject("""{"accessToken":"token-1"}""")))
        for (request in listOf(check, contextGet, sessionGenerate, tokenIssue)) {
            // Any request meeting an error object fails with that object's type string, whatever
            // the request would otherwise return.
            assertEquals(Result.Fail("InvalidAnswer"), request.parseResponse(JSONObject("""{"error":{"type":"InvalidAnswer"}}""")))
        }
    }
}
