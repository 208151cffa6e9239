/*
 * Holds shared helpers for a carrier billing flow: an encrypted preference store for PIN, invoice
 * and phone-number state, request signing and timestamps, and mapping of numeric server codes to
 * localized DCBResponse objects. All callable code sits in the nested SettingsStore object, which
 * reads the private key names and master key alias declared in the enclosing object.
 * initEncryptedPrefs must run once before any method that touches preferences, because they all go
 * through the lateinit sharedEncrypted field. Invoice state is kept twice, as a bare id and as
 * Gson JSON of CreateInvoiceResponse, and clearInvoiceData removes both. The other helpers keep no
 * state and can be called in any order.
 */
package ru.sollelor

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.gson.GsonBuilder
import java.io.Serializable
import java.math.BigInteger
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds
import ru.belvaren.dcblibrary.DCBResponse
import ru.belvaren.dcblibrary.R
import ru.belvaren.dcblibrary.api.request_data.CreateInvoiceResponse
import ru.belvaren.dcblibrary.api.request_data.GetInvoiceResponse
import ru.belvaren.dcblibrary.api.request_data.InvoiceResponse

/**
 * Singleton holder; its private constants and master key alias are initialized on first access,
 * which happens when SettingsStore first reaches masterKeyAlias or a key name.
 */
object DcbSettings {
    // Значения для генерации случайного идентификатора
    private const val randomMin: Long = 100000000L // минимальное значение 9-ти значного числа
    private const val randomMax: Long = 999999999L // максимальное значение 9-ти значного числа

    /**
     * Two fixed kotlin.time Durations exposed through getTimeoutLong and getTimeoutShort. Callers
     * get the values only through those getters, because the fields are private.
     */
    private val timeoutLong = 6.seconds
    private val timeoutShort = 5.seconds

