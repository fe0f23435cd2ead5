/*
 * Request body carrying a required user_id and an optional method.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaSendCodeRequest(
    @Json(name = "user_id") val userId: Int,
    val method: String? = null,
)
