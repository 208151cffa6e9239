/*
 * Holds the settings an SDK client is configured with, as an immutable Serializable object: an
 * environment, three project credentials and three boolean switches. Callers get one through the
 * nested Builder, which takes the credentials in its constructor and defaults the rest to RELEASE,
 * no logs, no test mode and default message on. Each setter returns the same Builder, so calls
 * chain before build().
 */
package ru.belvaren.dcblibrary

import java.io.Serializable

@Suppress("unused")
class SDKApiOptions(
    val environment: Environment,
    val projectId: String,
    val projectLogin: String,
    val projectPassword: String,
    val withLogs: Boolean,
    val testMode: Boolean,
    val defaultMessage: Boolean
) : Serializable {

    enum class Environment {
        RELEASE, DEBUG
    }

    class Builder(requiredProjectId: String, requiredProjectLogin: String, requiredProjectPassword: String) {
        private var environment: Environment = Environment.RELEASE

        private val projectId: String
        private val projectLogin: String
        private val projectPassword: String
        private var withLogs = false
        private var testMode = false
        private var defaultMessage = true
        fun environment(environment: Environment): Builder {
            this.environment = environment
            return this
        }

        fun setDefaultMessage(defaultMessage: Boolean): Builder {
            this.defaultMessage = defaultMessage
            return this
        }

        fun setLogsUsing(withLogs: Boolean): Builder {
            this.withLogs = withLogs
            return this
        }

        fun setTestMode(testMode: Boolean): Builder {
            this.testMode = testMode
            return this
        }


        /**
         * Copies the builder's current values, so setter calls made afterwards do not alter an
         * object already built.
         */
        fun build(): SDKApiOptions {
            return SDKApiOptions(
                environment, projectId, projectLogin, projectPassword,
                withLogs = withLogs,
                testMode = testMode,
                defaultMessage = defaultMessage
            )
        }

        /**
         * Assigns the required vals that have no initializer; the credentials are stored as given,
         * with no check for empty strings.
         */
        init {
            this.projectId = requiredProjectId
            this.projectLogin = requiredProjectLogin
            this.projectPassword = requiredProjectPassword
        }
    }
}