    /**
     * Nested singleton that holds every public helper. The preference accessors share one
     * SharedPreferences instance and use the key names declared at the bottom of DcbSettings.
     */
    object SettingsStore {
        fun initEncryptedPrefs(context: Context) {
            // Opens or creates the encrypted file "dcb_prefs". Keys use AES256_SIV, which is
            // deterministic, so the same key name always encrypts to the same stored name and
            // lookups work. Values use AES256_GCM. Calling this again replaces the stored instance
            // with a fresh one over the same file.
            sharedEncrypted = EncryptedSharedPreferences.create(
                "dcb_prefs",
                masterKeyAlias,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }

        /**
         * Set only by initEncryptedPrefs. Any read before that throws
         * UninitializedPropertyAccessException, so every getter and setter below depends on init
         * having run first.
         */
        private lateinit var sharedEncrypted: SharedPreferences

        fun getEncryptedPrefs(): SharedPreferences = sharedEncrypted


        fun getTimeoutShort() = timeoutShort
        fun getTimeoutLong() = timeoutLong
        /**
         * Returns a 9-digit decimal string. Long.mod with a positive divisor is never negative, so
         * mod lies in 0..range-1. With range = 899999999, the result spans 100000000 to 999999998,
         * and the + randomMin step is what keeps a leading digit nonzero.
         */
        fun generateRandomId(): String {
            // 999999999 - 100000000 = 899999999, which is the modulus for the next step.
            val range = randomMax - randomMin
            val mod = Random().nextLong().mod(range)
            return (mod + randomMin).toString()
        }

        // текущее время в UTC в формате yyyyMMddHHmmss
        fun getUtcTimestamp(): String {
            val timestamp = Date(System.currentTimeMillis())
            // A new SimpleDateFormat on each call, so no formatter instance is shared between
            // threads. The pattern always gives 14 digits: four for the year and two each for
            // month, day, hour, minute and second.
            val sdf = SimpleDateFormat("yyyyMMddHHmmss")
            // Forces UTC so the string is the same whatever the device zone. buildAuthSignature
            // takes a string of this kind as nowUtc.
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            return sdf.format(timestamp)
        }

        // получение таймстампа в упрощенном формате
        fun getLogTimestamp(): String {
            val timestamp = Date(System.currentTimeMillis())
            // No time zone is set, so this shows device-local time. With no year it is meant only
            // for human-readable log prefixes, not for comparison.
            val sdf = SimpleDateFormat("MM/dd HH:mm:ss")
            return sdf.format(timestamp)
        }

        /**
         * Signature = md5hex(login + md5hex(nowUtc + password)), both digests as lowercase hex.
         * The inner hash joins the timestamp and password, so the same credentials sign
         * differently at different moments. Whoever checks the signature must use the same nowUtc
         * string that was sent.
         */
        fun buildAuthSignature(login: String, password: String, nowUtc: String): String {
            fun md5Hex(input: String): String {
                val md = MessageDigest.getInstance("MD5").digest(input.toByteArray())
                // BigInteger(1, md) reads the 16 digest bytes as a positive number. %032x
                // zero-pads, so a digest whose top byte is 0x00 still gives 32 hex chars instead
                // of 30.
                return String.format("%032x", BigInteger(1, md))
            }
            // String.format with %x already gives lowercase hex, and lowercase keeps that form for
            // both the inner and outer digest.
            return md5Hex(login + md5Hex("$nowUtc$password").lowercase(Locale.getDefault())).lowercase(Locale.getDefault())
        }

        fun getPinStatus(): Int {
            val prefs = getEncryptedPrefs()
            // Returns 0 when no status has ever been stored or after the file is recreated, so 0
            // doubles as the "unset" state.
            return prefs.getInt(pinStatusKey, 0)
        }

        fun getInvoiceId(): String? {
            // Null when no invoice id is stored, for example after clearInvoiceData.
            return getEncryptedPrefs().getString(invoiceIdKey, null)
        }

        fun getTempMsisdn(): String? {
            return getEncryptedPrefs().getString(tempMsisdnKey, null)
        }

        /**
         * apply updates the in-memory map at once and writes to disk in the background, so a
         * following getInvoiceId in the same process sees the new value.
         */
        fun setInvoiceId(value: String) {
            val prefs = getEncryptedPrefs()
            val e = prefs.edit()
            e.putString(invoiceIdKey, value)
            e.apply()
        }

        /**
         * Removes the invoice id and the serialized invoice in one edit, so both disappear
         * together. PIN status, PIN time and the temporary MSISDN are left as they are.
         */
        fun clearInvoiceData() {
            val prefs = getEncryptedPrefs()
            val e = prefs.edit()
            e.remove(invoiceIdKey)
            e.remove(invoiceFullKey)
            e.apply()
        }

        /**
         * Rebuilds the object stored by setInvoiceResponse from JSON with a default Gson. Field
         * names must match on both sides, since the same default GsonBuilder config is used for
         * writing and reading.
         */
        fun getInvoiceResponse(): CreateInvoiceResponse {
            val prefs = getEncryptedPrefs()

            return GsonBuilder()
                .create()
                .fromJson(
                    prefs.getString(invoiceFullKey, null),
                    CreateInvoiceResponse::class.java
                )
        }

        fun setInvoiceResponse(value: CreateInvoiceResponse) {
            val prefs = getEncryptedPrefs()
            val e = prefs.edit()
            // The whole response object is stored as one JSON string under invoiceFullKey, so a
            // later read returns a copy, not the same instance.
            val json = GsonBuilder().create().toJson(value)
            e.putString(invoiceFullKey, json)
            // записываем json ответа
            e.apply()
        }

        fun setTempMsisdn(value: String?) {
            val prefs = getEncryptedPrefs()
            val e = prefs.edit()
            // Passing null to putString has the same effect as removing the key, so
            // setTempMsisdn(null) clears the stored number.
            e.putString(tempMsisdnKey, value)
            e.apply()
        }

        /**
         * A PIN is valid for 15 minutes after the time saved by setPinTime. Example: saved at T,
         * expiry at T + 900000 ms; at T + 900000 it is still valid, and at T + 900001 it is
         * expired. With no saved time the default 0 makes any current time count as expired.
         */
        fun isPinExpired(): Boolean {
            // Проверка актуальности PIN
            val currentTime = System.currentTimeMillis()
            val prefs = getEncryptedPrefs()
            var lastPinTime = prefs.getLong(pinTimeKey, 0L)
            val minutes = TimeUnit.MINUTES.toMillis(15L)
            lastPinTime += minutes
            // Strict greater-than, so the exact boundary millisecond still counts as not expired.
            val flag = currentTime - lastPinTime > 0
            return flag
        }

        fun setPinStatus(value: Int) {
            val prefs = getEncryptedPrefs()
            val e = prefs.edit()
            e.putInt(pinStatusKey, value)
            e.apply()
        }

        /**
         * Expects epoch milliseconds, matching the System.currentTimeMillis value that
         * isPinExpired compares against.
         */
        fun setPinTime(value: Long) {
            val prefs = getEncryptedPrefs()
            val e = prefs.edit()
            e.putLong(pinTimeKey, value)
            e.apply()
        }

        // API 33 вносит изменения в методы получения Serializable
        fun <T : Serializable> getSerializableCompat(
            intent: Intent?,
            key: String,
            clazz: Class<T>
        ): T {
            // On API 33 and above the typed overload checks the extra against clazz. A null intent
            // or a missing or mismatched extra gives null, which becomes a NullPointerException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                return intent?.getSerializableExtra(
                    key,
                    clazz
                ) ?: throw NullPointerException()
            // Below API 33 clazz is not used. The untyped extra is fetched, !! throws on a null
            // intent or a missing key, and the cast to T is not checked against clazz at runtime
            // because of type erasure.
            return intent?.getSerializableExtra(key)!! as T
        }

