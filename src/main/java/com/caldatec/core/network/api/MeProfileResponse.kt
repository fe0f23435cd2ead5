/*
 * Carries a success flag, optional message and error text, and an optional profile.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeProfileResponse(
    val success: Boolean,
    val message: String? = null,
    val error: String? = null,
    val profile: MeProfile? = null
)
