/*
 * Holds an API error body: a message, a code and per-field message lists, each defaulting to null
 * when absent.
 */
package com.caldatec.core.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiErrorResponse(
    @Json(name = "error")
    @JvmField val error: String? = null,
    @Json(name = "error_code")
    @JvmField val errorCode: String? = null,
    @Json(name = "field_errors")
    @JvmField val fieldErrors: Map<String, List<String>>? = null
)
