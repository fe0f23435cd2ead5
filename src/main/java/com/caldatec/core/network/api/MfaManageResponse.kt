/*
 * Result of an MFA management call: a success flag, backup codes defaulting to empty, and optional
 * error text and code.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaManageResponse(
    val success: Boolean,
    @Json(name = "backup_codes") val backupCodes: List<String> = emptyList(),
    val error: String? = null,
    @Json(name = "error_code") val errorCode: String? = null
)
