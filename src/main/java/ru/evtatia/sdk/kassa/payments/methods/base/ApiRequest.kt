/*
 * Describes one API request. T is the type that parseResponse builds from the JSON answer. Headers
 * and params are lists of name-value pairs, so a name may appear more than once.
 */
package ru.evtatia.sdk.kassa.payments.methods.base

import org.json.JSONObject

/**
 * A request to the payment API: where it goes, what it sends, and how its JSON answer is read.
 */
interface ApiRequest<T> {

    val url: String

    val headers: List<Pair<String, String>>

    fun getParams(): List<Pair<String, String>>

    fun parseResponse(jsonObject: JSONObject): T

    fun cancel()
}