        // набор кодов ошибки платежа
        fun responseFromCode(context: Context, code: Int?): DCBResponse {
            return when (code) {
                0 -> DCBResponse(true, 0, context.getString(R.string.dcb_payment_success), null)
                100 -> DCBResponse(
                    false,
                    100,
                    context.getString(R.string.dcb_error_payment_error_system),
                    null
                )

                101 -> DCBResponse(
                    false,
                    101,
                    context.getString(R.string.dcb_error_payment_channel_system_error),
                    null
                )

                102 -> DCBResponse(
                    false,
                    102,
                    context.getString(R.string.dcb_error_payment_rule_error),
                    null
                )

                103 -> DCBResponse(
                    false,
                    103,
                    context.getString(R.string.dcb_error_payment_inccorect_operation),
                    null
                )

                104 -> DCBResponse(
                    false,
                    104,
                    context.getString(R.string.dcb_error_payment_billing_message_not_found),
                    null
                )

                200 -> DCBResponse(
                    false,
                    200,
                    context.getString(R.string.dcb_error_payment_operation_blocked),
                    null
                )

                201 -> DCBResponse(
                    false,
                    201,
                    context.getString(R.string.dcb_error_payment_operation_cancelled),
                    null
                )

                210 -> DCBResponse(
                    false,
                    210,
                    context.getString(R.string.dcb_error_payment_channel_not_enough_money),
                    null
                )

                211 -> DCBResponse(
                    false,
                    211,
                    context.getString(R.string.dcb_error_payment_channel_customer_blocked),
                    null
                )

                212 -> DCBResponse(
                    false,
                    212,
                    context.getString(R.string.dcb_error_payment_channel_customer_stopped),
                    null
                )

                213 -> DCBResponse(
                    false,
                    213,
                    context.getString(R.string.dcb_error_payment_channel_unknown_customer),
                    null
                )

                214 -> DCBResponse(
                    false,
                    214,
                    context.getString(R.string.dcb_error_payment_channel_payment_error),
                    null
                )

                215 -> DCBResponse(
                    false,
                    215,
                    context.getString(R.string.dcb_error_payment_channel_general_error),
                    null
                )

                216 -> DCBResponse(
                    false,
                    216,
                    context.getString(R.string.dcb_error_payment_channel_customer_unsupported),
                    null
                )

                217 -> DCBResponse(
                    false,
                    217,
                    context.getString(R.string.dcb_error_payment_channel_expired),
                    null
                )

                218 -> DCBResponse(
                    false,
                    218,
                    context.getString(R.string.dcb_error_payment_user_billing_failed_by_operator),
                    null
                )

                else -> DCBResponse(false, 999, context.getString(R.string.dcb_error_fatal), null)
            }
        }


