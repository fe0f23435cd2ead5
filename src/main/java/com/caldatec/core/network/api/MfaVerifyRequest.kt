/*
 * Verification request body whose three fields are all required and have no defaults.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaVerifyRequest(
    @Json(name = "user_id") val userId: Int,
    @Json(name = "challenge_id") val challengeId: Int,
    val code: String,
)
