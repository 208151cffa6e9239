package ru.evtatia.sdk.kassa.payments.methods.paymentAuth

import org.json.JSONObject
import ru.evtatia.sdk.kassa.payments.extensions.JsonResponseParsers
import ru.evtatia.sdk.kassa.payments.extensions.toParamValue
import ru.evtatia.sdk.kassa.payments.http.HostProvider
import ru.evtatia.sdk.kassa.payments.model.AuthType
import ru.evtatia.sdk.kassa.payments.model.Result

/**
 * Подтверждение аутентификации.
 *
 * @property authContextId ID контекста аутентификации
 * @property authType Тип аутентификации.
 * @property answer Ответ для проверки аутентификации.
 *
 * @constructor
 *
 * @param userAuthToken Токен авторизации пользователя.
 * @param shopToken Токен магазина.
 * @param hostProvider Провайдер host.
 */
internal class AuthCheckRequest(
    private val authContextId: String,
    private val authType: AuthType,
    private val answer: String,
    userAuthToken: String,
    shopToken: String,
    hostProvider: HostProvider
) : BaseAuthRequest<Result<Unit>>(userAuthToken, shopToken, hostProvider) {

    /**
     * A successful check carries no payload, so the result is Result<Unit>. Parsing and error
     * mapping are left to JsonResponseParsers.
     */
    override fun parseResponse(jsonObject: JSONObject): Result<Unit> {
        return JsonResponseParsers.parseAuthCheckResponse(jsonObject)
    }

    override val url: String
        get() = "$baseUrl/checkout/auth-check"

    /**
     * authType goes through toParamValue(), the same conversion AuthSessionGenerateRequest uses,
     * so both calls send one spelling for each type.
     */
    override fun getParams(): List<Pair<String, String>> = listOf(
        "authContextId" to authContextId,
        "authType" to authType.toParamValue(),
        "answer" to answer,
    )
}
