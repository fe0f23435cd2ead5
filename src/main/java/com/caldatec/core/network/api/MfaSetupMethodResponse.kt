/*
 * Response body for the setup call. Only success is required; every other field falls back to
 * null, an empty list or false when the JSON lacks it.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaSetupMethodResponse(
    val success: Boolean,
    val method: String? = null,
    @Json(name = "challenge_id") val challengeId: Int? = null,
    @Json(name = "provisioning_uri") val provisioningUri: String? = null,
    @Json(name = "qr_data") val qrData: String? = null,
    val secret: String? = null,
    @Json(name = "backup_codes") val backupCodes: List<String> = emptyList(),
    @Json(name = "login_completed") val loginCompleted: Boolean = false,
    @Json(name = "session_key") val sessionKey: String? = null,
    val token: String? = null,
    @Json(name = "token_type") val tokenType: String? = null,
    val user: UserData? = null,
    val error: String? = null,
    @Json(name = "error_code") val errorCode: String? = null,
)