        /**
         * Maps an API result code to a DCBResponse. Several numbers, such as 100, 101, 200, 201
         * and 210, mean something different here than in responseFromCode, so the caller must
         * choose the function that matches where the code came from. For 100 and up, logMessage is
         * printed to stdout, with a fixed description for most codes. Codes 0 and 11 and unlisted
         * codes print nothing.
         */
        fun responseFromErrorCode(
            context: Context,
            code: Int?,
            logMessage: String?
        ): DCBResponse {
            return when (code) {

                // The only success branch. It uses a different success string from the
                // payment-success text in responseFromCode.
                0 -> DCBResponse(
                    true,
                    0,
                    context.getString(R.string.dcb_success),
                    null
                )


                // #region ошибки вызова метода ---------------------------------------------------------------------------
                11 -> DCBResponse(
                    false,
                    11,
                    context.getString(R.string.dcb_get_invoice_error),
                    null
                )
                // #endregion ошибки вызова метода


                // #region ошибки авторизации -----------------------------------------------------------------------------
                100 -> {
                    // println(null) prints "null", so a missing logMessage still produces an
                    // output line.
                    println(logMessage)
                    DCBResponse(false, 100, context.getString(R.string.dcb_error_authorization), null) }

                101 -> {
                    println(logMessage)
                    DCBResponse(false, 101, context.getString(R.string.dcb_error_authorization_time), null) }
                102 -> {
                    println(logMessage);println("Ошибка авторизации. Пользователь с Login не\nимеет доступа к запрошенному ProjectID\nОшибки бизнес логики")
                    DCBResponse(false, 102, context.getString(R.string.dcb_error_authorization_no_access), null) }
                // #endregion ошибки авторизации


                // #region ошибки создания инвойса ------------------------------------------------------------------------
                200 -> {
                    println(logMessage);println("Невалидный набор входных параметров")
                    DCBResponse(false, 200, context.getString(R.string.dcb_error_no_valid_enter_data), null) }

                201 -> {
                    println(logMessage);println("Значение MSISDN задано некорректно")
                    DCBResponse(false, 201, context.getString(R.string.dcb_error_msisdn_not_correct), null) }

                202 -> {
                    println(logMessage);println("Значение ClientIP отсутствует или задано некорректно")
                    DCBResponse(false, 202, context.getString(R.string.dcb_error_clientip_incorrect), null) }

                203 -> {
                    println(logMessage)
                    println("Оператор сотовой связи по запрошенному\nCustomer (MSISDN) не поддерживается для\nданного проекта")
                    DCBResponse(false, 203, context.getString(R.string.dcb_error_operator_disable_msisdn_this_project), null) }

                204 -> {
                    println(logMessage)
                    println("Запрошенный Customer (MSISDN) находится в\nчерном списке. Услуга не доступна для него")
                    DCBResponse(false, 204, context.getString(R.string.dcb_error_msisdn_black_list), null) }

                205 -> {
                    println(logMessage);println("Запрос отклонен по подозрению в мошеннической операции")
                    DCBResponse(false, 205, context.getString(R.string.dcb_error_fraud_transaction), null) }

                206 -> {
                    println(logMessage)
                    println("Имеется ещё открытый Инвойс для\nпользователя на данный ProjectID. В рамках\nодного проекта не может быть двух\nпараллельно обрабатываемых платежей у\nодного пользователя")
                    DCBResponse(false, 206, context.getString(R.string.dcb_error_invoice_already_open), null) }
                // #endregion ошибки создания инвойса


                // #region ошибки при работе с инвойсом -------------------------------------------------------------------
                207 -> {
                    println(logMessage);println("Инвойс не найден")
                    DCBResponse(false, 207, context.getString(R.string.dcb_error_invoice_not_found), null) }

                208 -> {
                    println(logMessage);println("Инвойс закрыт")
                    DCBResponse(false, 208, context.getString(R.string.dcb_error_invoice_close), null) }

                209 -> {
                    println(logMessage);println("Инвойс в стадии биллинга")
                    DCBResponse(false, 209, context.getString(R.string.dcb_error_invoice_in_stage_billing), null) }

                210 -> {
                    println(logMessage);println("Инвойс в ожидании SMS с контентом 38")
                    DCBResponse(false, 210, context.getString(R.string.dcb_error_invoice_waiting_sms), null) }
                // #endregion ошибки при работе с инвойсом


                // #region ошибки авторизации инвойса ---------------------------------------------------------------------
                220 -> {
                    println(logMessage)
                    println("Авторизация Инвойса не прошла. Неверный PIN")
                    DCBResponse(false, 220, context.getString(R.string.dcb_error_authorization_fail_pin), null)
                }
                221 -> {
                    println(logMessage);println("Инвойс уже авторизован")
                    DCBResponse(false, 221, context.getString(R.string.dcb_error_already_authorized), null) }
                222 -> {
                    println(logMessage);println("Превышено допустимое количество попыток авторизации Инвойса")
                    DCBResponse(false, 222, context.getString(R.string.dcb_error_attempts_authorization), null) }
                223 -> {
                    println(logMessage)
                    println("Истек срок, допустимый для авторизации Инвойса")
                    DCBResponse(false, 223, context.getString(R.string.dcb_error_authorization_time_expired), null) }
                // #endregion ошибки авторизации инвойса


                // #region ошибки параметров ------------------------------------------------------------------------------
                224 -> {
                    println(logMessage)
                    println("Неверно указан параметр CustomerPrice.\nВозможные причины: значение имеет неверный\nформат; значение выходит за рамки\nразрешенного диапазона стоимости.")
                    DCBResponse(false, 224, context.getString(R.string.dcb_error_custom_param_error), null) }
                225 -> {
                    println(logMessage);println("Инвойс не оплачен")
                    DCBResponse(false, 225, context.getString(R.string.dcb_error_invoice_not_paid), null) }
                226 -> {
                    println(logMessage)
                    println("В запросе присутствует блок MobileBillingDetails с недопустимыми значениями")
                    DCBResponse(false, 226, context.getString(R.string.dcb_error_mobile_billing_details_param_invalid), null) }
                235 -> {
                    println(logMessage)
                    println("В блоке AuthorizeInfo недопустимые данные.\nНапример, PinCode не удовлетворяет требованиям.")
                    DCBResponse(false, 235, context.getString(R.string.dcb_error_authorize_info_param_error), null) }
                // #endregion ошибки параметров


                // #region ошибки, связанные с контрактом
                230 -> {
                    println(logMessage);println("Контракт уже существует")
                    DCBResponse(false, 230, context.getString(R.string.dcb_error_contract_already_exist), null) }
                231 -> {
                    println(logMessage);println("Нет разрешения на создание контракта")
                    DCBResponse(false, 231, context.getString(R.string.dcb_error_contract_not_permission_to_create), null) }
                232 -> {
                    println(logMessage);println("Контракт не найден")
                    DCBResponse(false, 232, context.getString(R.string.dcb_error_contract_not_found), null) }
                233 -> {
                    println(logMessage)
                    println("Запрос на создание контракта уже был")
                    DCBResponse(false, 233, context.getString(R.string.dcb_error_contract_create_response_already_was), null)
                }
                234 -> {
                    println(logMessage)
                    println("Запрет на установку блока AuthorizeInfo в запросе")
                    DCBResponse(false, 234, context.getString(R.string.dcb_error_authorize_info_block), null)
                }
                240 -> {
                    println(logMessage);println("Контракт не прошел авторизацию")
                    DCBResponse(false, 240, context.getString(R.string.dcb_error_contract_authorization_failed), null) }
                241 -> {
                    println(logMessage)
                    println("Контракт уже авторизован")
                    DCBResponse(false, 241, context.getString(R.string.dcb_error_contract_already_authorization), null)
                }
                242 -> {
                    println(logMessage)
                    println("Превышено допустимое количество попыток авторизации Контракта")
                    DCBResponse(false, 242, context.getString(R.string.dcb_error_contract_allowed_number), null)
                }
                243 -> {
                    println(logMessage)
                    println("Истек срок, допустимый для авторизации Контракта")
                    DCBResponse(false, 243, context.getString(R.string.dcb_error_contract_authorization_time_expired), null)
                }
                245 -> {
                    // Unlike nearby contract codes, 245 prints only the server logMessage and no
                    // fixed description.
                    println(logMessage)
                    DCBResponse(false, 245, context.getString(R.string.dcb_error_timeout_pin), null)
                }
                // #endregion ошибки, связанные с контрактом


                // #region системные ошибки -------------------------------------------------------------------------------
                500 -> {
                    println(logMessage);println("Непредвиденная ошибка в бизнес логике")
                    DCBResponse(false, 500, context.getString(R.string.dcb_error_unexpected_business_logic), null) }

                501 -> {
                    println(logMessage)
                    println("Система временно недоступна по техническим причинам")
                    DCBResponse(false, 501, context.getString(R.string.dcb_error_system_not_available), null) }
                // #endregion системные ошибки


                else -> {
                    // Unknown or null codes collapse to 999 without logging, so the original code
                    // number is not kept in the result.
                    DCBResponse(false, 999, context.getString(R.string.dcb_error_fatal), null)
                }
            }
        }

