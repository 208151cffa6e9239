/*
 * Serializable API result holding a success flag, a numeric code, an optional description and an
 * untyped payload, all printed by toString.
 */
package ru.belvaren.dcblibrary

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DCBResponse(var apiSuccess: Boolean,
                       var code: Int,
                       var description: String?,
                       var data: Any?) : Serializable{

    override fun toString(): String {
        return "DCBResponse(apiSuccess=${apiSuccess}, code=$code, description=$description, data=$data)"
    }
}
