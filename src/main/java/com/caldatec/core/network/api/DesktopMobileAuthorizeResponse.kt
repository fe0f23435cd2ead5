/*
 * Holds the authorize reply: a required success flag, plus display code, expiry seconds, user
 * summary and error, each null when absent.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DesktopMobileAuthorizeResponse(
    val success: Boolean,
    @Json(name = "display_code") val displayCode: String? = null,
    @Json(name = "expires_in_seconds") val expiresInSeconds: Int? = null,
    @Json(name = "user_summary") val userSummary: UserData? = null,
    val error: String? = null,
)