        /**
         * Flattens a GetInvoiceResponse into an InvoiceResponse by copying fields one by one.
         * Fields nested under mGetInvoiceResponse come from the inner object, and the result code
         * and description come from the outer response. A missing inner object leaves the copied
         * fields null but never makes this fail.
         */
        fun convertInvoiceResponse(response: GetInvoiceResponse): InvoiceResponse {
            val mInvoice = InvoiceResponse()

            // A fresh InvoiceInfo is always attached, even when the source has none, so callers
            // get a non-null info object whose fields may be null.
            mInvoice.mInvoiceInfo = InvoiceResponse.InvoiceInfo()

            val mInvoiceInfo = mInvoice.mInvoiceInfo
            val fromInvoiceInfo = response.mGetInvoiceResponse?.mInvoiceInfo

            // mInvoiceInfo has a nullable declared type, so every assignment inside uses this?.;
            // it was just set, so the assignments take effect.
            with (mInvoiceInfo) {
                this?.mInvoiceID = fromInvoiceInfo?.mInvoiceID
                this?.mInvoiceStatus = fromInvoiceInfo?.mInvoiceStatus
                this?.mPaymentStatus = fromInvoiceInfo?.mPaymentStatus
                this?.mAuthorizationType = fromInvoiceInfo?.mAuthorizationType
                this?.mIsAuthorized = fromInvoiceInfo?.mIsAuthorized
                this?.mCreatedTimeUtc = fromInvoiceInfo?.mCreatedTimeUtc
                this?.mExpirationTimeUtc = fromInvoiceInfo?.mExpirationTimeUtc
                this?.mMerchantOrderID = fromInvoiceInfo?.mMerchantOrderID

                // CustomerPrice is always recreated as a new object rather than shared with the
                // source. Amount, currency and VAT flag are copied into it, and each is null when
                // the source price is missing.
                this?.mCustomerPrice = InvoiceResponse.InvoiceInfo.CustomerPrice()

                val mCustomerPrice = this?.mCustomerPrice
                val fromCustomerPrice = fromInvoiceInfo?.mCustomerPrice

                mCustomerPrice?.amount = fromCustomerPrice?.amount
                mCustomerPrice?.currency = fromCustomerPrice?.currency
                mCustomerPrice?.includingVAT = fromCustomerPrice?.includingVAT
            }

            mInvoice.mIsContentRequired = response.mGetInvoiceResponse?.mIsContentRequired
            mInvoice.mProjectID = response.mGetInvoiceResponse?.mProjectID
            // This assignment copies the reference, so the result and the source response point to
            // the same transactions object.
            mInvoice.mPaymentTransactionsInfo = response.mGetInvoiceResponse?.mPaymentTransactionsInfo
            mInvoice.mResultCode = response.mResultCode
            mInvoice.mResultDescription = response.mResultDescription

            return mInvoice
        }

        /**
         * Returns true only when the active network reports a cellular or Wi-Fi transport. No
         * active network, no capabilities, or any other transport type gives false. It does not
         * check that the network actually reaches the internet.
         */
        fun isNetworkAvailable(application: Application?): Boolean {
            val cm: ConnectivityManager = application?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetwork is null when the device has no default network, which ends the check
            // at once.
            val activeNetwork = cm.activeNetwork ?: return false
            val capabilities = cm.getNetworkCapabilities(activeNetwork)

            return if (capabilities != null) {
                when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true

                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true

                    else -> false
                }
            } else false
        }

    }

    /**
     * Preference key names shared by the SettingsStore accessors. Because they are compile-time
     * constants, their place after the nested object does not affect initialization order.
     */
    private const val pinStatusKey = "PIN_STATUS"
    private const val pinTimeKey = "TIME_PIN"
    private const val invoiceIdKey = "INVOICE_ID"
    private const val invoiceFullKey = "INVOICE_FULL"
    private const val tempMsisdnKey = "TEMP_MSISDN"

    /**
     * Creates the AES256-GCM master key in the Android Keystore if it is absent, or returns its
     * alias if it exists. EncryptedSharedPreferences.create uses it to wrap the key and value
     * keysets.
     */
    private val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
}
