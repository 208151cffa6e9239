/*
 * Turns the JSON answers of four auth requests into Result values. One shared parse step checks
 * for an error object before any success field is read.
 */
package ru.evtatia.sdk.kassa.payments.extensions

import org.json.JSONObject
import ru.evtatia.sdk.kassa.payments.methods.paymentAuth.CheckoutAuthContextGetResponse
import ru.evtatia.sdk.kassa.payments.model.AuthType
import ru.evtatia.sdk.kassa.payments.model.AuthTypeState
import ru.evtatia.sdk.kassa.payments.model.Result

/**
 * Reads the JSON answers of the payment auth requests. An answer holding "error" is a Fail with
 * that error's "type"; any other answer is read as a success.
 */
object JsonResponseParsers {

    /**
     * Success carries Unit. Beyond the error check, nothing in the answer is read.
     */
    fun parseAuthCheckResponse(jsonObject: JSONObject): Result<Unit> =
        parse(jsonObject) { }

    fun parseAuthContextGetResponse(jsonObject: JSONObject): Result<CheckoutAuthContextGetResponse> =
        parse(jsonObject) {
            // getJSONArray and getString throw JSONException when a field is missing. A success
            // answer without them therefore throws instead of returning Fail. An empty array gives
            // an empty Array of states.
            val states = it.getJSONArray("authTypeStates")
            CheckoutAuthContextGetResponse(
                AuthType(it.getString("defaultAuthType")),
                Array(states.length()) { i -> authTypeState(states.getJSONObject(i)) }
            )
        }

    fun parseAuthSessionGenerateResponse(jsonObject: JSONObject): Result<AuthTypeState> =
        parse(jsonObject) { authTypeState(it.getJSONObject("authTypeState")) }

    fun parseTokenIssueExecuteResponse(jsonObject: JSONObject): Result<String> =
        parse(jsonObject) { it.getString("accessToken") }

    private fun authTypeState(json: JSONObject) =
        AuthTypeState(AuthType(json.getString("type")), json.getString("state"))

    /**
     * success runs only when no error object is found. For example, {"error":{"type":"x"}} gives
     * Fail("x") and no other field is read. optJSONObject also returns null when "error" holds a
     * string, so such an answer is parsed as a success.
     */
    private inline fun <T> parse(json: JSONObject, success: (JSONObject) -> T): Result<T> {
        val error = json.optJSONObject("error")
        return if (error != null) Result.Fail(error.getString("type")) else Result.Success(success(json))
    }
}
