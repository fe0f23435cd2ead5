/*
 * Response holding a required success flag plus optional auth_url and error strings that default
 * to null.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleBrowserStartResponse(
    val success: Boolean,
    @Json(name = "auth_url") val authUrl: String? = null,
    val error: String? = null,
)
