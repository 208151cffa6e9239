package ru.evtatia.sdk.kassa.payments.methods.paymentAuth

/**
 * Результат обработки запроса.
 */
internal sealed class ProcessResult {
    /**
     * Необходима аутентификация.
     *
     * @property authContextId ID контекста аутентификации.
     * @property processId ID процесса.
     */
    data class AuthRequired(
        val authContextId: String,
        val processId: String
    ) : ProcessResult()

    /**
     * Успешная операция.
     *
     * @property processId ID процесса.
     */
    data class Success(
        val processId: String
    ) : ProcessResult()
}
