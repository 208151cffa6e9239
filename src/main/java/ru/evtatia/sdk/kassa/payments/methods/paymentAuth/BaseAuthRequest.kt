package ru.evtatia.sdk.kassa.payments.methods.paymentAuth

import okhttp3.Credentials
import ru.evtatia.sdk.kassa.payments.http.HostProvider
import ru.evtatia.sdk.kassa.payments.methods.base.ApiRequest

/**
 * Базовый класс для запросов аутентификации.
 *
 * @property userAuthToken Токен авторизации пользователя.
 * @property shopToken Токен магазина.
 * @property baseUrl Базовый адрес хоста.
 *
 * @constructor
 *
 * @param hostProvider Провайдер host.
 */
internal abstract class BaseAuthRequest<T>(
    private val userAuthToken: String,
    private val shopToken: String,
    hostProvider: HostProvider
) : ApiRequest<T> {

    /**
     * host() is read once, when the request is built. A later change in the provider does not
     * affect a request that already exists.
     */
    protected val baseUrl = hostProvider.host()

    /**
     * The shop token is sent as Basic credentials with an empty password. The user token is sent
     * as Bearer.
     */
    override val headers: List<Pair<String, String>>
        get() = listOf(
            "Authorization" to "Bearer $userAuthToken",
            "Merchant-Client-Authorization" to Credentials.basic(shopToken, ""),
            "X-Forwarded-For" to "127.0.0.1"
        )

    override fun cancel() {
        // do nothing
    }
}
