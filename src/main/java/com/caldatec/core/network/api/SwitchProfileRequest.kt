/*
 * Request body carrying a mode string and an optional merchant_id that defaults to null.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwitchProfileRequest(
    val mode: String,
    @Json(name = "merchant_id") val merchantId: Int? = null
)
