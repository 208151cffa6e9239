/*
 * Wraps AppMetrica reporting for the payment flow. activate must run with an Application before
 * events are sent; it starts the main SDK and a reporter, both keyed by API_KEY. Each report
 * method builds a JSONObject of parameters and sends it as a string through the reporter looked up
 * by the same key. Event names are sent with a trailing colon, for example "Create Invoice:".
 */
package ru.sollelor

import android.app.Application
import android.content.Context
import com.yandex.metrica.ReporterConfig
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import org.json.JSONObject
import ru.belvaren.dcblibrary.DCBResponse

/** Настройки класса, который отправляет репорты в яндекс. */
class AnalyticsConfig {

    /** Класс, отправляющий репорты в яндекс.*/
    companion object AnalyticsReporter {

        /**
         * Read once, when the companion object is initialized. A system property set after that is
         * not seen.
         */
        val API_KEY: String = System.getProperty("dcb.appmetrica.key", "YOUR_APPMETRICA_API_KEY")

        object Events {
            const val CREATE_INVOICE = "Create Invoice"
            const val SET_PIN = "Set pin"
            const val SUCCESS_PAYMENT = "Success payment"
            const val CREATE_CONTRACT = "Create contract"
        }

        fun getApiKey(): String = API_KEY

        fun activate(application: Application?) {
            // This reporter config enables SDK logging. The main SDK config built below does not.
            val config = ReporterConfig.newConfigBuilder(API_KEY)
                .withLogs()
                .build()
            // A null application skips activation silently. Exceptions from activation are printed
            // and swallowed, so the caller is not told it failed.
            if (application != null) {
                try {
                    YandexMetrica.activate(
                        application,
                        YandexMetricaConfig.newConfigBuilder(API_KEY).build()
                    )
                    YandexMetrica.activateReporter(application, config)
                    YandexMetrica.enableActivityAutoTracking(application)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        fun reportCreateInvoice(context: Context, name: String?, invoiceID: String?) {
            val mParams = JSONObject()
            if (name != null) {
                // org.json's put with a null value removes the key. So name "user" with invoiceID
                // "42" sends {"user":"42"}, but with a null invoiceID it sends {}.
                mParams.put(name, invoiceID)
            }
            YandexMetrica.getReporter(context, API_KEY)
                .reportEvent(Events.CREATE_INVOICE + ":", mParams.toString())
        }

        fun reportCreateContract(context: Context, msisdn: String, contractId: String?) {
            val mParams = JSONObject()
            // The phone number itself becomes the JSON key, with the contract id as its value.
            mParams.put(msisdn, contractId)
            YandexMetrica.getReporter(context, API_KEY)
                .reportEvent(Events.CREATE_CONTRACT + ":", mParams.toString())
        }

        fun reportSetPin(context: Context, contractId: String?, pin: String) {
            val mParams = JSONObject()
            if (contractId != null) {
                // The PIN itself is not sent to analytics
                mParams.put(contractId, "***")
            }
            YandexMetrica.getReporter(context, API_KEY)
                .reportEvent(Events.SET_PIN + ":", mParams.toString())
        }

        fun reportSuccessPayment(
            context: Context,
            name: String?,
            contractId: String?,
            dcbResponse: DCBResponse
        ) {
            val mParams = JSONObject()
            if (name != null) {
                mParams.put(name, dcbResponse.code)
            }
            // The key is always written. A null contractId leaves it out of the JSON, per
            // org.json's put.
            mParams.put("CONTRACT ID", contractId)
            YandexMetrica.getReporter(context, API_KEY)
                .reportEvent(Events.SUCCESS_PAYMENT + ":", mParams.toString())
        }

        fun reportErrorCode(context: Application, dcbResponse: DCBResponse) {
            // Unlike the other methods, this sends the code as a plain string, not JSON.
            YandexMetrica.getReporter(context, API_KEY)
                .reportEvent("Error code:", dcbResponse.code.toString())
        }

        fun reportErrorContract(context: Context, name: String?, dcbResponse: DCBResponse) {
            val mParams = JSONObject()
            if (name != null) {
                // Without a name, the event is sent with an empty JSON object.
                mParams.put(name, dcbResponse.code)
            }
            YandexMetrica.getReporter(context, API_KEY)
                .reportEvent("Error contract:", mParams.toString())
        }
    }
}
