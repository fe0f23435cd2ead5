/*
 * Holds the verification reply: success is required, the tokens and error texts default to null,
 * the backup-code flag defaults to false, and @Json maps snake_case keys.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaVerifyResponse(
    val success: Boolean,
    @param:Json(name = "session_key") val sessionKey: String? = null,
    val token: String? = null,
    @param:Json(name = "token_type") val tokenType: String? = null,
    @param:Json(name = "used_backup_code") val usedBackupCode: Boolean = false,
    val error: String? = null,
    @param:Json(name = "error_code") val errorCode: String? = null,
)
