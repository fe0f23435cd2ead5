/*
 * Outcome of an account action; only success is required, and the other fields default when
 * absent.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionResponse(
    val success: Boolean,
    val message: String? = null,
    val error: String? = null,
    val redirect: String? = null,
    @Json(name = "requires_mfa")
    val requiresMfa: Boolean = false,
)
