/*
 * Response with a required success flag; challenge_id, method and error may each be null.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaSendCodeResponse(
    val success: Boolean,
    @Json(name = "challenge_id") val challengeId: Int? = null,
    val method: String? = null,
    val error: String? = null,
)
