/*
 * Describes one MFA method: its method string and display text, primary and verified flags, and
 * how many backup codes remain.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaMethodInfo(
    val method: String,
    @Json(name = "method_display") val methodDisplay: String,
    @Json(name = "is_primary") val isPrimary: Boolean,
    @Json(name = "is_verified") val isVerified: Boolean,
    @Json(name = "backup_codes_remaining") val backupCodesRemaining: Int
)
