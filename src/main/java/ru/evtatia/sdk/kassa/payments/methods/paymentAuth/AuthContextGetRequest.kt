package ru.evtatia.sdk.kassa.payments.methods.paymentAuth

import org.json.JSONObject
import ru.evtatia.sdk.kassa.payments.extensions.JsonResponseParsers
import ru.evtatia.sdk.kassa.payments.http.HostProvider
import ru.evtatia.sdk.kassa.payments.model.Result

/**
 * Метод для получения данных о состоянии контекста аутентификации.
 *
 * @property authContextId ID контекста аутентификации
 *
 * @constructor
 *
 * @param userAuthToken Токен авторизации пользователя.
 * @param shopToken Токен магазина.
 * @param hostProvider Провайдер host.
 */
internal class AuthContextGetRequest(
    private val authContextId: String,
    userAuthToken: String,
    shopToken: String,
    hostProvider: HostProvider
) : BaseAuthRequest<Result<CheckoutAuthContextGetResponse>>(userAuthToken, shopToken, hostProvider) {

    /**
     * The response is parsed into the default auth type plus the state of each auth type in the
     * context.
     */
    override fun parseResponse(jsonObject: JSONObject): Result<CheckoutAuthContextGetResponse> {
        return JsonResponseParsers.parseAuthContextGetResponse(jsonObject)
    }

    override val url: String
        get() = "$baseUrl/checkout/auth-context-get"

    /**
     * Only the context ID goes in the body. Both tokens travel in the headers set by
     * BaseAuthRequest.
     */
    override fun getParams(): List<Pair<String, String>> = listOf(
        "authContextId" to authContextId,
    )
}
