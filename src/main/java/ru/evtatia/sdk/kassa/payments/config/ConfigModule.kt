package ru.evtatia.sdk.kassa.payments.config

import android.content.Context
import okhttp3.OkHttpClient
import ru.evtatia.sdk.kassa.payments.api.failures.ApiFailureMapper
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter
import ru.evtatia.sdk.kassa.payments.model.AppConfig

/**
 * Module of the configuration source. Kotlin, because ConfigSource.fetchConfig is a suspending
 * call that yields a kotlin.Result.
 */
class ConfigModule {

    companion object {

        /**
         * Stand-in for the configuration that the payment server would give: a fixed one that
         * ships with the code and points the API at this machine. There is nothing to load, so
         * fetchConfig hands the same configuration back at once.
         */
        @JvmStatic
        fun provideConfigSource(
            context: Context,
            metricsReporter: MetricsReporter,
            testParameters: TestParameters,
            httpClient: OkHttpClient,
            failureMapper: ApiFailureMapper
        ): ConfigSource {
            val config = AppConfig("localhost", "http://localhost", "localhost")
            return object : ConfigSource {
                override fun getConfig() = config

                override suspend fun fetchConfig(): Result<AppConfig> = Result.success(config)
            }
        }
    }
}
