package ru.evtatia.sdk.kassa.payments.methods.paymentAuth

import org.json.JSONObject
import ru.evtatia.sdk.kassa.payments.extensions.JsonResponseParsers
import ru.evtatia.sdk.kassa.payments.extensions.toParamValue
import ru.evtatia.sdk.kassa.payments.http.HostProvider
import ru.evtatia.sdk.kassa.payments.model.AuthType
import ru.evtatia.sdk.kassa.payments.model.AuthTypeState
import ru.evtatia.sdk.kassa.payments.model.Result

/**
 * Генерация сессии аутентификации.
 *
 * @property authContextId ID контекста аутентификации
 * @property authType Тип аутентификации.
 *
 * @constructor
 *
 * @param userAuthToken Токен авторизации пользователя.
 * @param shopToken Токен магазина.
 * @param hostProvider Провайдер host.
 */
internal class AuthSessionGenerateRequest(
    private val authContextId: String,
    private val authType: AuthType,
    userAuthToken: String,
    shopToken: String,
    hostProvider: HostProvider
) : BaseAuthRequest<Result<AuthTypeState>>(userAuthToken, shopToken, hostProvider) {

    /**
     * The reply holds the state of the one requested auth type, so the result is a single
     * AuthTypeState rather than the whole context.
     */
    override fun parseResponse(jsonObject: JSONObject): Result<AuthTypeState> {
        return JsonResponseParsers.parseAuthSessionGenerateResponse(jsonObject)
    }

    override val url: String
        get() = "$baseUrl/checkout/auth-session-generate"

    /**
     * Unlike AuthCheckRequest, there is no answer field. This call only names the context and the
     * type to open a session for.
     */
    override fun getParams(): List<Pair<String, String>> = listOf(
        "authContextId" to authContextId,
        "authType" to authType.toParamValue(),
    )
}
