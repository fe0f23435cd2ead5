/*
 * Response to a profile switch with status, message and mode; current_merchant may be omitted and
 * then stays null.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwitchProfileResponse(
    val success: Boolean,
    val message: String,
    @Json(name = "profile_mode") val profileMode: String,
    @Json(name = "current_merchant") val currentMerchant: AccountMerchantContext? = null
)
