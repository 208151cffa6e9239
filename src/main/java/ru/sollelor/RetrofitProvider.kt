/*
 * Builds one shared Retrofit instance with Simple XML conversion and an OkHttp client carrying a
 * logging interceptor, and caches it in the outer object's private field. Only the first call's
 * options and base URL take effect, and later calls return the cached instance.
 */
package ru.sollelor

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import ru.belvaren.dcblibrary.SDKApiOptions

/**
 * Build the Retrofit connection for the SDK.
 * The options decide whether debug logs are added.
 */
object RetrofitProvider {

    private var retrofit: Retrofit? = null

    /** Create one Retrofit connection and reuse it later. */
    object RetrofitFactory {

        fun createRetrofit(options: SDKApiOptions): Retrofit {
            if (retrofit == null) {
                val builder = Retrofit.Builder()
                    .addConverterFactory(SimpleXmlConverterFactory.create())
                val clientBuilder = OkHttpClient.Builder()
                val interceptor = HttpLoggingInterceptor()
                // The interceptor's default level logs nothing, so body logging needs withLogs on
                // the first call.
                if (options.withLogs) {
                    interceptor.level = HttpLoggingInterceptor.Level.BODY
                }
                // The base URL comes from the dcb.gateway.url system property when it is set.
                retrofit = builder
                    .client(clientBuilder.addInterceptor(interceptor).build())
                    .baseUrl(System.getProperty("dcb.gateway.url", "https://billing-gateway.example/"))
                    .build()
            }
            return retrofit!!
        }
    }
}
