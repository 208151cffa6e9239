package ru.evtatia.sdk.kassa.payments.methods.paymentAuth

import org.json.JSONObject
import ru.evtatia.sdk.kassa.payments.extensions.JsonResponseParsers
import ru.evtatia.sdk.kassa.payments.http.HostProvider
import ru.evtatia.sdk.kassa.payments.model.Result

/**
 * Выполнение выпуска токена.
 *
 * @property processId ID процесса.
 *
 * @constructor
 *
 * @param userAuthToken Токен авторизации пользователя.
 * @param shopToken Токен магазина.
 * @param hostProvider Провайдер host.
 */
internal class TokenIssueExecuteRequest(
    private val processId: String,
    userAuthToken: String,
    shopToken: String,
    hostProvider: HostProvider
) : BaseAuthRequest<Result<String>>(userAuthToken, shopToken, hostProvider) {

    /**
     * The result is a single string: the issued token as extracted by JsonResponseParsers.
     */
    override fun parseResponse(jsonObject: JSONObject): Result<String> {
        return JsonResponseParsers.parseTokenIssueExecuteResponse(jsonObject)
    }

    override val url: String
        get() = "$baseUrl/checkout/token-issue-execute"

    /**
     * Only processId goes in the body. No auth context ID is sent in this call.
     */
    override fun getParams(): List<Pair<String, String>> = listOf(
        "processId" to processId,
    )
}
