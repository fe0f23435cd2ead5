package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

/** Password-reset response with an optional message or error. */
@JsonClass(generateAdapter = true)
data class PasswordResetResponse(
    val success: Boolean,
    val message: String? = null,
    val error: String? = null,
)
