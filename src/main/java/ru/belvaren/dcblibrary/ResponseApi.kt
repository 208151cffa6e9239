/*
 * Wraps an API outcome as either Success, which holds a typed body, or Error, which holds a code
 * and an optional message. Error extends ResponseApi<Nothing>, so covariance lets it stand in for
 * any ResponseApi<T>. Equality and hashing are written out by hand and compare only the held
 * values.
 */
package ru.belvaren.dcblibrary

import androidx.annotation.Keep
import java.io.Serializable

sealed class ResponseApi<out T> : Serializable{
    @Keep
    class Success<out T>(val body: T) : ResponseApi<T>(){
        override fun toString(): String {
            return "Success(body=${body})"
        }

        override fun equals(other: Any?): Boolean {
            if (other !is Success<*>) return false
            if (body != other.body) return false
            return true
        }
        override fun hashCode(): Int {
            // A null body hashes to 0, so two Success values with null bodies are equal and hash
            // alike.
            return body?.hashCode() ?: 0
        }
    }
    @Keep
    class Error(val code: Int, val exception: String?) : ResponseApi<Nothing>(){
        override fun toString(): String {
            return "Error(exception=${exception}, code=${code})"
        }

        override fun equals(other: Any?): Boolean {
            if (other !is Error) return false
            if (exception != other.exception) return false
            if (code != other.code) return false
            return true
        }

        override fun hashCode(): Int {
            // Combines as 31 * messageHash + code with 0 for a null message; a null message with
            // code 5 gives 5.
            var result = exception?.hashCode() ?: 0
            result = 31 * result + code
            return result
        }
    }
}
